// Stand-in for Minecraft's AbstractFurnaceBlock: a block entity of 3 slots (slot 0 input, 1 fuel, 2 output).
package net.minecraft;

public class class_2363 extends class_2237 {
    public class_2363() {
        super("furnace", true, 3);
    }
}
