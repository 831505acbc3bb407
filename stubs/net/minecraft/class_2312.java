// Stand-in for Minecraft's AbstractRedstoneGateBlock: a repeater's or comparator's input from behind, side
// inputs, and power toward its front. An update schedules a tick 2 ticks ahead, which sets its power and, when
// that changes, tells the block in front and that block's neighbours.
package net.minecraft;

public abstract class class_2312 extends class_2248 {
    public static final class_2769<class_2350> field_11177 = class_2741.field_12481;

    protected class_2312(String name, Object... propertiesAndDefaults) {
        super(name, false, propertiesAndDefaults);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        return method_9564().method_11657(field_11177, ctx.method_8042().method_10153());
    }

    public boolean method_9996(class_4538 world, class_2338 pos, class_2680 state) {
        return false;
    }

    protected void method_9998(class_1937 world, class_2338 pos, class_2680 state) {
        // Schedules a 2-tick update on every call, unlike Minecraft, which schedules only when
        // POWERED differs from the input and no tick is pending, with the subclass's delay.
        if (!method_9996(world, pos, state)) world.method_39279(pos, this, 2);
    }

    @Override
    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (method_9996(world, pos, state)) return;
        boolean hasPower = method_9991(world, pos, state) > 0;
        if (state.method_11654(class_2741.field_12484) != hasPower) {
            world.method_8652(pos, state.method_11657(class_2741.field_12484, hasPower), 2);
            updateTarget(world, pos, state);
        }
    }

    /** The block in front, then its neighbours but the gate, are told that the gate's output changed. */
    protected void updateTarget(class_1937 world, class_2338 pos, class_2680 state) {
        class_2350 direction = state.method_11654(field_11177);
        class_2338 front = pos.method_10093(direction.method_10153());
        world.method_8492(front, this);
        world.method_8508(front, this, direction);
    }

    protected int method_9991(class_1937 world, class_2338 pos, class_2680 state) {
        class_2350 direction = state.method_11654(field_11177);
        // Reads only emitted power, unlike Minecraft, which also takes a redstone wire's own power
        // level.
        return world.method_49808(pos.method_10093(direction), direction);
    }

    protected int getMaxInputLevelSides(class_4538 world, class_2338 pos, class_2680 state) {
        class_2350 facing = state.method_11654(field_11177);
        return Math.max(sidePower(world, pos, facing.method_10170()), sidePower(world, pos, facing.method_10160()));
    }

    private int sidePower(class_4538 world, class_2338 pos, class_2350 side) {
        class_2338 sidePos = pos.method_10093(side);
        boolean fromGate = world.method_8320(sidePos).method_26204() instanceof class_2312;
        return fromGate || !sideInputFromGatesOnly() ? world.method_49808(sidePos, side) : 0;
    }

    protected boolean sideInputFromGatesOnly() {
        return false;
    }

    protected int method_9993(class_1922 world, class_2338 pos, class_2680 state) {
        return 15;
    }

    @Override
    protected int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return state.method_11654(class_2741.field_12484) && state.method_11654(field_11177) == direction ? method_9993(world, pos, state) : 0;
    }

    @Override
    protected int method_9603(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return method_9524(state, world, pos, direction);
    }

    @Override
    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_9904 wireOrientation, boolean notify) {
        method_9998(world, pos, state);
    }

    @Override
    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        method_9998(world, pos, state);
    }
}
