/*
 * Hooks the start of class_4970.method_66388 and drops the CopperBuffManager entry for a position
 * when the old state's block was a class_5955 and the block now at that position is not.
 */
package com.obvirio.patchforredstone.mixin;

import com.obvirio.patchforredstone.util.CopperBuffManager;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5955;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4970.class)
public class AbstractBlockMixin {

    @Inject(method = "method_66388", at = @At("HEAD"))
    private void onCopperReplaced(class_2680 state, class_3218 serverWorld, class_2338 pos, boolean moved, CallbackInfo ci) {
        // Because the parameter already has type class_3218, this check fails only for a null
        // world, which skips the hook.
        if (serverWorld instanceof class_3218) {
            class_2680 newState = serverWorld.method_8320(pos);
            // Replacing one class_5955 block with another class_5955 block keeps the buff; only a
            // change to a block outside that type removes it.
            if (state.method_26204() instanceof class_5955 && !(newState.method_26204() instanceof class_5955)) {
                CopperBuffManager.getServerState(serverWorld).removeBuff(pos);
            }
        }
    }
}
