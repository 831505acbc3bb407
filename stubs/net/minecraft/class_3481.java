// Stand-in for Minecraft's BlockTags (the two the enchanting table reads).
package net.minecraft;

public final class class_3481 {
    public static final class_6862<class_2248> field_44472 = new class_6862<>("enchantment_power_provider");
    public static final class_6862<class_2248> field_44473 = new class_6862<>("enchantment_power_transmitter");
}
