// Stand-in for Minecraft's AbstractCauldronBlock: its comparator output is its fill level.
package net.minecraft;

public class class_2275 extends class_2248 {
    public static final class_2769<Integer> field_27206 = new class_2769<>("level");

    public class_2275() {
        super("cauldron", false, field_27206, 0);
    }

    @Override
    protected boolean method_9498(class_2680 state) {
        return true;
    }

    @Override
    protected int method_9572(class_2680 state, class_1937 world, class_2338 pos, class_2350 direction) {
        return state.method_11654(field_27206);
    }
}
