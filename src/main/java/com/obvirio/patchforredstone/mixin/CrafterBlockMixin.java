/*
 * Gives class_8886 a two-mode signal read from the nine slots of its class_8887 block entity. Mode
 * field_12576 gives a fill level, and any other mode gives the count of slots that are either
 * disabled or hold items.
 */
package com.obvirio.patchforredstone.mixin;

import com.obvirio.patchforredstone.util.MultiModeSignalProvider;

import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2747;
import net.minecraft.class_3532;
import net.minecraft.class_8886;
import net.minecraft.class_8887;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_8886.class)
public abstract class CrafterBlockMixin implements MultiModeSignalProvider {
    @Override
    public int patch_for_redstone$getSignalForMode(class_2680 state, class_1937 world, class_2338 pos, class_2747 mode) {
        class_2586 blockEntity = world.method_8321(pos);

        if (blockEntity instanceof class_8887 crafter) {
            int occupiedOrDisabledCount = 0;
            float totalFillRate = 0.0f;

            // Slots 0 to 8 are scanned. A disabled slot counts as occupied and completely full,
            // whatever it holds.
            for (int i = 0; i < 9; i++) {
                boolean isDisabled = crafter.method_54483(i);
                class_1799 stack = crafter.method_5438(i);

                if (isDisabled) {
                    occupiedOrDisabledCount++;
                    totalFillRate += 1.0f;
                } else if (!stack.method_7960()) {
                    occupiedOrDisabledCount++;
                    // A slot's capacity is the smaller of the container limit and the stack's own
                    // maximum, so 16 items of a 16-max item add 1.0.
                    int maxStackSize = Math.min(crafter.method_5444(), stack.method_7914());
                    totalFillRate += (float) stack.method_7947() / maxStackSize;
                }
            }

            if (mode == class_2747.field_12576) {
                // An enabled, empty grid returns 0 before the formula, which starts at 1.0 once
                // any slot counts.
                if (occupiedOrDisabledCount == 0) {
                    return 0;
                }
                // Nine full or disabled slots give 1 + 14 × 9 / 9 = 15, which is the top of the
                // range.
                return class_3532.method_15375(1.0f + 14.0f * totalFillRate / 9.0f);
            }
            // Other modes report the raw slot count, from 0 to 9.
            return occupiedOrDisabledCount;
        }

        // With no class_8887 block entity at pos, the result is 0 in every mode.
        return 0;
    }
}
