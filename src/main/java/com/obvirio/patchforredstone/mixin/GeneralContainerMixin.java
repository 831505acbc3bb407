/*
 * Applies one two-mode signal rule to five block classes at once. Each looks up the block entity
 * at pos and, if it is a class_1263, passes it and the requested mode to
 * ContainerSignalHelper.calculateSignal. Otherwise the result is 0. ComparatorBlockMixin uses the
 * same helper for class_1693 carts, so both follow the same rules.
 */
package com.obvirio.patchforredstone.mixin;

import com.obvirio.patchforredstone.util.ContainerSignalHelper;
import com.obvirio.patchforredstone.util.MultiModeSignalProvider;

import net.minecraft.class_1263;
import net.minecraft.class_1937;
import net.minecraft.class_2315;
import net.minecraft.class_2325;
import net.minecraft.class_2338;
import net.minecraft.class_2377;
import net.minecraft.class_2480;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2747;
import net.minecraft.class_3708;

import org.spongepowered.asm.mixin.Mixin;

@Mixin({class_3708.class, class_2377.class, class_2315.class, class_2325.class, class_2480.class})
public abstract class GeneralContainerMixin implements MultiModeSignalProvider {
    @Override
    public int patch_for_redstone$getSignalForMode(class_2680 state, class_1937 world, class_2338 pos, class_2747 mode) {
        class_2586 blockEntity = world.method_8321(pos);

        // One mixin body covers all five targets, so any change here applies to every one of them.
        if (blockEntity instanceof class_1263 inventory) {
            return ContainerSignalHelper.calculateSignal(inventory, mode);
        }
        return 0;
    }
}
