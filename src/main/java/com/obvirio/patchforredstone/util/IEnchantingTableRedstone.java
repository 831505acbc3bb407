/*
 * One redstone check hook that receives the world, the block position and the current block state.
 */
package com.obvirio.patchforredstone.util;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

public interface IEnchantingTableRedstone {
    void patch_for_redstone$checkRedstone(class_1937 world, class_2338 pos, class_2680 state);
}
