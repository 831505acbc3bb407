// Stand-in for Minecraft's BarrelBlock: a block entity of 27 slots.
package net.minecraft;

public class class_3708 extends class_2237 {
    public class_3708() {
        super("barrel", true, 27);
    }
}
