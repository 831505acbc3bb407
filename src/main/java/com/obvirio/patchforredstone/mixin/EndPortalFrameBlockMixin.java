/*
 * Gives class_2333 a two-mode signal taken from its state alone, without reading any other world
 * data. Mode field_12576 returns 15 when field_10958 is true and 0 otherwise. Other modes map the
 * field_10954 direction to a clock hour of 12, 3, 6 or 9.
 */
package com.obvirio.patchforredstone.mixin;

import com.obvirio.patchforredstone.util.MultiModeSignalProvider;

import net.minecraft.class_1937;
import net.minecraft.class_2333;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2747;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_2333.class)
public abstract class EndPortalFrameBlockMixin implements MultiModeSignalProvider {

    @Override
    public int patch_for_redstone$getSignalForMode(class_2680 state, class_1937 world, class_2338 pos, class_2747 mode) {
        if (mode == class_2747.field_12576) {
            return state.method_11654(class_2333.field_10958) ? 15 : 0;
        } else {
            class_2350 facing = state.method_11654(class_2333.field_10954);

            // Any direction other than the four listed returns 0.
            return switch (facing) {
                case field_11035 -> 6;  // 南 (South) -> 六点钟方向
                case field_11034 -> 3;  // 东 (East) -> 三点钟方向
                case field_11043 -> 12; // 北 (North) -> 十二点钟方向
                case field_11039 -> 9;  // 西 (West) -> 九点钟方向
                default -> 0;
            };
        }
    }
}
