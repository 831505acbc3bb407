// Stand-in for Minecraft's ProjectileEntity: moves by its velocity each tick and collides with the first
// block it enters.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    private class_243 velocity = class_243.field_1353;

    protected class_1676(class_1937 world) {
        super(world);
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    @Override
    public void method_5773() {
        class_243 next = method_73189().method_1019(velocity);
        class_2338 blockPos = class_2338.method_49638(next);
        if (!world.method_8320(blockPos).method_26215()) {
            method_7488(new class_3965(next, class_2350.field_11036, blockPos, false));
        } else {
            method_5814(next.field_1352, next.field_1351, next.field_1350);
        }
    }

    protected void method_7488(class_239 hitResult) {
    }
}
