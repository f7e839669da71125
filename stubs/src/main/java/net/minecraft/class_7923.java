package net.minecraft;

/** Stand-in for Minecraft's Registries: blocks, items and item groups. */
public class class_7923 {
    /** As in the game, an id that is not registered looks up to air. */
    public static final class_2378<class_2248> field_41175 = new class_2378<>(() -> class_2246.field_10124);
    public static final class_2378<class_1792> field_41178 = new class_2378<>(() -> null);
    public static final class_2378<class_1761> field_44687 = new class_2378<>(() -> null);
}
