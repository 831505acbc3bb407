/*
 * For class_2462 gates, class_2286 blocks on either side set the field_12494 value from their
 * strongest output. This happens after the gate's method_9998 update and again when the gate is
 * placed. Placement also stores the method_9996 result in field_12502. When a class_2286 is
 * placed, a class_8922 block directly below chooses its field_12534 mode from that block's
 * field_12548 flag.
 */
package com.obvirio.patchforredstone.mixin;

import net.minecraft.class_1750;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2286;
import net.minecraft.class_2312;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2462;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2747;
import net.minecraft.class_4538;
import net.minecraft.class_8922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2312.class)
public abstract class AbstractRedstoneGateBlockMixin {

    /**
     * Shadowed so the injected code can call the target class's own method_9996 check.
     */
    @Shadow public abstract boolean method_9996(class_4538 world, class_2338 pos, class_2680 state);


    @Unique
    private int patch_for_redstone$getSideComparatorPower(class_4538 world, class_2338 pos, class_2350 sideDir) {
        // The neighbor one step toward sideDir counts only if its block is a class_2286. Its
        // method_49808 output toward sideDir is read; any other neighbor gives 0.
        class_2338 sidePos = pos.method_10093(sideDir);
        class_2680 sideState = world.method_8320(sidePos);
        if (sideState.method_26204() instanceof class_2286) {
            return world.method_49808(sidePos, sideDir);
        }
        return 0;
    }
    @Inject(method = "method_9998", at = @At("TAIL"))
    private void onUpdatePowered(class_1937 world, class_2338 pos, class_2680 state, CallbackInfo ci) {
        // Nothing is rewritten when method_8608 is true for the world.
        if (world.method_8608()) {
            return;
        }

        if ((Object) this instanceof class_2462) {
            class_2680 currentState = world.method_8320(pos);
            // The state is read again after the update and must still belong to this block;
            // otherwise no delay is written.
            if (!currentState.method_27852((class_2248) (Object) this)) return;
            boolean isLocked = this.method_9996(world, pos, currentState);
            if (!isLocked) {
                class_2350 facing = currentState.method_11654(class_2741.field_12481);
                // The neighbors along method_10170 and method_10160 of the field_12481 facing are
                // both checked, and the larger output wins.
                int compPower = Math.max(
                        patch_for_redstone$getSideComparatorPower(world, pos, facing.method_10170()),
                        patch_for_redstone$getSideComparatorPower(world, pos, facing.method_10160())
                );

                // A stronger side comparator signal gives a longer repeater delay
                if (compPower > 0) {
                    // Power maps to delay in bands: 1–4 gives 1, 5–8 gives 2, 9–12 gives 3, and 13
                    // and up gives 4. For example, power 10 is above 8 but not above 12, so the
                    // delay is 3.
                    int targetDelay = 1;

                    if (compPower > 12) {
                        targetDelay = 4;
                    } else if (compPower > 8) {
                        targetDelay = 3;
                    } else if (compPower > 4) {
                        targetDelay = 2;
                    }

                    int currentDelay = currentState.method_11654(class_2741.field_12494);
                    // Writing only when the delay differs avoids a method_8652 call with flags 3
                    // on every update that leaves the delay unchanged.
                    if (currentDelay != targetDelay) {
                        world.method_8652(pos, currentState.method_11657(class_2741.field_12494, targetDelay), 3);
                    }
                }
            }
        }
    }

    @Inject(method = "method_9605", at = @At("RETURN"), cancellable = true)
    private void onGetPlacementState(class_1750 ctx, CallbackInfoReturnable<class_2680> cir) {
        class_2680 originalState = cir.getReturnValue();
        // A null placement result is left as it is.
        if (originalState == null) return;

        class_1937 world = ctx.method_8045();
        class_2338 pos = ctx.method_8037();
        class_2680 newState = originalState;

        if ((Object) this instanceof class_2462) {
            // The lock check runs against the unmodified placement state, and its result is copied
            // into field_12502 only if that state has the property.
            boolean isLocked = this.method_9996(world, pos, originalState);
            if (newState.method_28498(class_2741.field_12502)) {
                newState = newState.method_11657(class_2741.field_12502, isLocked);
            }

            // A locked gate keeps the delay from the original placement state. Unlocked gates use
            // the same power bands as onUpdatePowered.
            if (!isLocked) {
                class_2350 facing = newState.method_11654(class_2741.field_12481);
                int compPower = Math.max(
                        patch_for_redstone$getSideComparatorPower(world, pos, facing.method_10170()),
                        patch_for_redstone$getSideComparatorPower(world, pos, facing.method_10160())
                );

                if (compPower > 0) {
                    int targetDelay = 1;
                    if (compPower > 12) targetDelay = 4;
                    else if (compPower > 8) targetDelay = 3;
                    else if (compPower > 4) targetDelay = 2;
                    // The delay is set only when a side class_2286 gives power above 0; otherwise
                    // the placement default is kept.
                    newState = newState.method_11657(class_2741.field_12494, targetDelay);
                }
            }
        }
        else if ((Object) this instanceof class_2286) {
            // Only the block directly below (method_10074) is checked. A lit class_8922 gives
            // field_12578 and an unlit one gives field_12576.
            class_2680 stateDown = world.method_8320(pos.method_10074());
            if (stateDown.method_26204() instanceof class_8922) {
                boolean isLit = stateDown.method_11654(class_2741.field_12548);
                class_2747 targetMode = isLit ? class_2747.field_12578 : class_2747.field_12576;
                newState = newState.method_11657(class_2741.field_12534, targetMode);
            }
        }

        // The return value is always set. For blocks that are neither class_2462 nor class_2286 it
        // equals originalState.
        cir.setReturnValue(newState);
    }

}
