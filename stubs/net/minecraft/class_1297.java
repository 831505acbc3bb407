// Stand-in for Minecraft's Entity: a world, a position, a yaw and pitch, an age and a sneaking flag.
package net.minecraft;

/**
 * Keeps position, angles, sneaking and removal as plain fields; a move to another world keeps this
 * same object and only shifts it between the entity lists, where Minecraft spawns a copy there for
 * non-player entities.
 */
public abstract class class_1297 {
    class_1937 world;
    private double x, y, z;
    private float yaw, pitch;
    private boolean sneaking, removed;
    public int field_6012;

    protected class_1297(class_1937 world) {
        this.world = world;
    }

    public class_1937 method_73183() { return world; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_243 method_73189() { return new class_243(x, y, z); }
    public class_2338 method_24515() { return class_2338.method_49638(method_73189()); }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public boolean method_5715() { return sneaking; }
    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }
    public class_2350 method_58149() { return class_2350.method_10150(yaw); }
    public void method_31472() { removed = true; }
    public boolean method_31481() { return removed; }
    public void method_5773() { }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_2338 method_14245(class_3218 world, class_2338 basePos) {
        return world.method_8598(class_2902.class_2903.field_13203, basePos);
    }

    public class_1297 method_61275(class_5454 target) {
        if (target.world() != world) {
            world.entities.remove(this);
            target.world().method_8649(this);
        }
        method_5814(target.position().field_1352, target.position().field_1351, target.position().field_1350);
        this.yaw = target.yaw();
        this.pitch = target.pitch();
        target.postTeleportTransition().accept(this);
        return this;
    }
}
