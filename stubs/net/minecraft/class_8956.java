// Stand-in for Minecraft's WindChargeEntity (a player's wind charge).
package net.minecraft;

public class class_8956 extends class_9236 {
    public class_8956(class_1937 world) {
        super(world);
    }
}
