/*
 * After each class_1295 tick on a class_3218 world, once every 20 ticks, the cloud scans a box
 * around its position. The box reaches the cloud's radius horizontally and half a block above and
 * below. Every class_5955 block found gets a CopperBuffManager buff stamped with the world's
 * method_75260 value.
 */
package com.obvirio.patchforredstone.mixin;

import com.obvirio.patchforredstone.util.CopperBuffManager;

import net.minecraft.class_1295;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5955;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1295.class)
public class AreaEffectCloudEntityMixin {
    @Inject(method = "method_5773", at = @At("TAIL"))
    private void applyBuffToNearbyCopper(CallbackInfo ci) {
        class_1295 self = (class_1295)(Object)this;
        if (!(self.method_73183() instanceof class_3218 serverWorld)) return;

        // The scan runs only when field_6012 is divisible by 20, such as 0, 20 or 40.
        if (self.field_6012 % 20 != 0) return;
        float radius = self.method_5599();
        // A zero or negative radius skips the scan entirely.
        if (radius <= 0) return;

        double x = self.method_23317();
        double y = self.method_23318();
        double z = self.method_23321();

        // For example, radius 3 at x = 10, y = 64.2 gives a box from x 7 to 13 and y 63.7 to 64.7.
        class_238 scanBox = new class_238(x - radius, y - 0.5, z - radius, x + radius, y + 0.5, z + radius);
        CopperBuffManager manager = CopperBuffManager.getServerState(serverWorld);
        long currentTime = serverWorld.method_75260();

        class_2338.method_29715(scanBox).forEach(blockPos -> {
            class_2680 state = serverWorld.method_8320(blockPos);
            class_2248 block = state.method_26204();
            if (block instanceof class_5955) {
                // All positions found in one scan share the single time value read before the
                // loop.
                manager.addBuff(blockPos.method_10062(), currentTime);
            }
        });
    }
}
