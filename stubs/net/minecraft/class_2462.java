// Stand-in for Minecraft's RepeaterBlock: locked by powered gates at its sides.
package net.minecraft;

public class class_2462 extends class_2312 {
    public static final class_2769<Integer> field_11451 = class_2741.field_12494;

    public class_2462() {
        super("repeater", field_11177, class_2350.field_11043, field_11451, 1, class_2741.field_12502, false, class_2741.field_12484, false);
    }

    @Override
    public boolean method_9996(class_4538 world, class_2338 pos, class_2680 state) {
        return getMaxInputLevelSides(world, pos, state) > 0;
    }

    @Override
    protected boolean sideInputFromGatesOnly() {
        return true;
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_4538 world, class_10225 tickView, class_2338 pos, class_2350 direction,
                                     class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        class_2350 facing = state.method_11654(field_11177);
        // Runs on clients too and never breaks when its support below goes, unlike Minecraft.
        return direction != facing && direction != facing.method_10153() ? state.method_11657(class_2741.field_12502, method_9996(world, pos, state)) : state;
    }
}
