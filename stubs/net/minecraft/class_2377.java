// Stand-in for Minecraft's HopperBlock: a block entity of 5 slots.
package net.minecraft;

public class class_2377 extends class_2237 {
    public class_2377() {
        super("hopper", false, 5);
    }
}
