/*
 * Adds a mode-dependent signal to class_2428 through MultiModeSignalProvider. Mode field_12576
 * reports the state's field_12524 halved and rounded up, and any other mode reports a 0..15 code
 * for field_12499. Three injections call NoteBlockSignalMemory.checkAndRefresh after neighbour
 * updates, successful interactions and returned state updates. A fourth runs before method_10367
 * and emits one of fifteen class_5712 events when a field_27159 block sits on top. That event is
 * chosen by NoteBlockSignalMemory.getResonanceFrequency.
 */
package com.obvirio.patchforredstone.mixin;

import com.obvirio.patchforredstone.util.MultiModeSignalProvider;
import com.obvirio.patchforredstone.util.NoteBlockSignalMemory;

import net.minecraft.class_10225;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2428;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2747;
import net.minecraft.class_2766;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_5712;
import net.minecraft.class_5819;
import net.minecraft.class_6880;
import net.minecraft.class_9904;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2428.class)
public class NoteBlockMixin implements MultiModeSignalProvider {
    /**
     * Always true, independent of the state passed in.
     */
    public boolean hasComparatorOutput(class_2680 state) {
        return true;
    }
    /**
     * Fixes the mode to field_12576, so this result is always the halved field_12524 value.
     */
    public int getComparatorOutput(class_2680 state, class_1937 world, class_2338 pos) {
        return this.patch_for_redstone$getSignalForMode(state, world, pos, class_2747.field_12576);
    }
    @Override
    public int patch_for_redstone$getSignalForMode(class_2680 state, class_1937 world, class_2338 pos, class_2747 mode) {
        if (mode == class_2747.field_12576) {
            int note = state.method_11654(class_2741.field_12524);
            // Dividing by 2.0 before Math.ceil rounds up. Note 0 gives 0, notes 1 and 2 give 1,
            // and note 7 gives 4.
            return (int) Math.ceil(note / 2.0);
        }

        class_2766 instrument = state.method_11654(class_2741.field_12499);

        // Any field_12499 value not listed gives 0, so the codes span 0 to 15.
        return switch (instrument) {
            case field_12651 -> 1;
            case field_12643 -> 2;
            case field_12645 -> 3;
            case field_12653 -> 4;
            case field_12644 -> 5;
            case field_12650 -> 6;
            case field_12647 -> 7;
            case field_12654 -> 8;
            case field_12655 -> 9;
            case field_18284 -> 10;
            case field_18285 -> 11;
            case field_18286 -> 12;
            case field_18287 -> 13;
            case field_18288 -> 14;
            case field_18289 -> 15;
            default -> 0;
        };
    }

    /**
     * Runs at TAIL, after the original method_9612 body, and passes the unchanged state argument.
     */
    @Inject(method = "method_9612", at = @At("TAIL"))
    private void onSurroundingBlocksChanged(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_9904 wireOrientation, boolean notify, CallbackInfo ci) {
        NoteBlockSignalMemory.checkAndRefresh(world, pos, state, (class_2248)(Object)this);
    }

    @Inject(method = "method_55766", at = @At("RETURN"))
    private void onNoteChanged(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit, CallbackInfoReturnable<class_1269> cir) {
        // Refreshes only when method_23665 on the returned class_1269 is true. It re-reads the
        // state at pos instead of using the state argument, which was captured before the original
        // body ran.
        if (cir.getReturnValue().method_23665()) {
            NoteBlockSignalMemory.checkAndRefresh(world, pos, world.method_8320(pos), (class_2248)(Object)this);
        }
    }

    @Inject(method = "method_9559", at = @At("RETURN"))
    private void onEnvironmentChanged(class_2680 state, class_4538 world, class_10225 tickView, class_2338 pos, class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random, CallbackInfoReturnable<class_2680> cir) {
        // Acts only when world is a class_1937 with method_8608 false. The returned state is
        // written with flag 2 through method_8652 before checkAndRefresh runs. The method's return
        // value itself is left unchanged.
        if (world instanceof class_1937 realWorld) {
            if (!realWorld.method_8608()) {
                realWorld.method_8652(pos, cir.getReturnValue(), 2);
                NoteBlockSignalMemory.checkAndRefresh(realWorld, pos, cir.getReturnValue(), (class_2248)(Object)this);
            }
        }
    }

    @Inject(method = "method_10367", at = @At("HEAD"))
    private void onPlayNote(class_1297 entity, class_2680 state, class_1937 world, class_2338 pos, CallbackInfo ci) {
        // Returns early when method_8608 is true, so the sound and event below come only from the
        // other side.
        if (world.method_8608()) return;
        class_2338 upPos = pos.method_10084();
        class_2680 upState = world.method_8320(upPos);
        // The block directly above, from method_10084, must be field_27159. Both the sound and the
        // event are emitted at that upper position.
        if (upState.method_27852(class_2246.field_27159)) {
            int frequency =  NoteBlockSignalMemory.getResonanceFrequency(world, pos, state, (class_2248)(Object)this);
            // Filters out 0 and anything outside 1..15. Within that range
            // getResonateEventByFrequency never returns null, so the null check below never skips
            // an event after the sound plays.
            if (frequency > 0 && frequency <= 15) {
                world.method_8396(null, upPos, class_3417.field_43154, class_3419.field_15245, 1.0f, 1.0f);
                class_6880<class_5712> resonateEvent = getResonateEventByFrequency(frequency);
                if (resonateEvent != null) {
                    world.method_43276(resonateEvent, upPos, class_5712.class_7397.method_43286(entity, upState));
                }
            }
        }
    }

    /**
     * Maps 1..15, in order, to field_43308 through field_43322. Any other value gives null.
     */
    private class_6880<class_5712> getResonateEventByFrequency(int frequency) {
        switch (frequency) {
            case 1: return class_5712.field_43308;
            case 2: return class_5712.field_43309;
            case 3: return class_5712.field_43310;
            case 4: return class_5712.field_43311;
            case 5: return class_5712.field_43312;
            case 6: return class_5712.field_43313;
            case 7: return class_5712.field_43314;
            case 8: return class_5712.field_43315;
            case 9: return class_5712.field_43316;
            case 10: return class_5712.field_43317;
            case 11: return class_5712.field_43318;
            case 12: return class_5712.field_43319;
            case 13: return class_5712.field_43320;
            case 14: return class_5712.field_43321;
            case 15: return class_5712.field_43322;
            default: return null;
        }
    }
}
