// Stand-in for Minecraft's DispenserBlock: nine slots; a rising redstone edge dispenses the first stack
// through the behaviour registered for its item (by default, dropping one).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2315 extends class_2237 {
    public static final class_2769<class_2350> field_10918 = class_2741.field_12525;
    public static final class_2746 field_10920 = new class_2746("triggered");
    private static final Map<class_1792, class_2357> BEHAVIORS = new HashMap<>();

    public class_2315(String name) {
        super(name, true, 9, field_10918, class_2350.field_11043, field_10920, false);
    }

    public static void method_10009(class_1792 item, class_2357 behavior) {
        BEHAVIORS.put(item, behavior);
    }

    protected class_2357 method_10011(class_1799 stack) {
        return BEHAVIORS.getOrDefault(stack.method_7909(), new class_2347());
    }

    @Override
    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_9904 wireOrientation, boolean notify) {
        boolean powered = world.method_49803(pos) || world.method_49803(pos.method_10084());
        if (powered != state.method_11654(field_10920)) {
            world.method_8652(pos, state.method_11657(field_10920, powered), 2);
            // Dispenses at once, unlike Minecraft, which schedules the dispense 4 ticks later.
            if (powered) method_10012((class_3218) world, state, pos);
        }
    }

    protected void method_10012(class_3218 world, class_2680 state, class_2338 pos) {
        class_2624 inventory = (class_2624) world.method_8321(pos);
        // Takes the first non-empty slot, unlike Minecraft, which picks one at random.
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            class_1799 stack = inventory.method_5438(slot);
            if (!stack.method_7960()) {
                inventory.method_5447(slot, method_10011(stack).method_10439(new class_2342(world, pos, state, inventory), stack));
                return;
            }
        }
        world.method_20290(1001, pos, 0);
    }
}
