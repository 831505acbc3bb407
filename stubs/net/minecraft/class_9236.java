// Stand-in for Minecraft's AbstractWindChargeEntity: it bursts where it hits.
package net.minecraft;

public abstract class class_9236 extends class_1676 {
    protected class_9236(class_1937 world) {
        super(world);
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        method_31472();
    }
}
