// Stand-in for Minecraft's CakeBlock: its comparator output is (7-bites)*2.
package net.minecraft;

public class class_2272 extends class_2248 {
    public static final class_2769<Integer> field_10739 = new class_2769<>("bites");

    public class_2272() {
        super("cake", false, field_10739, 0);
    }

    @Override
    protected boolean method_9498(class_2680 state) {
        return true;
    }

    @Override
    protected int method_9572(class_2680 state, class_1937 world, class_2338 pos, class_2350 direction) {
        return (7 - state.method_11654(field_10739)) * 2;
    }
}
