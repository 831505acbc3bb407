/*
 * Keeps a per-world map from packed block positions to expiry ticks, saved through CODEC under the
 * copper_oxidation_buffs type and fetched with getServerState. addBuff sets an entry 1000 ticks
 * ahead, removeBuff drops it, and hasBuff tests it. tick must be given the current world time:
 * whenever the map is not empty it prunes expired entries, and when the time is a multiple of 20
 * it gives each loaded position a chance, set by its six neighbours, to run method_26199 on the
 * block state there. Each change is flagged with method_80.
 */
package com.obvirio.patchforredstone.util;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.longs.Long2LongMap;
import it.unimi.dsi.fastutil.longs.Long2LongOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectIterator;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_10741;
import net.minecraft.class_18;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4284;

public class CopperBuffManager extends class_18 {

    /**
     * 缓冲任务的持续时间（游戏刻）。
     * 50秒 * 20刻/秒 = 1000刻
     */
    private static final int BUFF_DURATION_TICKS = 1000;

    // 数据结构：使用 Long2LongMap 存储 (方块位置) -> (到期的世界tick)。
    private final Long2LongMap buffedBlocks;

    // --- 序列化数据类 ---
    private record BuffEntry(class_2338 pos, long expireTick) {
        /**
         * Saves each entry as a "pos" field and an "expireTick" field.
         */
        public static final Codec<BuffEntry> CODEC = RecordCodecBuilder.create(instance ->
                instance.group(
                        class_2338.field_25064.fieldOf("pos").forGetter(BuffEntry::pos),
                        Codec.LONG.fieldOf("expireTick").forGetter(BuffEntry::expireTick)
                ).apply(instance, BuffEntry::new)
        );
    }

    // --- 构造函数与数据同步 ---
    public CopperBuffManager() {
        this.buffedBlocks = new Long2LongOpenHashMap();
        // With -1 as the default, a missing position reads as already expired, and removeBuff can
        // tell whether anything was removed.
        this.buffedBlocks.defaultReturnValue(-1L);
    }

    /**
     * Used by CODEC when loading; if a position appears twice in the list, the later entry wins.
     */
    public CopperBuffManager(List<BuffEntry> deserializedList) {
        this();
        for (BuffEntry entry : deserializedList) {
            this.buffedBlocks.put(entry.pos().method_10063(), entry.expireTick());
        }
    }

    /**
     * Turns each packed long key back into a position, because the codec stores positions rather
     * than longs.
     */
    private List<BuffEntry> getBuffsForSerialization() {
        List<BuffEntry> list = new ArrayList<>();
        for (Long2LongMap.Entry entry : this.buffedBlocks.long2LongEntrySet()) {
            list.add(new BuffEntry(
                    class_2338.method_10092(entry.getLongKey()),
                    entry.getLongValue()
            ));
        }
        return list;
    }

    public static final Codec<CopperBuffManager> CODEC = RecordCodecBuilder.create(instance ->
            instance.group(
                    Codec.list(BuffEntry.CODEC).fieldOf("buffs").forGetter(CopperBuffManager::getBuffsForSerialization)
            ).apply(instance, CopperBuffManager::new)
    );

    public static final class_10741<CopperBuffManager> TYPE = new class_10741<>(
            "copper_oxidation_buffs",
            CopperBuffManager::new,
            CopperBuffManager.CODEC,
            class_4284.field_19212
    );

    // --- 核心方法 ---
    public void addBuff(class_2338 pos, long currentWorldTime) {
        long posLong = pos.method_10063();
        // Adding again at a position that is already stored overwrites it, so a buff added at tick
        // 5000 expires at 6000 whatever it held before.
        long expireTick = currentWorldTime + BUFF_DURATION_TICKS;
        this.buffedBlocks.put(posLong, expireTick);
        this.method_80();
    }
    public void removeBuff(class_2338 pos) {
        // The state is flagged only when the position was actually present.
        if (this.buffedBlocks.remove(pos.method_10063()) != -1L) {
            this.method_80();
        }
    }
    public boolean hasBuff(class_2338 pos, long currentWorldTime) {
        long expireTick = this.buffedBlocks.get(pos.method_10063());
        // The test is inclusive, so an entry expiring at 6000 still counts at tick 6000; tick
        // prunes with a strict less-than and drops it at 6001.
        return expireTick >= currentWorldTime;
    }


    public void tick(class_3218 world, long currentWorldTime) {
        // 如果没有 Buff，直接跳过
        if (this.buffedBlocks.isEmpty()) {
            return;
        }

        // 清理过期任务 (每 Tick 都做)
        boolean hasRemoved = this.buffedBlocks.long2LongEntrySet().removeIf(entry -> entry.getLongValue() < currentWorldTime);
        if (hasRemoved) {
            this.method_80();
        }

        // 只在每秒 (20 Tick) 执行一次
        if (currentWorldTime % 20 == 0) {

            // The loop only runs on ticks that are a multiple of 20, and it skips positions whose
            // method_22340 check fails before reading any neighbour.
            ObjectIterator<Long2LongMap.Entry> iterator = this.buffedBlocks.long2LongEntrySet().iterator();

            while (iterator.hasNext()) {
                Long2LongMap.Entry entry = iterator.next();
                class_2338 pos = class_2338.method_10092(entry.getLongKey());

                // 加载检查
                if (!world.method_22340(pos)) continue;

                // --- 动态概率计算 ---
                float chanceModifier = 0.0F;

                // 遍历六个方向
                for (class_2350 dir : class_2350.values()) {
                    // The six neighbour effects add up, for example two field_22108 neighbours and
                    // one field_10085 neighbour give 0.2 + 0.2 - 0.1 = 0.3, which is then clamped
                    // to 0..1.
                    class_2680 adjState = world.method_8320(pos.method_10093(dir));

                    if (adjState.method_27852(class_2246.field_22108)) {
                        chanceModifier += 0.2F; // +20%
                    } else if (adjState.method_27852(class_2246.field_10205)) {
                        chanceModifier += 0.05F; // +5%
                    } else if (adjState.method_27852(class_2246.field_10085)) {
                        chanceModifier -= 0.1F; // -10%
                    }
                }

                // --- 对每一个方块位置进行随机判定 ---

                // 限制概率范围
                float secondaryChance = Math.max(0.0F, Math.min(1.0F, chanceModifier));

                // 只有概率大于 0 才进行随机判定
                if (secondaryChance > 0.0F) {
                    // 掷骰
                    if (world.method_8409().method_43057() < secondaryChance) {
                        // The state is read only after a roll below the clamped chance, and
                        // method_26199 runs only on states that report method_26229.
                        class_2680 state = world.method_8320(pos);
                        if (state.method_26229()) {
                            state.method_26199(world, pos, world.method_8409());
                        }
                    }
                }
            }
        }
    }

    // 获取单例
    public static CopperBuffManager getServerState(class_3218 world) {
        // Gets this world's instance from the method_17983 store, keyed by TYPE.
        return world.method_17983().method_17924(TYPE);
    }
}
