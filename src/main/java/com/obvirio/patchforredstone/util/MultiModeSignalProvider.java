/*
 * Lets a block report a signal strength for each class_2747 mode; NoteBlockSignalMemory asks for
 * field_12576 and field_12578.
 */
package com.obvirio.patchforredstone.util;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2747;

public interface MultiModeSignalProvider {
    int patch_for_redstone$getSignalForMode(
            class_2680 state,
            class_1937 world,
            class_2338 pos,
            class_2747 mode
    );
}
