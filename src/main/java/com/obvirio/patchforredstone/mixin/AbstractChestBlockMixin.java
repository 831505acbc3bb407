/*
 * Makes class_4739 blocks a MultiModeSignalProvider. It finds the inventory for the position and
 * passes it, with the requested mode, to ContainerSignalHelper.calculateSignal, which produces the
 * signal.
 */
package com.obvirio.patchforredstone.mixin;

import com.obvirio.patchforredstone.util.ContainerSignalHelper;
import com.obvirio.patchforredstone.util.MultiModeSignalProvider;

import net.minecraft.class_1263;
import net.minecraft.class_1937;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2747;
import net.minecraft.class_4739;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_4739.class)
public abstract class AbstractChestBlockMixin implements MultiModeSignalProvider {

    @Override
    public int patch_for_redstone$getSignalForMode(class_2680 state, class_1937 world, class_2338 pos, class_2747 mode) {
        class_1263 inventory = null;
        // class_2281 blocks get their inventory from class_2281.method_17458, called with false as
        // its last argument. Any other class_4739 uses its block entity, but only when that entity
        // is a class_1263.
        if ((Object) this instanceof class_2281 chest) {
            inventory = class_2281.method_17458(chest, state, world, pos, false);
        } else {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof class_1263 i) {
                inventory = i;
            }
        }
        // inventory is still null here when neither path found one, and that null is passed on to
        // calculateSignal as is.
        return ContainerSignalHelper.calculateSignal(inventory, mode);
    }
}
