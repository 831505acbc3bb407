// Stand-in for Minecraft's ComposterBlock: its comparator output is its level.
package net.minecraft;

public class class_3962 extends class_2248 {
    public static final class_2769<Integer> field_17565 = new class_2769<>("level");

    public class_3962() {
        super("composter", false, field_17565, 0);
    }

    @Override
    protected boolean method_9498(class_2680 state) {
        return true;
    }

    @Override
    protected int method_9572(class_2680 state, class_1937 world, class_2338 pos, class_2350 direction) {
        return state.method_11654(field_17565);
    }
}
