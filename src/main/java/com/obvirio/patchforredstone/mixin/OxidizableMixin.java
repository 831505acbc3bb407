/*
 * Redirects the first method_43057 call in method_54764 of class_5547 through a CopperBuffManager
 * check. The manager comes from the per-world state that getServerState returns for this world.
 * When no buff applies, the real value from the random instance is returned.
 */
package com.obvirio.patchforredstone.mixin;

import com.obvirio.patchforredstone.util.CopperBuffManager;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5547;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_5547.class)
public interface OxidizableMixin {
    @Redirect(
            method = "method_54764",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_5819;method_43057()F", ordinal = 0)
    )
    private float redirectPreOxidationChance(class_5819 instance, class_2680 state, class_3218 world, class_2338 pos, class_5819 methodRandom) {
        CopperBuffManager manager = CopperBuffManager.getServerState(world);
        // hasBuff is asked about pos at world.method_75260(). When it holds, -1.0f is returned in
        // place of the draw, and the random instance is not advanced because method_43057 is never
        // called.
        if (manager.hasBuff(pos, world.method_75260())) {
            return -1.0f;
        }

        return instance.method_43057();
    }
}
