/*
 * Changes class_8922 blocks in two ways. Inside method_55373, the method_49803 power test is
 * replaced by a variant-specific threshold on method_49804. The block also becomes a
 * MultiModeSignalProvider whose strength depends on which variant it is.
 */
package com.obvirio.patchforredstone.mixin;

import com.obvirio.patchforredstone.util.MultiModeSignalProvider;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2747;
import net.minecraft.class_3218;
import net.minecraft.class_8922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_8922.class)
public abstract class BulbBlockMixin implements MultiModeSignalProvider {

    // The power needed to count as powered depends on the bulb variant
    @Redirect(
            method ="method_55373",at = @At(value = "INVOKE", target="Lnet/minecraft/class_3218;method_49803" +
            "(Lnet/minecraft/class_2338;)Z")
    )
    private boolean redirectIsReceivingRedstonePower(class_3218 world, class_2338 pos) {
        // field_47073 and field_47077 need more than 3, field_47074 and field_47078 more than 7,
        // and field_47075 and field_47079 more than 11. Any other variant needs more than 0. For
        // example, power 8 counts for the first two pairs but not the third.
        int power = world.method_49804(pos);
        class_2680 state = world.method_8320(pos);

        if (state.method_27852(class_2246.field_47073) || state.method_27852(class_2246.field_47077)) {
            return power > 3;
        } else if (state.method_27852(class_2246.field_47074) || state.method_27852(class_2246.field_47078)) {
            return power > 7;
        } else if (state.method_27852(class_2246.field_47075) || state.method_27852(class_2246.field_47079)) {
            return power > 11;
        } else {
            return power > 0;
        }
    }


    @Override
    public int patch_for_redstone$getSignalForMode(class_2680 state, class_1937 world, class_2338 pos, class_2747 mode) {
        boolean isLit = state.method_11654(class_2741.field_12548);
        boolean isCurrentlyPowered = world.method_49804(pos) > 0;
        int baseSignal = getOxidationSignal(state);

        // In field_12576 mode the full baseSignal is given only while field_12548 is true.
        if (mode == class_2747.field_12576) {
            return isLit ? baseSignal: 0;
        }
        // In other modes baseSignal is given when the lit flag and method_49804 > 0 agree, both
        // true or both false. A lit but unpowered bulb gives 0.
        boolean conditionMet = (isLit && isCurrentlyPowered) || (!isLit && !isCurrentlyPowered);

        return conditionMet ? baseSignal : 0;
    }
    /**
     * Values are 3 for field_47075/field_47079, 7 for field_47074/field_47078, 11 for
     * field_47073/field_47077 and 15 otherwise. The pair with the highest power threshold gives
     * the weakest signal.
     */
    @Unique
    private int getOxidationSignal(class_2680 state){
        if (state.method_27852(class_2246.field_47075) || state.method_27852(class_2246.field_47079)) {
            return 3;
        } else if (state.method_27852(class_2246.field_47074) || state.method_27852(class_2246.field_47078)) {
            return 7;
        } else if (state.method_27852(class_2246.field_47073) || state.method_27852(class_2246.field_47077)) {
            return 11;
        } else {
            return 15;
        }
    }
}
