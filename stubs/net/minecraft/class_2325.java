// Stand-in for Minecraft's DropperBlock: a dispenser that always drops.
package net.minecraft;

public class class_2325 extends class_2315 {
    public class_2325() {
        super("dropper");
    }

    @Override
    protected class_2357 method_10011(class_1799 stack) {
        return new class_2347();
    }
}
