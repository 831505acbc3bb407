/*
 * Changes how class_2286 picks its mode and where it reads its output from. updateModeLogic runs
 * at the start of method_9998 on the server and sets the mode from the block directly below when
 * that block is a class_8922. calculateMultiModeSignal runs at the start of method_9991 and looks
 * for a source in a fixed order: first a MultiModeSignalProvider block behind, then a class_1693
 * cart on a field_10025 block behind, then the same two checks one block further along if
 * method_26212 passes for the block behind. When it finds a source it sets the return value and
 * the original computation is skipped; otherwise the original method_9991 runs.
 */
package com.obvirio.patchforredstone.mixin;

import com.obvirio.patchforredstone.util.ContainerSignalHelper;
import com.obvirio.patchforredstone.util.MultiModeSignalProvider;

import java.util.List;

import net.minecraft.class_1693;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2286;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2747;
import net.minecraft.class_8922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2286.class)
public abstract class ComparatorBlockMixin {

    /**
     * Replaces the state argument at method entry, so the rest of method_9998 works on the mode
     * chosen here.
     */
    @ModifyVariable(method = "method_9998", at = @At("HEAD"), argsOnly = true)
    private class_2680 updateModeLogic(class_2680 state, class_1937 world, class_2338 pos) {
        // Client-side worlds get the incoming state back unchanged, so the mode is only switched
        // and stored on the server.
        if (world.method_8608()) {
            return state;
        }

        class_2680 stateDown = world.method_8320(pos.method_10074());

        if (stateDown.method_26204() instanceof class_8922) {
            boolean isLit = stateDown.method_11654(class_2741.field_12548);
            // The field_12548 value of the block below picks the mode: true gives field_12578 and
            // false gives field_12576.
            class_2747 targetMode = isLit ? class_2747.field_12578 : class_2747.field_12576;
            // Writing only when the mode differs avoids a world write on every call.
            if (state.method_11654(class_2741.field_12534) != targetMode) {
                state = state.method_11657(class_2741.field_12534, targetMode);
                // Stores the changed state, so the world matches the state handed back to
                // method_9998.
                world.method_8652(pos, state, 3);
            }
        }
        return state;
    }

    @Inject(method = "method_9991", at = @At("HEAD"), cancellable = true)
    private void calculateMultiModeSignal(class_1937 world, class_2338 pos, class_2680 state,
                                          CallbackInfoReturnable<Integer> cir) {

        class_2350 facing = state.method_11654(class_2741.field_12481);
        // The neighbour one step in the facing direction is the first candidate source.
        class_2338 behindPos = pos.method_10093(facing);
        class_2680 behindState = world.method_8320(behindPos);
        class_2747 mode = state.method_11654(class_2741.field_12534);

        // A provider block decides the signal for the current mode, and returning right away skips
        // the cart and further-block checks.
        if (behindState.method_26204() instanceof MultiModeSignalProvider provider) {
            cir.setReturnValue(provider.patch_for_redstone$getSignalForMode(behindState, world, behindPos, mode));
            return;
        }

        if (behindState.method_27852(class_2246.field_10025)) {
            // The search box is the behind block's shape reduced by method_1107 and moved to
            // behindPos by method_996, so only carts inside that space are found.
            class_238 box = behindState.method_26218(world, behindPos)
                    .method_1107()
                    .method_996(behindPos);

            List<class_1693> carts = world.method_8390(class_1693.class, box, e -> true);
            if (!carts.isEmpty()) {
                // With several carts, only the first one in the returned list is read, so the list
                // order decides which cart counts.
                class_1693 cart = carts.get(0);
                cir.setReturnValue(ContainerSignalHelper.calculateSignal(cart, mode));
                return;
            }
        }

        // Only a block that passes method_26212 lets the search reach one more block along the
        // same facing.
        if (behindState.method_26212(world, behindPos)) {
            class_2338 furtherPos = behindPos.method_10093(facing);
            class_2680 furtherState = world.method_8320(furtherPos);
            if (furtherState.method_26204() instanceof MultiModeSignalProvider provider) {
                cir.setReturnValue(provider.patch_for_redstone$getSignalForMode(furtherState, world, furtherPos, mode));
                return;
            }
            if (furtherState.method_27852(class_2246.field_10025)) {
                class_238 box = furtherState.method_26218(world, furtherPos)
                        .method_1107()
                        .method_996(furtherPos);
                List<class_1693> carts = world.method_8390(class_1693.class, box, e -> true);
                // If nothing matches here, no return value is set and the original method_9991
                // result is used.
                if (!carts.isEmpty()) {
                    class_1693 cart = carts.get(0);
                    cir.setReturnValue(ContainerSignalHelper.calculateSignal(cart, mode));
                }
            }
        }
    }
}
