// Stand-in for Minecraft's ProjectileEntity: moves by its velocity each tick and collides with the first
// block it enters, at the point where it enters it.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    private class_243 velocity = class_243.field_1353;

    protected class_1676(class_1937 world) {
        super(world);
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    /**
     * Only blocks stop the move: entities along the path are never hit, unlike in Minecraft, and
     * the hit always reports one fixed side.
     */
    @Override
    public void method_5773() {
        class_243 next = method_73189().method_1019(velocity);
        class_2338 blockPos = class_2338.method_49638(next);
        if (world.method_8320(blockPos).method_26215()) {
            method_5814(next.field_1352, next.field_1351, next.field_1350);
            return;
        }
        double t = Math.max(entry(method_23317(), velocity.field_1352, blockPos.method_10263()),
                Math.max(entry(method_23318(), velocity.field_1351, blockPos.method_10264()), entry(method_23321(), velocity.field_1350, blockPos.method_10260())));
        method_5814(method_23317() + velocity.field_1352 * t, method_23318() + velocity.field_1351 * t, method_23321() + velocity.field_1350 * t);
        method_7488(new class_3965(method_73189(), class_2350.field_11036, blockPos, false));
    }

    private static double entry(double from, double speed, int block) {
        return speed == 0 ? 0 : ((speed > 0 ? block : block + 1) - from) / speed;
    }

    protected void method_7488(class_239 hitResult) {
    }
}
