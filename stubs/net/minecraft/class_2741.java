// Stand-in for Minecraft's Properties: the shared block state properties.
package net.minecraft;

public final class class_2741 {
    /**
     * Both facing properties accept any direction; Minecraft's first allows only the four
     * horizontal ones.
     */
    public static final class_2769<class_2350> field_12481 = new class_2769<>("facing");
    public static final class_2769<class_2350> field_12525 = new class_2769<>("facing");
    public static final class_2746 field_12484 = new class_2746("powered");
    public static final class_2746 field_12548 = new class_2746("lit");
    public static final class_2746 field_12502 = new class_2746("locked");
    public static final class_2746 field_12537 = new class_2746("open");
    public static final class_2746 field_38423 = new class_2746("can_summon");
    public static final class_2769<Integer> field_12494 = new class_2769<>("delay");
    public static final class_2769<Integer> field_12524 = new class_2769<>("note");
    public static final class_2769<class_2766> field_12499 = new class_2769<>("instrument");
    public static final class_2769<class_2747> field_12534 = new class_2769<>("mode");
}
