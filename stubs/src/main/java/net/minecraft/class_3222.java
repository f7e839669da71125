package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's ServerPlayerEntity: a named player and the stacks it holds. */
public class class_3222 {
    private final String name;
    private final List<class_1799> inventory = new ArrayList<>();

    public class_3222(String name) {
        this.name = name;
    }

    public boolean method_7270(class_1799 stack) {
        return inventory.add(stack);
    }

    public String name() {
        return name;
    }

    public List<class_1799> inventory() {
        return inventory;
    }
}
