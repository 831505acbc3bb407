/*
 * Adds an int to each class_5704 block entity through DirectionalVibrationTracker, so the
 * vibration callback can store a direction that the sensor block reads back later.
 */
package com.obvirio.patchforredstone.mixin;

import com.obvirio.patchforredstone.util.DirectionalVibrationTracker;

import net.minecraft.class_5704;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_5704.class)
public class SculkSensorBlockEntityMixin implements DirectionalVibrationTracker {

    @Unique
    private int patch_for_redstone$lastDirection = 0;

    @Override
    public int patch_for_redstone$getLastVibrationDirection() {
        return this.patch_for_redstone$lastDirection;
    }

    @Override
    public void patch_for_redstone$setLastVibrationDirection(int direction) {
        this.patch_for_redstone$lastDirection = direction;
    }
}
