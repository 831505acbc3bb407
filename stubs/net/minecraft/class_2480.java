// Stand-in for Minecraft's ShulkerBoxBlock: a block entity of 27 slots.
package net.minecraft;

public class class_2480 extends class_2237 {
    public class_2480() {
        super("shulker_box", false, 27);
    }
}
