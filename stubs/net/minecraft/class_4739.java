// Stand-in for Minecraft's AbstractChestBlock.
package net.minecraft;

public abstract class class_4739 extends class_2237 {
    protected class_4739(String name, int size) {
        super(name, false, size);
    }
}
