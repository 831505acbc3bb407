/*
 * Makes class_2331 a two-mode signal source and gives it a server-side ticker. Mode field_12576
 * counts qualifying positions around the block, capped at 15. Other modes turn the direction to
 * the nearest player within 3.0 into a clock hour from 1 to 12, or 0 when no player is near. The
 * head injection on method_31645 returns, for server worlds and type field_11912, a ticker that
 * runs the block entity's change check. The comparator-output methods expose the field_12576
 * value.
 */
package com.obvirio.patchforredstone.mixin;

import com.obvirio.patchforredstone.util.IEnchantingTableRedstone;
import com.obvirio.patchforredstone.util.MultiModeSignalProvider;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2331;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2747;
import net.minecraft.class_3481;
import net.minecraft.class_3532;
import net.minecraft.class_5558;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2331.class)
public class EnchantingTableBlockMixin implements MultiModeSignalProvider {

    public boolean hasComparatorOutput(class_2680 state) {
        return true;
    }

    public int getComparatorOutput(class_2680 state, class_1937 world, class_2338 pos) {
        return this.patch_for_redstone$getSignalForMode(state, world, pos, class_2747.field_12576);
    }

    @Override
    public int patch_for_redstone$getSignalForMode(class_2680 state, class_1937 world, class_2338 pos, class_2747 mode) {
        if (mode == class_2747.field_12576) {
            return getBookshelfCount(world, pos);
        } else {
            return getBookFacingClock(world, pos);
        }
    }


    @Inject(method = "method_31645", at = @At("HEAD"), cancellable = true)
    private <T extends class_2586> void patch_for_redstone$addServerTicker(class_1937 world, class_2680 state, class_2591<T> type, CallbackInfoReturnable<class_5558<T>> cir) {
        // Client worlds and other types fall through to the original method_31645 result.
        if (!world.method_8608() && type == class_2591.field_11912) {
            cir.setReturnValue((w, p, s, be) -> {
                if (be instanceof IEnchantingTableRedstone redstoneBE) {
                    redstoneBE.patch_for_redstone$checkRedstone(w, p, s);
                }
            });
        }
    }


    @Unique
    private int getBookshelfCount(class_1937 world, class_2338 pos) {
        int count = 0;

        // Walks the ring of cells at distance 2 on layers 0 and 1. The abs test skips the inner
        // 3×3, leaving 16 columns × 2 layers = 32 positions.
        for (int dz = -2; dz <= 2; dz++) {
            for (int dx = -2; dx <= 2; dx++) {
                if (Math.abs(dx) == 2 || Math.abs(dz) == 2) {
                    for (int dy = 0; dy <= 1; dy++) {
                        class_2338 providerPos = pos.method_10069(dx, dy, dz);
                        // Integer division halves the offset toward zero, giving the cell between
                        // the block and the checked position. For example, (2, -1) gives (1, 0)
                        // and (-2, 2) gives (-1, 1).
                        class_2338 middlePos = pos.method_10069(dx / 2, dy, dz / 2);

                        // A position counts only if its block has tag field_44472 and the
                        // in-between block has tag field_44473.
                        if (world.method_8320(providerPos).method_26164(class_3481.field_44472) &&
                                world.method_8320(middlePos).method_26164(class_3481.field_44473)) {
                            count++;
                            // Stops at 15 so the count stays within the signal range even though
                            // 32 positions are checked.
                            if (count >= 15) return 15;
                        }
                    }
                }
            }
        }
        return count;
    }

    @Unique
    private int getBookFacingClock(class_1937 world, class_2338 pos) {
        // Looks for a player within 3.0 of the block's centre. If none is found, the method
        // returns 0.
        class_1657 player = world.method_18459(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, 3.0, false);
        if (player == null) {
            return 0;
        }

        double dx = player.method_23317() - (pos.method_10263() + 0.5);
        double dz = player.method_23321() - (pos.method_10260() + 0.5);
        // Measures the angle from the z and x offsets, with dz passed first. A player straight
        // toward -z gives -90°, which becomes 0 below and then hour 12.
        double angleRad = class_3532.method_15349(dz, dx);
        double angleDeg = Math.toDegrees(angleRad);

        // Java's % keeps the sign, so a negative result is wrapped back into the range 0 to 360.
        double fromNorth = (angleDeg + 90.0) % 360.0;
        if (fromNorth < 0) {
            fromNorth += 360.0;
        }

        // Rounds to the nearest 30° step, so 100° gives 3.33 → 3 and 345° gives 11.5 → 12.
        int hour = (int) Math.round(fromNorth / 30.0);

        // 0 and 12 both mean the top position, so the result is always between 1 and 12 once a
        // player is found.
        if (hour == 0 || hour == 12) {
            return 12;
        }
        return hour;
    }
}
