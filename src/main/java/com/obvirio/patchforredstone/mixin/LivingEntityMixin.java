/*
 * Intercepts two methods on class_1309. On damage, a class_3222 is saved when the hit exceeds
 * method_6032() + method_6067() and one of its hands holds field_38747. One of those items is
 * consumed, a field_8251 stack is handed over, the player is restored and given ten effects, and
 * then moved. The destination is the method_43122 position, else a valid method_67564 spawn block,
 * else a spot found from the overworld spawn, and damage then returns false. For a class_7260,
 * method_16077 is replaced by a single field_37538 drop with field_49641 set to true.
 */
package com.obvirio.patchforredstone.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2244;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4208;
import net.minecraft.class_4969;
import net.minecraft.class_5321;
import net.minecraft.class_5454;
import net.minecraft.class_7260;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {
    @Inject(method = "method_64397", at = @At("HEAD"), cancellable = true)
    private void onDamage(class_3218 world, class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1309 entity = (class_1309)(Object)this;
        if (entity instanceof class_3222 serverPlayer) {
            // Only hits that would not leave the total above zero continue. With 6 from
            // method_6032 and 4 from method_6067, an amount of 9 returns here while 10 proceeds.
            // Returning without setting a value lets the original damage handling run.
            if (serverPlayer.method_6032() + serverPlayer.method_6067() - amount > 0.0f) {
                return;
            }

            class_1268 totemHand = null;
            class_1799 totemStack = null;
            // Hands are scanned in class_1268.values() order, and the first hand holding a
            // matching stack is used.
            for (class_1268 hand : class_1268.values()) {
                class_1799 stack = serverPlayer.method_5998(hand);
                if (stack.method_31574(class_1802.field_38747)) {
                    totemHand = hand;
                    totemStack = stack;
                    break;
                }
            }
            if (totemHand == null || totemStack == null) {
                return;
            }
            world.method_8421(serverPlayer, (byte) 35);
            totemStack.method_7934(1);
            class_1799 compass = new class_1799(class_1802.field_8251);
            // If the decrement emptied the stack, the compass takes that hand slot. Otherwise it
            // goes to the inventory, and when method_7394 returns false it is passed to
            // method_7328 instead.
            if (totemStack.method_7960()) {
                serverPlayer.method_6122(totemHand, compass);
            } else if (!serverPlayer.method_31548().method_7394(compass)) {
                serverPlayer.method_7328(compass, false);
            }
            serverPlayer.method_6033(serverPlayer.method_6063());
            serverPlayer.method_6012();
            // Durations are 800 for eight effects, 1000 for field_5924 and 200 for field_5898.
            // Amplifiers range from 0 to 3.
            serverPlayer.method_6092(new class_1293(class_1294.field_5918, 800, 0));
            serverPlayer.method_6092(new class_1293(class_1294.field_5925, 800, 0));
            serverPlayer.method_6092(new class_1293(class_1294.field_5905, 800, 0));
            serverPlayer.method_6092(new class_1293(class_1294.field_5923, 800, 0));
            serverPlayer.method_6092(new class_1293(class_1294.field_5904, 800, 1));
            serverPlayer.method_6092(new class_1293(class_1294.field_5917, 800, 1));
            serverPlayer.method_6092(new class_1293(class_1294.field_5910, 800, 1));
            serverPlayer.method_6092(new class_1293(class_1294.field_5907, 800, 3));
            serverPlayer.method_6092(new class_1293(class_1294.field_5924, 1000, 1));
            serverPlayer.method_6092(new class_1293(class_1294.field_5898, 200, 3));

            // Without a server or an overworld the method returns with no value set. The item
            // change and effects above stay applied, and the original damage handling still runs.
            MinecraftServer server = world.method_8503();
            if (server == null) {
                return;
            }
            class_3218 overworld = server.method_30002();
            if (overworld == null) {
                return;
            }

            class_3218 targetWorld = world;
            class_243 finalPos = null;

            // First choice is the method_43122 position, if its dimension key resolves through
            // method_3847. A null world falls through to the next choice.
            if (serverPlayer.method_43122().isPresent()) {
                class_4208 deathPos = serverPlayer.method_43122().get();
                class_3218 deathWorld = server.method_3847(deathPos.comp_2207());
                if (deathWorld != null) {
                    class_2338 dPos = deathPos.comp_2208();
                    // method_22350 is called on dPos before the position is used, and its return
                    // value is discarded.
                    deathWorld.method_22350(dPos);
                    // When comp_643 of the dimension type is true, the stored position is used as
                    // is. Otherwise the position comes from method_8598 with field_13203 at dPos.
                    // The +0.5 and +0.1 offsets turn block 10, 64, -3 into 10.5, 64.1, -2.5.
                    if (deathWorld.method_8597().comp_643()) {
                        finalPos = new class_243(dPos.method_10263() + 0.5, dPos.method_10264() + 0.1, dPos.method_10260() + 0.5);
                    } else {
                        class_2338 safePos = deathWorld.method_8598(class_2902.class_2903.field_13203, dPos);
                        finalPos = new class_243(safePos.method_10263() + 0.5, safePos.method_10264() + 0.1, safePos.method_10260() + 0.5);
                    }
                    targetWorld = deathWorld;
                }
            }

            // Second choice is the method_67564 spawn, used only if finalPos is still null. It is
            // accepted when its block is a class_2244 with field_9968 false, or a class_4969 whose
            // field_23153 is above 0.
            if (finalPos == null) {
                class_3222.class_10766 respawn = serverPlayer.method_67564();
                if (respawn != null) {
                    class_5321<class_1937> dimension = respawn.comp_4913().method_74894();
                    class_2338 spawnPos = respawn.comp_4913().method_74897();
                    if (dimension != null && spawnPos != null) {
                        class_3218 spawnWorld = server.method_3847(dimension);
                        if (spawnWorld != null) {
                            spawnWorld.method_22350(spawnPos);
                            class_2680 state = spawnWorld.method_8320(spawnPos);
                            boolean isValidBed = state.method_26204() instanceof class_2244 && !state.method_11654(class_2244.field_9968);
                            boolean isValidAnchor = state.method_26204() instanceof class_4969 && state.method_11654(class_4969.field_23153) > 0;

                            if (isValidBed || isValidAnchor) {
                                targetWorld = spawnWorld;
                                finalPos = new class_243(spawnPos.method_10263() + 0.5, spawnPos.method_10264() + 0.1, spawnPos.method_10260() + 0.5);
                            }
                        }
                    }
                }
            }

            // Last resort is the overworld, where method_14245 picks a position from the
            // method_74854 spawn. This branch always assigns finalPos, so the target built below
            // never gets a null position.
            if (finalPos == null) {
                targetWorld = overworld;
                class_2338 safePos = serverPlayer.method_14245(targetWorld, targetWorld.method_74854().method_74897());
                finalPos = new class_243(safePos.method_10263() + 0.5, safePos.method_10264() + 0.1, safePos.method_10260() + 0.5);
            }

            // Keeps the player's method_36454 and method_36455 values and passes
            // class_243.field_1353 as the vector argument. The trailing callback does nothing.
            class_5454 target = new class_5454(
                    targetWorld,
                    finalPos,
                    class_243.field_1353,
                    serverPlayer.method_36454(),
                    serverPlayer.method_36455(),
                    teleported -> {}
            );

            serverPlayer.method_61275(target);
            // Returning false cancels the original damage handling, so the incoming amount is
            // never applied.
            cir.setReturnValue(false);
        }
    }

    @Inject(method = "method_16077", at = @At("HEAD"), cancellable = true)
    private void patch_for_redstone$replaceWardenLoot(class_3218 world, class_1282 damageSource, boolean causedByPlayer, CallbackInfo ci) {
        // Applies only when this entity is a class_7260. Other entities run the original
        // method_16077.
        if ((Object)this instanceof class_7260 warden) {
            // The item is spawned only when method_8608 is false, but ci.cancel() runs either way.
            // The original drops are therefore suppressed regardless of that check.
            if (!world.method_8608()) {
                class_1799 drop = new class_1799(class_1802.field_37538);
                // Sets component field_49641 to true before spawning the item at the entity's
                // three coordinates.
                drop.method_57379(class_9334.field_49641, true);
                class_1542 itemEntity = new class_1542(world, warden.method_23317(), warden.method_23318(), warden.method_23321(), drop);
                world.method_8649(itemEntity);
            }
            ci.cancel();
        }
    }
}
