/*
 * Replaces method_9996 on class_2462, which always sets a value, so the original body never runs.
 * The result is true when either side neighbour reports power above 0. The sides are found by
 * turning the state's field_11177 with method_10170 and method_10160, and each neighbour must
 * itself be a class_2462.
 */
package com.obvirio.patchforredstone.mixin;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2462;
import net.minecraft.class_2680;
import net.minecraft.class_4538;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2462.class)
public abstract class RepeaterBlockMixin {

    @Unique
    private int patch_for_redstone$getSideRepeaterPower(class_4538 world, class_2338 pos, class_2350 sideDir) {
        class_2338 sidePos = pos.method_10093(sideDir);
        class_2680 sideState = world.method_8320(sidePos);

        // Only a class_2462 neighbour counts, and any other block gives 0 even if powered. Power
        // is read with method_49808 at sidePos using sideDir, the direction from pos toward that
        // neighbour.
        if (sideState.method_26204() instanceof class_2462) {
            return world.method_49808(sidePos, sideDir);
        }

        return 0;
    }

    @Inject(method = "method_9996", at = @At("HEAD"), cancellable = true)
    private void onIsLocked(class_4538 world, class_2338 pos, class_2680 state, CallbackInfoReturnable<Boolean> cir) {
        class_2350 direction = state.method_11654(class_2462.field_11177);
        class_2350 leftDir = direction.method_10170();
        class_2350 rightDir = direction.method_10160();
        int leftPower = this.patch_for_redstone$getSideRepeaterPower(world, pos, leftDir);
        int rightPower = this.patch_for_redstone$getSideRepeaterPower(world, pos, rightDir);
        // Both sides are always evaluated. With 0 on the left and 3 on the right the result is
        // true, and only 0 on both sides gives false.
        cir.setReturnValue(leftPower > 0 || rightPower > 0);
    }
}
