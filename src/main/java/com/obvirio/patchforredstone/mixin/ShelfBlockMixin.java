/*
 * Gives class_11586 two signals. In mode class_2747.field_12576 it averages how full each slot is.
 * It uses the chain from method_72623 when field_12484 is true and the chain is non-empty, and
 * otherwise this block alone. It maps that average onto 1 to 15, with 0 for empty. In any other
 * mode it packs which of the first three slots hold items into a value from 0 to 7.
 */
package com.obvirio.patchforredstone.mixin;

import com.obvirio.patchforredstone.util.MultiModeSignalProvider;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_11586;
import net.minecraft.class_11597;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2747;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_11586.class)
public abstract class ShelfBlockMixin implements MultiModeSignalProvider {

    @Override
    public int patch_for_redstone$getSignalForMode(class_2680 state, class_1937 world, class_2338 pos, class_2747 mode) {
        class_11586 self = (class_11586) (Object) this;

        if (mode == class_2747.field_12576) {
            // When field_12484 is false or the chain is null or empty, the list falls back to pos,
            // so it always holds at least one position.
            List<class_2338> targetPositions = new ArrayList<>();

            if (state.method_11654(class_2741.field_12484)) {
                List<class_2338> chain = self.method_72623(world, pos);
                if (chain != null && !chain.isEmpty()) {
                    targetPositions.addAll(chain);
                } else {
                    targetPositions.add(pos);
                }
            } else {
                targetPositions.add(pos);
            }

            double totalFillRate = 0.0;
            int totalSlots = 0;

            for (class_2338 targetPos : targetPositions) {
                class_2586 be = world.method_8321(targetPos);
                // Positions without a class_11597 block entity add no slots, so they do not pull
                // the average down.
                if (be instanceof class_11597 shelfEntity) {
                    int size = shelfEntity.method_5439();
                    totalSlots += size;
                    for (int j = 0; j < size; j++) {
                        class_1799 stack = shelfEntity.method_5438(j);
                        if (!stack.method_7960()) {
                            // Adds method_7947 divided by method_7914 for each non-empty slot: 32
                            // of 64 adds 0.5. Empty slots still count in totalSlots.
                            totalFillRate += (double) stack.method_7947() / stack.method_7914();
                        }
                    }
                }
            }

            // The small tolerance treats floating-point noise as empty, so any real content yields
            // at least 1.
            if (totalSlots == 0 || totalFillRate <= 0.0001) {
                return 0;
            }

            // Example: three slots at 64/64, 32/64 and empty give a total of 1.5 and an average of
            // 0.5, so 1 + 7 = 8. Full slots give 1 + 14 = 15, and min caps the result.
            int signal = (int) Math.floor(1.0 + 14.0 * totalFillRate / totalSlots);
            return Math.min(15, signal);
        } else {
            class_2586 blockEntity = world.method_8321(pos);

            if (blockEntity instanceof class_11597 shelfEntity) {
                int i = shelfEntity.method_5438(0).method_7960() ? 0 : 1;
                int j = shelfEntity.method_5438(1).method_7960() ? 0 : 1;
                int k = shelfEntity.method_5438(2).method_7960() ? 0 : 1;
                // Slot 0 sets bit 0, slot 1 sets bit 1 and slot 2 sets bit 2. With only slots 0
                // and 2 filled, 1 | 4 gives 5.
                return i | j << 1 | k << 2;
            }
            return 0;
        }
    }
}
