// Stand-in for Minecraft's AreaEffectCloudEntity: a cloud of a radius that lasts its duration.
package net.minecraft;

public class class_1295 extends class_1297 {
    /**
     * The radius is fixed at 3 here; Minecraft's cloud can be given another radius.
     */
    private final float radius = 3.0F;
    private final int duration = 600;

    public class_1295(class_1937 world, double x, double y, double z) {
        super(world);
        method_5814(x, y, z);
    }

    public float method_5599() { return radius; }

    @Override
    public void method_5773() {
        if (field_6012 >= duration) method_31472();
    }
}
