/*
 * Gives class_8168 a two-mode signal from its block entity's inventory, with
 * class_1703.method_7618 as the base reading. Mode field_12576 returns that reading. Other modes
 * return 15 minus the reading, or 15 when method_5442 reports the inventory empty.
 */
package com.obvirio.patchforredstone.mixin;

import com.obvirio.patchforredstone.util.MultiModeSignalProvider;

import net.minecraft.class_1263;
import net.minecraft.class_1703;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2747;
import net.minecraft.class_8168;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_8168.class)
public abstract class DecoratedPotBlockMixin implements MultiModeSignalProvider {
    @Override
    public int patch_for_redstone$getSignalForMode(class_2680 state, class_1937 world, class_2338 pos, class_2747 mode) {
        class_2586 blockEntity = world.method_8321(pos);

        if (blockEntity instanceof class_1263 inventory) {
            int baseSignal = class_1703.method_7618(inventory);

            if (mode == class_2747.field_12576) {
                return baseSignal;
            }

            // The empty check comes first, so an empty inventory gives 15 directly. Otherwise a
            // base reading of 4 gives 11.
            if (inventory.method_5442()) {
                return 15;
            }

            return 15 - baseSignal;
        }

        // With no class_1263 block entity at pos, the result is 0 in every mode.
        return 0;
    }
}
