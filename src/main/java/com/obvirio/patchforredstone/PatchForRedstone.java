/*
 * Registers three server-side hooks at startup. At the end of each world tick, that world's
 * CopperBuffManager is loaded and ticked with the world's method_75260 value. A use-block callback
 * lets a player holding class_1802.field_55037 swap the clicked block for the state
 * class_5953.method_34720 returns. A dispenser behavior for the same item does this to the block
 * the dispenser faces. Both paths write the new state with flags 11 and raise world event 3003.
 */
package com.obvirio.patchforredstone;

import com.obvirio.patchforredstone.util.CopperBuffManager;

import java.util.Optional;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1269;
import net.minecraft.class_174;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2342;
import net.minecraft.class_2680;
import net.minecraft.class_2969;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5712;
import net.minecraft.class_5953;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PatchForRedstone implements ModInitializer {
    public static final String MOD_ID = "patch-for-redstone";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // The manager is fetched from the world passed to this tick, so each world ticks its own
        // buff state.
        ServerTickEvents.END_WORLD_TICK.register(world -> {
            CopperBuffManager buffManager = CopperBuffManager.getServerState(world);
            buffManager.tick(world,world.method_75260());
        });
        UseBlockCallback.EVENT.register((player,world,hand,hitResult) -> {
            class_1799 usedItem = player.method_5998(hand);
            if (usedItem.method_31574(class_1802.field_55037)){
                // A sneaking player gets the same field_5811 result as a click with a non-matching
                // item or on a block with no method_34720 result.
                if (player.method_5715()) return class_1269.field_5811;
                class_2338 usedPos = hitResult.method_17777();
                class_2680 usedBlock = world.method_8320(usedPos);
                Optional<class_2680> waxed = class_5953.method_34720(usedBlock);
                if (waxed.isPresent()) {
                    // Only a class_3222 player triggers the class_174.field_24478 criterion; other
                    // player types still get the block changed below.
                    if (player instanceof class_3222 serverPlayer){
                        class_174.field_24478.method_23889(serverPlayer,usedPos,usedItem);
                    }
                    // One item is taken from the held stack unless method_68878 is true for the
                    // player.
                    if (!player.method_68878()){
                        usedItem.method_7934(1);
                    }
                    world.method_8652(usedPos,waxed.get(),11);
                    world.method_43276(class_5712.field_28733,usedPos,class_5712.class_7397.method_43286(player,waxed.get()));
                    world.method_8444(player,3003,usedPos,0);
                    // field_5812 is returned only after the state write, the game event and the
                    // world event have all run.
                    return class_1269.field_5812;
                }
            }
            return class_1269.field_5811;
        });
        class_2315.method_10009(class_1802.field_55037,new class_2969() {
            @Override
            protected class_1799 method_10135(class_2342 source, class_1799 stack) {
                // The flag starts false on every dispense and is set true only after a block is
                // changed. A target with no method_34720 result leaves it false and the stack
                // untouched.
                method_27955(false);
                class_3218 world = source.comp_1967();
                // The target is the neighbor of the dispenser's position in the direction stored
                // in its class_2315.field_10918 property.
                class_2338 targetPos = source.comp_1968().method_10093(source.comp_1969().method_11654(class_2315.field_10918));
                class_2680 targetState = world.method_8320(targetPos);
                Optional<class_2680> waxed = class_5953.method_34720(targetState);
                if (waxed.isPresent()) {
                    world.method_8652(targetPos,waxed.get(),11);
                    world.method_20290(3003,targetPos,0);
                    stack.method_7934(1);
                    method_27955(true);
                }
                // The same stack object is returned, shrunk by one only when a block was changed.
                return stack;
            }
        });
        LOGGER.info("Patch For Redstone initialized!");
    }
}
