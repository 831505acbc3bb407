// Stand-in for Minecraft's ServerWorld: the world's tick (time, scheduled block ticks, random ticks at vanilla's
// rate of 3 per 4096 blocks, block-entity tickers, entities, then Fabric's END_WORLD_TICK) and its saved data.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final class_26 persistentStateManager;

    public class_3218(MinecraftServer server, class_5321<class_1937> key, class_2874 dimension, Map<String, Object> save) {
        super(server, key, dimension);
        this.persistentStateManager = new class_26(save);
    }

    public class_26 method_17983() {
        return persistentStateManager;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void method_18765(BooleanSupplier shouldKeepTicking) {
        time++;
        // Always advances here; Minecraft does so only while the daylight-cycle game rule is on.
        timeOfDay++;
        for (Map.Entry<class_2338, Long> tick : List.copyOf(blockTicks.entrySet())) {
            if (tick.getValue() <= time && blockTicks.remove(tick.getKey()) != null) {
                class_2680 state = method_8320(tick.getKey());
                state.method_26204().method_9588(state, this, tick.getKey(), field_9229);
            }
        }
        for (Map.Entry<class_2338, class_2680> entry : List.copyOf(states.entrySet())) {
            // Each block is rolled once, unlike Minecraft, which picks three random positions per
            // section, so a block can get two ticks.
            if (entry.getValue().method_26229() && field_9229.method_43048(4096) < 3) entry.getValue().method_26199(this, entry.getKey(), field_9229);
        }
        for (class_2586 blockEntity : List.copyOf(blockEntities.values())) {
            class_2680 state = method_8320(blockEntity.method_11016());
            if (blockEntity.world == this && state.method_26204() instanceof class_2343 provider) {
                class_5558 ticker = provider.method_31645(this, state, blockEntity.type);
                if (ticker != null) ticker.method_31663(this, blockEntity.method_11016(), state, blockEntity);
            }
        }
        for (class_1297 entity : List.copyOf(entities)) {
            if (!entity.method_31481() && entity.world == this) {
                entity.field_6012++;
                entity.method_5773();
            }
        }
        entities.removeIf(entity -> entity.method_31481() || entity.world != this);
        ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(this);
    }
}
