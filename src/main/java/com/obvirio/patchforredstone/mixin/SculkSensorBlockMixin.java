/*
 * Gives class_5703 a signal that depends on the mode. In mode class_2747.field_12576 it returns
 * the block entity's method_32912 value. In any other mode it returns the stored direction, but
 * only while that value is above zero.
 */
package com.obvirio.patchforredstone.mixin;

import com.obvirio.patchforredstone.util.DirectionalVibrationTracker;
import com.obvirio.patchforredstone.util.MultiModeSignalProvider;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2747;
import net.minecraft.class_5703;
import net.minecraft.class_5704;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_5703.class)
public class SculkSensorBlockMixin implements MultiModeSignalProvider {

    @Override
    public int patch_for_redstone$getSignalForMode(class_2680 state, class_1937 world, class_2338 pos, class_2747 mode) {
        class_2586 entity = world.method_8321(pos);

        // Stays 0 when the block entity is missing or is not a class_5704, so every branch then
        // returns 0.
        int vanillaFrequency = 0;
        if (entity instanceof class_5704 sculkEntity) {
            vanillaFrequency = sculkEntity.method_32912();
        }

        if (mode == class_2747.field_12576) {
            return vanillaFrequency;
        }

        if (entity instanceof DirectionalVibrationTracker tracker) {
            // Gating on vanillaFrequency hides an old direction left from an earlier vibration
            // once method_32912 drops back to 0.
            if (vanillaFrequency > 0) {
                return tracker.patch_for_redstone$getLastVibrationDirection();
            }
        }

        return 0;
    }
}
