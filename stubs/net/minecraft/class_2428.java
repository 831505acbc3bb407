// Stand-in for Minecraft's NoteBlock: its instrument comes from the block below; using it raises the note and
// plays it, and so does a rising redstone edge; it sounds only with air above.
package net.minecraft;

public class class_2428 extends class_2248 {
    public static final class_2769<Integer> field_11324 = class_2741.field_12524;

    public class_2428() {
        super("note_block", true, class_2741.field_12499, class_2766.field_12648, field_11324, 0, class_2741.field_12484, false);
    }

    private class_2680 withInstrument(class_4538 world, class_2338 pos, class_2680 state) {
        // Reads only the block below, unlike Minecraft, where a mob head above sets the
        // instrument.
        return state.method_11657(class_2741.field_12499, world.method_8320(pos.method_10074()).method_26204().instrument);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        return withInstrument(ctx.method_8045(), ctx.method_8037(), method_9564());
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_4538 world, class_10225 tickView, class_2338 pos, class_2350 direction,
                                     class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        return direction == class_2350.field_11033 || direction == class_2350.field_11036 ? withInstrument(world, pos, state) : state;
    }

    @Override
    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_9904 wireOrientation, boolean notify) {
        boolean powered = world.method_49803(pos);
        if (powered != state.method_11654(class_2741.field_12484)) {
            if (powered) method_10367(null, state, world, pos);
            world.method_8652(pos, state.method_11657(class_2741.field_12484, powered), 3);
        }
    }

    @Override
    protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return super.method_55765(stack, state, world, pos, player, hand, hit);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        state = state.method_11657(field_11324, (state.method_11654(field_11324) + 1) % 25);
        world.method_8652(pos, state, 3);
        method_10367(player, state, world, pos);
        return class_1269.field_5812;
    }

    private void method_10367(class_1297 entity, class_2680 state, class_1937 world, class_2338 pos) {
        // Plays only with air above, unlike Minecraft, which also plays when a head sits on top.
        if (world.method_8320(pos.method_10084()).method_26215()) {
            world.method_8427(pos, this, 0, 0);
            world.method_43276(class_5712.NOTE_BLOCK_PLAY, pos, class_5712.class_7397.method_43286(entity, state));
        }
    }

    @Override
    protected boolean method_9592(class_2680 state, class_1937 world, class_2338 pos, int type, int data) {
        float pitch = (float) Math.pow(2.0, (state.method_11654(field_11324) - 12) / 12.0);
        world.method_8396(null, pos, new class_3414("block.note_block." + state.method_11654(class_2741.field_12499)), class_3419.field_15247, 3.0F, pitch);
        return true;
    }
}
