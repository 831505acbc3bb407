// Stand-in for Minecraft's ItemDispenserBehavior: drops one item in front of the dispenser, then plays world
// event 1000.
package net.minecraft;

public class class_2347 implements class_2357 {
    @Override
    public final class_1799 method_10439(class_2342 pointer, class_1799 stack) {
        class_1799 rest = method_10135(pointer, stack);
        method_10136(pointer);
        return rest;
    }

    protected class_1799 method_10135(class_2342 pointer, class_1799 stack) {
        class_2338 front = pointer.comp_1968().method_10093(pointer.comp_1969().method_11654(class_2315.field_10918));
        class_1799 one = stack.method_7972();
        one.method_7939(1);
        stack.method_7934(1);
        // The item spawns at rest at the front block, unlike Minecraft, which throws it with
        // random speed.
        pointer.comp_1967().method_8649(new class_1542(pointer.comp_1967(), front.method_10263() + 0.5, front.method_10264(), front.method_10260() + 0.5, one));
        return stack;
    }

    protected void method_10136(class_2342 pointer) {
        pointer.comp_1967().method_20290(1000, pointer.comp_1968(), 0);
    }
}
