package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's World: block states by position, air where nothing was set. */
public class class_1937 {
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final boolean client;

    public class_1937(boolean client) {
        this.client = client;
    }

    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    /** Sets the state; the flags ask for updates and client sync, which have nothing to reach here. */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        states.put(pos, state);
        return true;
    }

    public boolean method_8608() {
        return client;
    }
}
