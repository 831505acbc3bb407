/*
 * Before method_32969 runs on the nested callback of class_5704, reads a position from the
 * callback's method_51300 source and rounds it to a block position. It then computes a clock
 * direction from that block toward the incoming pos with DirectionCalculator and stores it on that
 * block's entity. This is the value SculkSensorBlockMixin returns outside mode
 * class_2747.field_12576.
 */
package com.obvirio.patchforredstone.mixin;

import com.obvirio.patchforredstone.util.DirectionCalculator;
import com.obvirio.patchforredstone.util.DirectionalVibrationTracker;

import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2586;
import net.minecraft.class_3218;
import net.minecraft.class_6880;
import net.minecraft.class_8514;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "net.minecraft.class_5704$class_8241")
public class SculkSensorVibrationCallbackMixin {

    @Inject(method = "method_32969", at = @At("HEAD"))
    private void onVibrationAccepted(class_3218 world, class_2338 pos, class_6880<?> event, class_1297 sourceEntity, class_1297 projectileOwner, float distance, CallbackInfo ci) {
        // The cast through Object lets the mixin call the class_8514.class_5719 methods of the
        // instance it is merged into.
        class_8514.class_5719 callback = (class_8514.class_5719) (Object) this;

        // orElse(null) feeds the null check below, so when no position is available nothing is
        // written and the previous direction stays.
        class_243 sourcePosVec = callback.method_51300().method_32956(world).orElse(null);

        if (sourcePosVec != null) {
            class_2338 sensorPos = class_2338.method_49638(sourcePosVec);

            int direction = DirectionCalculator.getClockDirection(sensorPos, pos);

            class_2586 be = world.method_8321(sensorPos);
            // Block entities that do not implement DirectionalVibrationTracker are skipped without
            // error.
            if (be instanceof DirectionalVibrationTracker tracker) {
                tracker.patch_for_redstone$setLastVibrationDirection(direction);
            }
        }
    }
}
