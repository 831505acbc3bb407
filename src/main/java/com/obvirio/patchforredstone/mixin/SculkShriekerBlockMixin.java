/*
 * After class_7268.method_9605 computes a placement state, sets class_2741.field_38423 to true
 * when the placed stack's class_9334.field_49641 component is Boolean.TRUE. Every other case keeps
 * the original result.
 */
package com.obvirio.patchforredstone.mixin;

import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_7268;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_7268.class)
public abstract class SculkShriekerBlockMixin {

    /**
     * cancellable is needed so that cir.setReturnValue may replace the value that method_9605
     * already returned.
     */
    @Inject(method = "method_9605", at = @At("RETURN"), cancellable = true)
    private void patch_for_redstone$onGetPlacementState(class_1750 ctx, CallbackInfoReturnable<class_2680> cir) {
        class_2680 state = cir.getReturnValue();
        // A null result has no state to change, so it is passed through as is.
        if (state == null) return;

        class_1799 stack = ctx.method_8041();
        Boolean hasGlintOverride = stack.method_58694(class_9334.field_49641);

        // Boolean.TRUE.equals treats an absent (null) component as false without unboxing it.
        if (Boolean.TRUE.equals(hasGlintOverride)) {
            class_2746 CAN_SUMMON = class_2741.field_38423;

            // States that lack the property are returned exactly as computed.
            if (state.method_28498(CAN_SUMMON)) {
                state = state.method_11657(CAN_SUMMON, true);
                cir.setReturnValue(state);
            }
        }
    }
}
