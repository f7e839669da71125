package net.minecraft;

/** Stand-in for Minecraft's ActionResult. */
public enum class_1269 {
    /**
     * Only two results exist here; the game's ActionResult also has FAIL.
     */
    field_5812("SUCCESS"),
    field_5811("PASS");

    private final String name;

    class_1269(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
