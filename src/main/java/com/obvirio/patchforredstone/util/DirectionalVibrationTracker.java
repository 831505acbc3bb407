/*
 * A getter and setter pair for a stored vibration direction.
 */
package com.obvirio.patchforredstone.util;

public interface DirectionalVibrationTracker {
    int patch_for_redstone$getLastVibrationDirection();
    void patch_for_redstone$setLastVibrationDirection(int direction);
}
