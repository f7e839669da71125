package net.minecraft;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

/** Stand-in for Minecraft's Registry: entries by id, in the order they were registered. */
public class class_2378<T> implements Iterable<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();
    private final Supplier<T> missing;

    /** missing gives what an id that is not registered looks up to. */
    public class_2378(Supplier<T> missing) {
        this.missing = missing;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        registry.entries.put(id, entry);
        registry.ids.put(entry, id);
        return entry;
    }

    public T method_10223(class_2960 id) {
        T entry = entries.get(id);
        return entry != null ? entry : missing.get();
    }

    public class_2960 method_10221(T entry) {
        return ids.get(entry);
    }

    @Override
    public Iterator<T> iterator() {
        return entries.values().iterator();
    }
}
