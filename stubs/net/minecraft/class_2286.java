// Stand-in for Minecraft's ComparatorBlock: reads the block behind it (or behind one solid block, or an item
// frame there), takes the strongest side input away in subtract mode, and keeps its output in its block entity.
// An update schedules it to recompute 2 ticks ahead when the output that the given state gives differs from the
// one it keeps. Using it flips its mode and recomputes at once.
package net.minecraft;

import java.util.List;

public class class_2286 extends class_2312 implements class_2343 {
    public static final class_2769<class_2747> field_10789 = class_2741.field_12534;
    private static final class_2591<class_2633> TYPE = new class_2591<>("comparator");

    public class_2286() {
        super("comparator", field_11177, class_2350.field_11043, field_10789, class_2747.field_12576, class_2741.field_12484, false);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new class_2633(TYPE, pos, state);
    }

    @Override
    protected int method_9993(class_1922 world, class_2338 pos, class_2680 state) {
        return world.method_8321(pos) instanceof class_2633 comparator ? comparator.method_10550() : 0;
    }

    @Override
    protected int method_9991(class_1937 world, class_2338 pos, class_2680 state) {
        int power = super.method_9991(world, pos, state);
        class_2350 facing = state.method_11654(field_11177);
        class_2338 behind = pos.method_10093(facing);
        class_2680 behindState = world.method_8320(behind);
        if (behindState.method_26221()) return behindState.method_26176(world, behind, facing.method_10153());
        if (power < 15 && behindState.method_26212(world, behind)) {
            class_2338 further = behind.method_10093(facing);
            class_2680 furtherState = world.method_8320(further);
            List<class_1533> frames = world.method_8390(class_1533.class, class_265.FULL_CUBE.method_1107().method_996(further), frame -> frame.method_58149() == facing);
            int read = Math.max(frames.isEmpty() ? Integer.MIN_VALUE : frames.get(0).method_6938(),
                    furtherState.method_26221() ? furtherState.method_26176(world, further, facing.method_10153()) : Integer.MIN_VALUE);
            if (read != Integer.MIN_VALUE) power = read;
        }
        return power;
    }

    @Override
    protected void method_9998(class_1937 world, class_2338 pos, class_2680 state) {
        int output = output(world, pos, state);
        // Schedules a tick even when one is already pending, and with no priority, unlike
        // Minecraft, which skips the pending case and can pick a higher priority.
        if (outputChanged(world, pos, state, output)) world.method_39279(pos, this, 2);
    }

    @Override
    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        update(world, pos);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // No click sound plays and the player's permission to modify the world is not checked,
        // unlike Minecraft.
        class_2747 mode = state.method_11654(field_10789) == class_2747.field_12576 ? class_2747.field_12578 : class_2747.field_12576;
        world.method_8652(pos, state.method_11657(field_10789, mode), 2);
        update(world, pos);
        return class_1269.field_5812;
    }

    private void update(class_1937 world, class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        if (!state.method_27852(this)) return;
        int output = output(world, pos, state);
        // The block in front is updated only when the output changed, unlike Minecraft, which also
        // updates it on every recompute in compare mode.
        if (outputChanged(world, pos, state, output)) {
            ((class_2633) world.method_8321(pos)).method_10551(output);
            world.method_8652(pos, state.method_11657(class_2741.field_12484, output > 0), 2);
            updateTarget(world, pos, state);
        }
    }

    private int output(class_1937 world, class_2338 pos, class_2680 state) {
        int power = method_9991(world, pos, state);
        int side = getMaxInputLevelSides(world, pos, state);
        return power == 0 || side > power ? 0 : state.method_11654(field_10789) == class_2747.field_12578 ? power - side : power;
    }

    private boolean outputChanged(class_1937 world, class_2338 pos, class_2680 state, int output) {
        return output != method_9993(world, pos, state) || state.method_11654(class_2741.field_12484) != output > 0;
    }
}
