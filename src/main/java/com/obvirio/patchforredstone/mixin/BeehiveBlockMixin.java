package com.obvirio.patchforredstone.mixin;

import com.obvirio.patchforredstone.util.MultiModeSignalProvider;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2747;
import net.minecraft.class_4481;
import net.minecraft.class_4482;

import org.spongepowered.asm.mixin.Mixin;

/**
 * In field_12576 mode the signal is the state's class_4481.field_20420 value. In any other mode it
 * is method_23903 from the class_4482 block entity, or 0 when the entity is missing or of another
 * type.
 */
@Mixin(class_4481.class)
public abstract class BeehiveBlockMixin implements MultiModeSignalProvider {
    @Override
    public int patch_for_redstone$getSignalForMode(class_2680 state, class_1937 world, class_2338 pos, class_2747 mode) {
        if (mode == class_2747.field_12576) {
            return state.method_11654(class_4481.field_20420);
        } else {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof class_4482 beehive) return beehive.method_23903();
            else return 0;
        }
    }
}
