package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** Stand-in for Minecraft's ItemGroup, a creative inventory tab. */
public record class_1761(class_2561 displayName, Supplier<class_1799> icon, class_7914 entryCollector) {
    /** The stacks that the tab lists, in the order its entry collector adds them. */
    public List<class_1799> entries() {
        List<class_1799> stacks = new ArrayList<>();
        entryCollector.accept(new class_8128(), item -> stacks.add(new class_1799(item)));
        return stacks;
    }

    /** Stand-in for ItemGroup.Builder. */
    public static class class_7913 {
        private class_2561 displayName;
        private Supplier<class_1799> icon;
        private class_7914 entryCollector;

        public class_7913 method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        public class_7913 method_47320(Supplier<class_1799> icon) {
            this.icon = icon;
            return this;
        }

        public class_7913 method_47317(class_7914 entryCollector) {
            this.entryCollector = entryCollector;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(displayName, icon, entryCollector);
        }
    }

    /** Stand-in for ItemGroup.EntryCollector. */
    public interface class_7914 {
        void accept(class_8128 displayContext, class_7704 entries);
    }

    /** Stand-in for ItemGroup.Entries. */
    public interface class_7704 {
        void method_45421(class_1935 item);
    }

    /** Stand-in for ItemGroup.DisplayContext, only a type here. */
    public static final class class_8128 {
    }
}
