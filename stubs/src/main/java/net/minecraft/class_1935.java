package net.minecraft;

/** Stand-in for Minecraft's ItemConvertible: what blocks and items share for stacks and tab entries. */
public interface class_1935 {
    class_1792 method_8389();
}
