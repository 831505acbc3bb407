// Stand-in for Minecraft's Items (those the mod and the tests' scenes use).
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_55037 = new class_1792("resin_clump", 64);
    public static final class_1792 field_8251 = new class_1792("compass", 64);
    public static final class_1792 field_38747 = new class_1792("recovery_compass", 64);
    /**
     * A plain item here, though Minecraft's sculk catalyst item places its block.
     */
    public static final class_1792 SCULK_CATALYST = new class_1792("sculk_catalyst", 64);
    public static final class_1792 field_8634 = new class_1792("ender_pearl", 16);
    public static final class_1792 field_37538 = new class_1747("sculk_shrieker", class_2246.field_37571);
    public static final class_1792 field_8530 = new class_1747("comparator", class_2246.field_10377);
    public static final class_1792 field_8619 = new class_1747("repeater", class_2246.field_10450);
}
