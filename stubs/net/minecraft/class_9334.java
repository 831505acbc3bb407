// Stand-in for Minecraft's DataComponentTypes (the one the mod sets).
package net.minecraft;

public final class class_9334 {
    public static final class_9331<Boolean> field_49641 = new class_9331<>("enchantment_glint_override");
}
