/*
 * Gives five block classes one shared MultiModeSignalProvider implementation. It is built on
 * method_26176 read toward class_2350.field_11036.
 */
package com.obvirio.patchforredstone.mixin;

import com.obvirio.patchforredstone.util.MultiModeSignalProvider;

import net.minecraft.class_1937;
import net.minecraft.class_2272;
import net.minecraft.class_2275;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2747;
import net.minecraft.class_3715;
import net.minecraft.class_3962;
import net.minecraft.class_4969;

import org.spongepowered.asm.mixin.Mixin;

@Mixin({
        class_4969.class,
        class_3962.class,
        class_2275.class,
        class_2272.class,
        class_3715.class
})
public class OtherBlocksComparatorMixin implements MultiModeSignalProvider {

    @Override
    public int patch_for_redstone$getSignalForMode(class_2680 state, class_1937 world, class_2338 pos, class_2747 mode) {
        // The direction is fixed to field_11036 rather than taken from any caller-supplied side.
        int vanillaOutput = state.method_26176(world, pos, class_2350.field_11036);

        if (mode == class_2747.field_12576) {
            return vanillaOutput;
        }

        // Mode field_12578 inverts the value, so 4 becomes 11. Mode field_12576 and any other mode
        // return it unchanged.
        if (mode == class_2747.field_12578) {
            return 15 - vanillaOutput;
        }

        return vanillaOutput;
    }
}
