package com.obvirio.patchforredstone.mixin;

import com.obvirio.patchforredstone.util.MultiModeSignalProvider;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2747;
import net.minecraft.class_7714;
import net.minecraft.class_7716;

import org.spongepowered.asm.mixin.Mixin;

/**
 * In field_12576 mode the signal counts how many class_7714.field_41308 boolean properties are
 * true in the state. In any other mode it is 1 plus method_47887 from the class_7716 block entity,
 * or 0 without one.
 */
@Mixin(class_7714.class)
public abstract class ChiseledBookshelfBlockMixin implements MultiModeSignalProvider {

    @Override
    public int patch_for_redstone$getSignalForMode(class_2680 state, class_1937 world, class_2338 pos, class_2747 mode) {
        if (mode == class_2747.field_12576) {
            int i = 0;
            for (class_2746 property : class_7714.field_41308) {
                if (state.method_11654(property)) {
                    ++i;
                }
            }
            return i;
        }
        class_2586 blockEntity = world.method_8321(pos);
        if (blockEntity instanceof class_7716 bookshelf) {
            // The added 1 keeps this mode above 0 whenever a class_7716 entity exists;
            // method_47887 returning 0 gives 1.
            return 1 + bookshelf.method_47887();
        }
        return 0;
    }
}
