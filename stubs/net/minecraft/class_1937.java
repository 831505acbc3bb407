// Stand-in for Minecraft's World: a map of positions to block states, block entities and entities, with a time,
// a time of day, weather flags and a seeded random. It keeps the game events, world events, sounds and entity
// statuses it was given, where the host's caller can read them.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

/**
 * Keeps blocks in a hash map where an absent position reads as air, so nothing limits height,
 * while column lookups assume a bottom of -64; every chunk counts as loaded, the side is always
 * server, and sounds, world events and statuses are only recorded, never sent anywhere.
 */
public abstract class class_1937 implements class_4538, class_10225 {
    public static final class_5321<class_1937> field_25179 = new class_5321<>("minecraft:overworld");
    public static final class_5321<class_1937> field_25180 = new class_5321<>("minecraft:the_nether");

    final Map<class_2338, class_2680> states = new HashMap<>();
    final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    final List<class_1297> entities = new ArrayList<>();
    final Map<class_2338, Long> blockTicks = new LinkedHashMap<>();
    private final MinecraftServer server;
    private final class_2874 dimension;
    public class_5819 field_9229 = class_5819.method_43049(0L);
    public long time;
    public long timeOfDay;
    public boolean raining;
    public boolean thundering;
    public class_5217.SpawnPoint spawnPoint;
    public final List<class_6880<class_5712>> gameEvents = new ArrayList<>();
    public final List<Integer> worldEvents = new ArrayList<>();
    public final List<class_3414> sounds = new ArrayList<>();
    public final List<Byte> entityStatuses = new ArrayList<>();

    protected class_1937(MinecraftServer server, class_5321<class_1937> key, class_2874 dimension) {
        this.server = server;
        this.dimension = dimension;
        this.spawnPoint = new class_5217.SpawnPoint(key, new class_2338(0, 64, 0));
    }

    public MinecraftServer method_8503() { return server; }
    public class_2874 method_8597() { return dimension; }
    public boolean method_8608() { return false; }
    public class_5819 method_8409() { return field_9229; }
    public long method_75260() { return time; }
    public long method_8532() { return timeOfDay; }
    public boolean method_8419() { return raining; }
    public boolean method_8546() { return thundering; }
    public class_5217.SpawnPoint method_74854() { return spawnPoint; }
    public boolean method_22340(class_2338 pos) { return true; }
    public void method_22350(class_2338 pos) { }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    /** The position above the highest block of the column (the world bottom, -64, when the column is empty). */
    public class_2338 method_8598(class_2902.class_2903 type, class_2338 pos) {
        // The heightmap type is ignored and any stored state counts, so every kind of heightmap
        // gives the same answer here, unlike Minecraft's.
        int top = -64;
        for (class_2338 p : states.keySet()) {
            if (p.method_10263() == pos.method_10263() && p.method_10260() == pos.method_10260()) top = Math.max(top, p.method_10264() + 1);
        }
        return new class_2338(pos.method_10263(), top, pos.method_10260());
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    /** Flag 1 updates the neighbours (and comparators), flag 16 skips the neighbours' shape updates. */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        if (old == state) return false;
        if (state.method_26215()) states.remove(pos); else states.put(pos, state);
        class_2248 block = state.method_26204();
        if (old.method_26204() != block) {
            blockEntities.remove(pos);
            if (block instanceof class_2343 provider) {
                class_2586 blockEntity = provider.method_10123(pos, state);
                blockEntity.world = this;
                blockEntities.put(pos, blockEntity);
            }
        } else if (blockEntities.containsKey(pos)) {
            blockEntities.get(pos).cachedState = state;
        }
        old.method_26204().method_66388(old, (class_3218) this, pos, false);
        if (old.method_26204() != block) block.method_9615(state, this, pos, old, false);
        if ((flags & 1) != 0) {
            method_8452(pos, block);
            if (state.method_26221()) method_8455(pos, block);
        }
        if ((flags & 16) == 0) {
            for (class_2350 direction : class_2350.values()) {
                class_2338 neighborPos = pos.method_10093(direction);
                class_2680 neighbor = method_8320(neighborPos);
                class_2680 updated = neighbor.method_26204().method_9559(neighbor, this, this, neighborPos, direction.method_10153(), pos, state, field_9229);
                if (updated != neighbor) method_8652(neighborPos, updated, flags & -34);
            }
        }
        return true;
    }

    public void method_8452(class_2338 pos, class_2248 sourceBlock) {
        method_8508(pos, sourceBlock, null);
    }

    public void method_8508(class_2338 pos, class_2248 sourceBlock, class_2350 except) {
        for (class_2350 direction : class_2350.values()) if (direction != except) method_8492(pos.method_10093(direction), sourceBlock);
    }

    public void method_8492(class_2338 pos, class_2248 sourceBlock) {
        class_2680 state = method_8320(pos);
        state.method_26204().method_9612(state, this, pos, sourceBlock, null, false);
    }

    public void method_8455(class_2338 pos, class_2248 block) {
        for (class_2350 direction : new class_2350[]{class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039}) {
            class_2338 next = pos.method_10093(direction);
            class_2680 state = method_8320(next);
            if (state.method_26212(this, next)) {
                next = next.method_10093(direction);
                state = method_8320(next);
            }
            if (state.method_27852(class_2246.field_10377)) method_8492(next, block);
        }
    }

    /** The block at pos gets its scheduled tick after the delay (one at a time per position). */
    public void method_39279(class_2338 pos, class_2248 block, int delay) {
        blockTicks.putIfAbsent(pos, time + delay);
    }

    public boolean method_8649(class_1297 entity) {
        entity.world = this;
        entities.add(entity);
        return true;
    }

    /**
     * An entity matches when its position point lies in the box, not when its bounding box
     * overlaps it as in Minecraft.
     */
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (!entity.method_31481() && type.isInstance(entity) && box.method_1006(entity.method_73189()) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public class_1657 method_18459(double x, double y, double z, double maxDistance, boolean ignoreCreative) {
        class_1657 closest = null;
        double best = maxDistance < 0 ? Double.MAX_VALUE : maxDistance * maxDistance;
        for (class_1297 entity : entities) {
            if (entity instanceof class_1657 player && !player.method_31481() && !(ignoreCreative && player.method_68878())) {
                double dx = player.method_23317() - x, dy = player.method_23318() - y, dz = player.method_23321() - z;
                double d = dx * dx + dy * dy + dz * dz;
                if (d < best) {
                    best = d;
                    closest = player;
                }
            }
        }
        return closest;
    }

    public void method_8396(class_1297 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }

    public void method_8444(class_1657 player, int eventId, class_2338 pos, int data) {
        worldEvents.add(eventId);
    }

    public void method_20290(int eventId, class_2338 pos, int data) {
        method_8444(null, eventId, pos, data);
    }

    public void method_8421(class_1297 entity, byte status) {
        entityStatuses.add(status);
    }

    public void method_8427(class_2338 pos, class_2248 block, int type, int data) {
        class_2680 state = method_8320(pos);
        if (state.method_27852(block)) block.method_9592(state, this, pos, type, data);
    }

    /** Keeps the event, and hands it as a vibration to each sculk sensor within 8 blocks. */
    public void method_43276(class_6880<class_5712> event, class_2338 pos, class_5712.class_7397 emitter) {
        // Sensors hear the event at once, with no travel delay and nothing in between blocking it,
        // where Minecraft makes vibrations travel and lets blocks occlude them.
        gameEvents.add(event);
        for (class_2586 blockEntity : List.copyOf(blockEntities.values())) {
            double distance = Math.sqrt(blockEntity.method_11016().method_40081(pos.method_10263(), pos.method_10264(), pos.method_10260()));
            if (blockEntity instanceof class_5704 sensor && distance > 0 && distance <= 8) {
                sensor.getVibrationCallback().method_32969((class_3218) this, pos, event, emitter.comp_713(), null, (float) distance);
            }
        }
    }
}
