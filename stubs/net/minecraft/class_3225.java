// Stand-in for Minecraft's ServerPlayerInteractionManager: a player using the stack in a hand on a block.
// Fabric API's UseBlockCallback runs first; the block, then the item, act only when it passes.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;

public class class_3225 {
    public class_1269 method_14262(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand, class_3965 hit) {
        class_1269 result = UseBlockCallback.EVENT.invoker().interact(player, world, hand, hit);
        if (result != class_1269.field_5811) return result;
        class_2680 state = world.method_8320(hit.method_17777());
        if (!player.method_5715()) {
            result = state.method_26204().method_55765(stack, state, world, hit.method_17777(), player, hand, hit);
            if (result.method_23665()) return result;
            if (result == class_1269.PASS_TO_DEFAULT_BLOCK_ACTION && hand == class_1268.field_5808) {
                result = state.method_26204().method_55766(state, world, hit.method_17777(), player, hit);
                if (result.method_23665()) return result;
            }
        }
        if (stack.method_7960()) return class_1269.field_5811;
        return stack.method_7909().method_7884(new class_1838(world, player, hand, stack, hit));
    }
}
