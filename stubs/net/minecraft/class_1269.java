// Stand-in for Minecraft's ActionResult.
package net.minecraft;

public enum class_1269 {
    field_5812, field_5811, field_5814, PASS_TO_DEFAULT_BLOCK_ACTION;

    public boolean method_23665() {
        return this == field_5812;
    }
}
