/*
 * Injects at the start of method_6938 on class_1533 and always sets a return value, so the
 * original body never runs. An empty stack from method_6940() gives 0. Otherwise the result comes
 * from method_6934() % 8, either offset by one or mirrored. Which of the two is used depends on
 * the block state two steps behind the entity.
 */
package com.obvirio.patchforredstone.mixin;

import net.minecraft.class_1533;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2286;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2747;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1533.class)
public abstract class ItemFrameEntityMixin {

    @Inject(method = "method_6938", at = @At("HEAD"), cancellable = true)
    private void patch_for_redstone$customComparatorPower(CallbackInfoReturnable<Integer> cir) {
        class_1533 self = (class_1533) (Object) this;

        // An empty stack returns 0 before any world lookup, so the rotation never matters in that
        // case.
        if (self.method_6940().method_7960()) {
            cir.setReturnValue(0);
            return;
        }

        class_2350 facing = self.method_58149();

        // Steps two blocks from the entity's block position along the opposite of facing. Only a
        // class_2246.field_10377 state there whose field_11177 equals facing takes the
        // mode-dependent branch.
        class_2338 comparatorPos = self.method_24515().method_10079(facing.method_10153(), 2);

        class_1937 world = self.method_73183();

        if (world != null && world.method_22340(comparatorPos)) {
            class_2680 potentialComparator = world.method_8320(comparatorPos);
            if (potentialComparator.method_27852(class_2246.field_10377) &&
                    potentialComparator.method_11654(class_2286.field_11177) == facing) {

                class_2747 mode = potentialComparator.method_11654(class_2286.field_10789);
                // rotation always lies in 0..7. Mode field_12576 maps it to 1..8, so rotation 3
                // gives 4. Any other mode mirrors it to 8..1, so rotation 3 gives 5.
                int rotation = self.method_6934() % 8;

                if (mode == class_2747.field_12576) {
                    cir.setReturnValue(rotation + 1);
                } else {
                    cir.setReturnValue(8 - rotation);
                }
                return;
            }
        }

        // This fallback is reached when world is null, when method_22340 rejects the position, or
        // when no matching state is found there. It uses the same mapping as field_12576, so
        // rotation 0 gives 1 and rotation 7 gives 8.
        cir.setReturnValue(self.method_6934() % 8 + 1);
    }
}
