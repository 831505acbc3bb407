/*
 * Overrides method_49808 on class_1937 so that eight block kinds, in four pairs, pass on reduced
 * power. For each pair, the larger of the block's method_26195 value and method_49809 at pos is
 * cut by 15, 11, 7 or 3 and kept at 0 or above. Any other block uses method_49809 only when
 * method_26212 passes for it.
 */
package com.obvirio.patchforredstone.mixin;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_8235;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1937.class)
public abstract class GrateBlockMixin implements class_8235 {

    // Selected blocks pass on the received power reduced by a fixed amount per block kind
    public int method_49808(class_2338 pos, class_2350 direction) {
        // The reduction depends on the block at the queried position, whatever the direction.
        class_2680 state = this.method_8320(pos);

        if (state.method_27852(class_2246.field_47064) || state.method_27852(class_2246.field_47068)) {
            int weakPower = state.method_26195(this, pos, direction);
            int strongPower = this.method_49809(pos);
            int rawPower = Math.max(weakPower, strongPower);
            // Cutting by 15 means any reading of 15 or less gives 0.
            return Math.max(0, rawPower - 15);
        }

        if (state.method_27852(class_2246.field_47065) || state.method_27852(class_2246.field_47069)) {
            int weakPower = state.method_26195(this, pos, direction);
            int strongPower = this.method_49809(pos);
            int rawPower = Math.max(weakPower, strongPower);
            // A reading of 14 gives 3 here.
            return Math.max(0, rawPower - 11);
        }

        if (state.method_27852(class_2246.field_47066) || state.method_27852(class_2246.field_47070)) {
            int weakPower = state.method_26195(this, pos, direction);
            int strongPower = this.method_49809(pos);
            int rawPower = Math.max(weakPower, strongPower);
            return Math.max(0, rawPower - 7);
        }

        if (state.method_27852(class_2246.field_47067) || state.method_27852(class_2246.field_47071)) {
            int weakPower = state.method_26195(this, pos, direction);
            int strongPower = this.method_49809(pos);
            int rawPower = Math.max(weakPower, strongPower);
            // A reading of 10 gives 7 here, 3 with the cut of 7, and 0 with the cut of 11.
            return Math.max(0, rawPower - 3);
        }

        int power = state.method_26195(this, pos, direction);
        // Other blocks take the greater of the two readings only when method_26212 passes;
        // otherwise the method_26195 value alone is returned.
        return state.method_26212(this, pos) ? Math.max(power, this.method_49809(pos)) : power;
    }

}
