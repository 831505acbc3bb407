/*
 * Replaces the world.method_49803 call inside class_2533.method_9612. Three pairs of class_2246
 * blocks then report true only when method_49804 is above 3, 7 or 11 respectively. Every other
 * block keeps the original boolean check.
 */
package com.obvirio.patchforredstone.mixin;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2533;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_2533.class)
public abstract class TrapdoorBlockMixin {

    @Redirect(
            method = "method_9612",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_1937;method_49803(Lnet/minecraft/class_2338;)Z"
            )
    )
    private boolean redirectIsReceivingRedstonePower(class_1937 world, class_2338 pos) {
        // The state is read at the same pos the replaced call received, so the threshold follows
        // the block at that position.
        class_2680 state = world.method_8320(pos);

        if (state.method_27852(class_2246.field_47049) || state.method_27852(class_2246.field_47053)) {
            // A level of 4 passes this pair but fails the next two, which need at least 8 and 12.
            return world.method_49804(pos) > 3;
        }

        if (state.method_27852(class_2246.field_47051) || state.method_27852(class_2246.field_47063)) {
            return world.method_49804(pos) > 7;
        }

        if (state.method_27852(class_2246.field_47050) || state.method_27852(class_2246.field_47062)) {
            return world.method_49804(pos) > 11;
        }

        // Any other block gets exactly the result the replaced call would have given.
        return world.method_49803(pos);
    }
}
