/*
 * Remembers, for each block position, the last pair of mode signals from a MultiModeSignalProvider
 * block, and calls method_8455 only when that pair changes. The map is static and keyed by
 * position alone, and entries stay until remove is called. getResonanceFrequency reads the
 * field_12578 signal directly without touching the stored pairs.
 */
package com.obvirio.patchforredstone.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2747;

public class NoteBlockSignalMemory {
    /// 记录逻辑: 高 16 位为比较器信号, 低 16 位为减法信号
    private static final Map<class_2338, Integer> lastSignals = new ConcurrentHashMap<>();

    /**
     * 检查两种逻辑模式的最新信号，发生变化时记录并通知邻居。
     */
    public static void checkAndRefresh(class_1937 world, class_2338 pos, class_2680 state, class_2248 block) {
        // Does nothing when method_8608 is true or the block does not implement
        // MultiModeSignalProvider.
        if (world.method_8608() || !(block instanceof MultiModeSignalProvider provider)) {
            return;
        }

        // 计算当前两种模式的信号
        int currentCompare = provider.patch_for_redstone$getSignalForMode(state, world, pos, class_2747.field_12576);
        int currentSubtract = provider.patch_for_redstone$getSignalForMode(state, world, pos, class_2747.field_12578);

        // 组合信号，用于检查是否有任何模式出现变化
        int currentCombined = (currentCompare << 16) | currentSubtract;
        // The default of -1 cannot equal a pair of small non-negative signals, so the first check
        // at a position always notifies; for example compare 7 and subtract 3 combine to 458755.
        int lastCombined = lastSignals.getOrDefault(pos, -1);

        // 如果任一模式或组合信号发生变化，则记录并唤醒邻居
        if (currentCombined != lastCombined) {
            lastSignals.put(pos, currentCombined);
            world.method_8455(pos, block);
        }
    }

    /**
     * 获取减法逻辑信号，作为共振频率。
     */
    public static int getResonanceFrequency(class_1937 world, class_2338 pos, class_2680 state, class_2248 block) {
        // Blocks that are not providers report 0.
        if (block instanceof MultiModeSignalProvider provider) {
            return provider.patch_for_redstone$getSignalForMode(state, world, pos, class_2747.field_12578);
        }
        return 0;
    }

    public static void remove(class_2338 pos) {
        lastSignals.remove(pos);
    }
}
