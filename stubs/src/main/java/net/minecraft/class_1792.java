package net.minecraft;

/** Stand-in for Minecraft's Item. */
public class class_1792 implements class_1935 {
    public class_1792(class_1793 settings) {
    }

    /** Using the item on a block does nothing unless a subclass says otherwise. */
    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    /** Stand-in for Item.Settings. */
    public static class class_1793 {
    }
}
