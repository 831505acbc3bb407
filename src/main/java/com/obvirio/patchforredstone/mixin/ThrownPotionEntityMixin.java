/*
 * After class_1686.method_7488 finishes in a class_3218 world, walks every block position in a box
 * around the entity. It records each position holding a class_5955 block in that world's
 * CopperBuffManager, stamped with the time from method_75260.
 */
package com.obvirio.patchforredstone.mixin;

import com.obvirio.patchforredstone.util.CopperBuffManager;

import net.minecraft.class_1686;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5955;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1686.class)
public class ThrownPotionEntityMixin {

    @Inject(method = "method_7488", at = @At("TAIL"))
    private void applyBuffOnCollision(class_239 hitResult, CallbackInfo ci) {
        class_1686 self = (class_1686) (Object) this;

        // 只有在服务端世界才执行，并获取当前时间
        if (self.method_73183() instanceof class_3218 serverWorld) {
            double x = self.method_23317();
            double y = self.method_23318();
            double z = self.method_23321();

            // Spans 4 blocks on each side horizontally and 2 vertically. An entity at x = 10.5
            // covers x from 6.5 to 14.5.
            class_238 scanBox = new class_238(x - 4.0, y - 2.0, z - 4.0, x + 4.0, y + 2.0, z + 4.0);
            // Fetched once and reused for every position in the scan.
            CopperBuffManager manager = CopperBuffManager.getServerState(serverWorld);

            long currentTime = serverWorld.method_75260();

            class_2338.method_29715(scanBox).forEach(blockPos -> {
                class_2680 state = serverWorld.method_8320(blockPos);
                class_2248 block = state.method_26204();

                if (block instanceof class_5955) {
                    // Every matching block in one impact gets the same currentTime.
                    manager.addBuff(blockPos.method_10062(), currentTime);
                }
            });
        }
    }
}
