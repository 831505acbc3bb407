/*
 * Gives class_2363 blocks a mode-dependent signal that measures how full one slot of the block
 * entity's inventory is. Slot 0 is used in field_12576 mode and slot 1 in any other mode.
 */
package com.obvirio.patchforredstone.mixin;

import com.obvirio.patchforredstone.util.MultiModeSignalProvider;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2363;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2747;
import net.minecraft.class_3532;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_2363.class)
public abstract class AbstractFurnaceBlockMixin implements MultiModeSignalProvider {

    @Override
    public int patch_for_redstone$getSignalForMode(class_2680 state, class_1937 world, class_2338 pos, class_2747 mode) {
        class_2586 blockEntity = world.method_8321(pos);
        if (blockEntity instanceof class_1263 inventory) {
            if (mode == class_2747.field_12576) {
                class_1799 stack = inventory.method_5438(0);
                if (stack.method_7960()) return 0;
                // The divisor is the smaller of the inventory's method_5444 limit and the stack's
                // method_7914 limit. With a limit of 64 and 32 items, 1 + 14 × 0.5 = 8.0 goes to
                // method_15375. A full stack gives 15.0, and any non-empty stack gives more than
                // 1.0.
                int i = Math.min(inventory.method_5444(), stack.method_7914());
                return class_3532.method_15375(1.0F + 14.0F * ((float) stack.method_7947() / i));
            } else {
                class_1799 stack = inventory.method_5438(1);
                if (stack.method_7960()) return 0;
                int i = Math.min(inventory.method_5444(), stack.method_7914());
                return class_3532.method_15375(1.0F + 14.0F * ((float) stack.method_7947() / i));
            }
        }
        // No block entity, or one that is not a class_1263, yields 0 in every mode.
        return 0;
    }
}
