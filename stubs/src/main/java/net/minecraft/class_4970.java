package net.minecraft;

/** Stand-in for Minecraft's AbstractBlock, the holder of its Settings. */
public abstract class class_4970 {
    /** Stand-in for AbstractBlock.Settings: a plain block needs none. */
    public static class class_2251 {
        public static class_2251 method_9637() {
            return new class_2251();
        }
    }
}
