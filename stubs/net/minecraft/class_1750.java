// Stand-in for Minecraft's ItemPlacementContext: the block goes beside the side that was hit.
package net.minecraft;

public class class_1750 extends class_1838 {
    public class_1750(class_1838 context) {
        super(context.method_8045(), context.method_8036(), context.method_20287(), context.method_8041(), context.hit);
    }

    @Override
    public class_2338 method_8037() {
        return hit.method_17777().method_10093(hit.method_17780());
    }

    public class_2350 method_8042() {
        return method_8036() == null ? class_2350.field_11043 : method_8036().method_58149();
    }
}
