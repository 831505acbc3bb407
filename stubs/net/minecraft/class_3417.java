// Stand-in for Minecraft's SoundEvents (those the mod plays).
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_43154 = new class_3414("block.amethyst_block.resonate");
    public static final class_3414 field_14762 = new class_3414("block.comparator.click");
    public static final class_3414 field_15222 = new class_3414("block.fire.extinguish");
}
