// Stand-in for Minecraft's ItemFrameEntity: a held stack and its rotation, hanging on a block face.
package net.minecraft;

public class class_1533 extends class_1297 {
    private final class_2350 facing;
    private class_1799 heldStack = class_1799.field_8037;
    private int rotation;

    public class_1533(class_1937 world, class_2338 pos, class_2350 facing) {
        super(world);
        this.facing = facing;
        // Centres the frame in its own block, whereas Minecraft sets a frame flush against the
        // block it hangs on.
        method_5814(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5);
    }

    @Override public class_2350 method_58149() { return facing; }
    public class_1799 method_6940() { return heldStack; }
    public void method_6676(class_1799 stack) { heldStack = stack; }
    public int method_6934() { return rotation; }
    public void method_6939(int rotation) { this.rotation = rotation % 8; }

    public int method_6938() {
        return method_6940().method_7960() ? 0 : method_6934() % 8 + 1;
    }
}
