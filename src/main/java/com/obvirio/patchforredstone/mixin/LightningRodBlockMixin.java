/*
 * Overrides two power queries on class_5554 for six block types, grouped in three pairs, but only
 * when the state's field_27193 value is true. The pairs field_61381/field_61385,
 * field_61382/field_61386 and field_61383/field_61387 yield 12, 8 and 4 from method_9524. The same
 * pairs yield 11, 7 and 3 from method_9603, each one less than the other query. Any other block,
 * or a false field_27193, leaves the return value unset, so the original method body runs.
 */
package com.obvirio.patchforredstone.mixin;

import net.minecraft.class_1922;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_5554;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_5554.class)
public abstract class LightningRodBlockMixin {
    @Inject(method = "method_9524", at = @At("HEAD"), cancellable = true)
    private void modifyWeakRedstonePower(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction, CallbackInfoReturnable<Integer> cir) {
        // The direction argument is not consulted here. A matching state with field_27193 true
        // therefore reports the same value toward every side.
        if ((state.method_27852(class_2246.field_61381) || state.method_27852(class_2246.field_61385))
                && state.method_11654(class_5554.field_27193)) {
            cir.setReturnValue(12);
        } else if ((state.method_27852(class_2246.field_61382) || state.method_27852(class_2246.field_61386))
                && state.method_11654(class_5554.field_27193)) {
            cir.setReturnValue(8);
        } else if ((state.method_27852(class_2246.field_61383) || state.method_27852(class_2246.field_61387))
                && state.method_11654(class_5554.field_27193)) {
            cir.setReturnValue(4);
        }
    }

    @Inject(method = "method_9603", at = @At("HEAD"), cancellable = true)
    private void modifyStrongRedstonePower(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction, CallbackInfoReturnable<Integer> cir) {
        // Unlike the method above, a value is set only when the state's field_10927 equals the
        // queried direction. Any other direction falls through to the original implementation,
        // even for a matching state with field_27193 true.
        if ((state.method_27852(class_2246.field_61381) || state.method_27852(class_2246.field_61385))
                && state.method_11654(class_5554.field_27193)
                && state.method_11654(class_5554.field_10927) == direction) {
            cir.setReturnValue(11);
        } else if ((state.method_27852(class_2246.field_61382) || state.method_27852(class_2246.field_61386))
                && state.method_11654(class_5554.field_27193)
                && state.method_11654(class_5554.field_10927) == direction) {
            cir.setReturnValue(7);
        } else if ((state.method_27852(class_2246.field_61383) || state.method_27852(class_2246.field_61387))
                && state.method_11654(class_5554.field_27193)
                && state.method_11654(class_5554.field_10927) == direction) {
            cir.setReturnValue(3);
        }
    }
}
