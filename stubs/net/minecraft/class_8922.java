// Stand-in for Minecraft's BulbBlock: a rising redstone edge toggles LIT; POWERED follows the input.
package net.minecraft;

public class class_8922 extends class_2248 {
    public class_8922(String name) {
        super(name, true, class_2741.field_12548, false, class_2741.field_12484, false);
    }

    @Override
    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        // Runs on every placement, unlike Minecraft, which skips it when the old state is the same
        // block.
        if (world instanceof class_3218 serverWorld) method_55373(state, serverWorld, pos);
    }

    @Override
    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_9904 wireOrientation, boolean notify) {
        if (world instanceof class_3218 serverWorld) method_55373(state, serverWorld, pos);
    }

    public void method_55373(class_2680 state, class_3218 world, class_2338 pos) {
        boolean powered = world.method_49803(pos);
        if (powered != state.method_11654(class_2741.field_12484)) {
            // Plays no sound, unlike Minecraft, which plays one when LIT toggles.
            class_2680 next = state.method_11654(class_2741.field_12484) ? state : state.method_11657(class_2741.field_12548, !state.method_11654(class_2741.field_12548));
            world.method_8652(pos, next.method_11657(class_2741.field_12484, powered), 3);
        }
    }

    @Override
    protected boolean method_9498(class_2680 state) {
        return true;
    }

    @Override
    protected int method_9572(class_2680 state, class_1937 world, class_2338 pos, class_2350 direction) {
        return world.method_8320(pos).method_11654(class_2741.field_12548) ? 15 : 0;
    }
}
