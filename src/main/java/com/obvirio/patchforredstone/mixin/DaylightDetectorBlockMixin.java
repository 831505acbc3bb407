/*
 * Makes class_2309 a two-mode signal source. Mode field_12576 gives a weather level of 2, 1 or 0
 * from method_8546 and method_8419. Other modes turn the time of day into a clock hour from 1 to
 * 12, using the first half of the cycle, or the second half when field_10899 is set, and give 0
 * outside that half. The comparator-output methods expose the field_12576 value. The TAIL
 * injection on method_31642 runs the block entity's change check on the server so neighbours are
 * told when either value changes.
 */
package com.obvirio.patchforredstone.mixin;

import com.obvirio.patchforredstone.util.IDaylightDetectorRedstone;
import com.obvirio.patchforredstone.util.MultiModeSignalProvider;

import net.minecraft.class_1937;
import net.minecraft.class_2309;
import net.minecraft.class_2338;
import net.minecraft.class_2603;
import net.minecraft.class_2680;
import net.minecraft.class_2747;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2309.class)
public class DaylightDetectorBlockMixin implements MultiModeSignalProvider {

    public boolean hasComparatorOutput(class_2680 state) {
        return true;
    }

    public int getComparatorOutput(class_2680 state, class_1937 world, class_2338 pos) {
        return this.patch_for_redstone$getSignalForMode(state, world, pos, class_2747.field_12576);
    }

    @Override
    public int patch_for_redstone$getSignalForMode(class_2680 state, class_1937 world, class_2338 pos, class_2747 mode) {
        if (mode == class_2747.field_12576) {
            if (world.method_8546()) {
                // method_8546 is tested first, so when both checks pass the result is 2, not 1.
                return 2;
            } else {
                return world.method_8419() ? 1 : 0;
            }
        } else {
            // Reduces the time to one 24000-tick cycle, so 30500 becomes 6500. A negative time
            // gives a negative remainder, which falls into the 0 branch below.
            long time = world.method_8532() % 24000L;
            boolean inverted = state.method_11654(class_2309.field_10899);

            if (!inverted) {
                if (time >= 0L && time <= 12000L) {
                    // Each 1000 ticks is one hour, shifted by 6 and wrapped at 12. For example,
                    // time 0 gives 6, 6500 gives 12, 7000 gives 13 − 12 = 1, and 12000 gives 18 −
                    // 12 = 6.
                    int hour = (int)(time / 1000L);
                    int clockHour = hour + 6;
                    if (clockHour > 12) {
                        clockHour -= 12;
                    }
                    return clockHour;
                } else {
                    return 0;
                }
            } else {
                // Covers 12000 to 23999 measured from 12000, so 18000 gives offset 6 and clock
                // hour 12. Time 12000 falls inside both the inverted and the non-inverted ranges.
                if (time >= 12000L && time < 24000L) {
                    int nightHourOffset = (int)((time - 12000L) / 1000L);
                    int clockHour = nightHourOffset + 6;
                    if (clockHour > 12) {
                        clockHour -= 12;
                    }
                    return clockHour;
                } else {
                    return 0;
                }
            }
        }
    }

    /**
     * TAIL means the check runs after the original method_31642 body has finished.
     */
    @Inject(method = "method_31642", at = @At("TAIL"))
    private static void patch_for_redstone$updateComparators(class_1937 world, class_2338 pos, class_2680 state, class_2603 blockEntity, CallbackInfo ci) {
        // Runs on the server only, so client worlds never store readings or send notifications.
        if (!world.method_8608()) {
            if (blockEntity instanceof IDaylightDetectorRedstone redstoneBE) {
                redstoneBE.patch_for_redstone$checkRedstone(world, pos, state);
            }
        }
    }
}
