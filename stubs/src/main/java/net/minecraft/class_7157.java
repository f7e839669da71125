package net.minecraft;

/** Stand-in for Minecraft's CommandRegistryAccess, only a type here. */
public interface class_7157 {
}
