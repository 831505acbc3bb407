/*
 * Adds a change detector to class_2605 for both mode signals of its block. Each call asks the
 * MultiModeSignalProvider for the field_12576 and field_12578 values. Only when either value
 * differs from the stored pair does it save them and call method_8455 at pos with the block. The
 * ticker that EnchantingTableBlockMixin returns on the server makes these calls.
 */
package com.obvirio.patchforredstone.mixin;

import com.obvirio.patchforredstone.util.IEnchantingTableRedstone;
import com.obvirio.patchforredstone.util.MultiModeSignalProvider;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2605;
import net.minecraft.class_2680;
import net.minecraft.class_2747;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_2605.class)
public abstract class EnchantingTableBlockEntityMixin extends class_2586 implements IEnchantingTableRedstone {

    /**
     * Starting at -1 makes the first check differ, because the provider for this block returns
     * only values of 0 or more, so the first call always notifies.
     */
    @Unique
    private int patch_for_redstone$lastCompareSignal = -1;
    @Unique
    private int patch_for_redstone$lastSubtractSignal = -1;

    /**
     * Passes the arguments through so the class compiles as a subclass of class_2586.
     */
    public EnchantingTableBlockEntityMixin(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    @Override
    public void patch_for_redstone$checkRedstone(class_1937 world, class_2338 pos, class_2680 state) {
        if (state.method_26204() instanceof MultiModeSignalProvider provider) {
            int currentCompare = provider.patch_for_redstone$getSignalForMode(state, world, pos, class_2747.field_12576);
            int currentSubtract = provider.patch_for_redstone$getSignalForMode(state, world, pos, class_2747.field_12578);

            // Skipping unchanged readings means neighbours are notified only when a value actually
            // moves, not on every call.
            if (currentCompare != patch_for_redstone$lastCompareSignal || currentSubtract != patch_for_redstone$lastSubtractSignal) {
                patch_for_redstone$lastCompareSignal = currentCompare;
                patch_for_redstone$lastSubtractSignal = currentSubtract;

                world.method_8455(pos, state.method_26204());
            }
        }
    }
}
