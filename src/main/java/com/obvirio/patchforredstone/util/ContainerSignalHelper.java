/*
 * Computes a container's signal strength for a comparator mode, either by passing the inventory to
 * class_1703.method_7618 or by using the fraction of slots that hold items.
 */
package com.obvirio.patchforredstone.util;

import net.minecraft.class_1263;
import net.minecraft.class_1703;
import net.minecraft.class_2747;
import net.minecraft.class_3532;

public class ContainerSignalHelper {
    /**
     * 通用信号计算方法，按比较器模式返回容器的信号强度。
     */
    public static int calculateSignal(class_1263 inventory, class_2747 mode) {
        if (inventory == null || inventory.method_5442()) {
            return 0;
        }

        // 比较器模式 (Analog mode)
        if (mode == class_2747.field_12576) {
            return class_1703.method_7618(inventory);
        }
        // 减法模式 (Subtract mode) 及其他未知模式 (回退到逐格逻辑)
        else {
            // Every mode other than field_12576 counts the slots whose stack reports method_7960
            // false, so stack sizes do not matter.
            int totalSlots = inventory.method_5439();
            int occupiedSlots = 0;
            for (int i = 0; i < totalSlots; i++) {
                if (!inventory.method_5438(i).method_7960()) {
                    occupiedSlots++;
                }
            }

            if (occupiedSlots == 0) {
                return 0;
            } else {
                // Any nonzero occupancy maps into 1..15, for example 3 of 9 slots gives 1 +
                // 0.333*14 = 5.67 before method_15375, and the zero check above means a zero slot
                // count is never divided by.
                float ratio = (float) occupiedSlots / totalSlots;
                return class_3532.method_15375(1.0F + ratio * 14.0F);
            }
        }
    }
}
