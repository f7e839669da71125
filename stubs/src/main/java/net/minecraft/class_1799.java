package net.minecraft;

/** Stand-in for Minecraft's ItemStack: one of an item, printed as the item's id. */
public class class_1799 {
    private final class_1792 item;

    public class_1799(class_1935 item) {
        this.item = item.method_8389();
    }

    public class_1792 method_7909() {
        return item;
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41178.method_10221(item));
    }
}
