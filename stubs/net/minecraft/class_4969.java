// Stand-in for Minecraft's RespawnAnchorBlock: its comparator output is charges*15/4.
package net.minecraft;

public class class_4969 extends class_2248 {
    public static final class_2769<Integer> field_23153 = new class_2769<>("charges");

    public class_4969() {
        super("respawn_anchor", true, field_23153, 0);
    }

    @Override
    protected boolean method_9498(class_2680 state) {
        return true;
    }

    @Override
    protected int method_9572(class_2680 state, class_1937 world, class_2338 pos, class_2350 direction) {
        return class_3532.method_15375(state.method_11654(field_23153) / 4.0F * 15.0F);
    }
}
