// Stand-in for Minecraft's BreezeWindChargeEntity (a breeze's wind charge).
package net.minecraft;

public class class_9238 extends class_9236 {
    public class_9238(class_1937 world) {
        super(world);
    }
}
