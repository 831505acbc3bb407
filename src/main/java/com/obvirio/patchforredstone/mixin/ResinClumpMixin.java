/*
 * Runs at the head of class_1792.method_7884 on every class_1792, but only acts for the instance
 * equal to class_1802.field_55037. When class_5953.method_34720 maps the clicked block's state to
 * another state, it takes one from the held stack, places the mapped state, emits a game event and
 * a world event, and returns class_1269.field_5812. Setting that return value cancels the original
 * method, which otherwise runs as usual.
 */
package com.obvirio.patchforredstone.mixin;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_5712;
import net.minecraft.class_5953;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1792.class)
public class ResinClumpMixin {

    @Inject(method = "method_7884", at = @At("HEAD"), cancellable = true)
    public void useOnBlockWithResin(class_1838 context, CallbackInfoReturnable<class_1269> cir) {
        // The cast through Object lets the mixin compare the instance it is merged into against
        // class_1802.field_55037.
        class_1792 item = (class_1792) (Object)this;

        if (item == class_1802.field_55037) {
            class_1657 playerEntity = context.method_8036();
            // A player for whom method_5715 is true falls through to the original method, but a
            // null player does not skip the override.
            if (playerEntity != null && playerEntity.method_5715()) {
                return;
            }

            class_1937 world = context.method_8045();
            class_2338 blockPos = context.method_8037();
            class_2680 blockState = world.method_8320(blockPos);

            // When there is no mapped state, ifPresent runs nothing, cir stays unset and the
            // original method proceeds.
            class_5953.method_34720(blockState).ifPresent(holder -> {
                class_1799 itemStack = context.method_8041();

                // The trigger fires only for class_3222 players, while other or null players still
                // get the block change.
                if (playerEntity instanceof class_3222 serverPlayer) {
                    class_174.field_24478.method_23889(serverPlayer, blockPos, itemStack);
                }

                itemStack.method_7934(1);
                world.method_8652(blockPos, holder, 11);

                world.method_43276(class_5712.field_28733, blockPos, class_5712.class_7397.method_43286(playerEntity, holder));

                world.method_8444(playerEntity, 3003, blockPos, 0);
                cir.setReturnValue(class_1269.field_5812);
            });
        }
    }
}
