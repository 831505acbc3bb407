// Stand-in for Minecraft's Criteria (the item-used-on-block one): it keeps where it was triggered.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_174 {
    public static final ItemCriterion field_24478 = new ItemCriterion();

    public static final class ItemCriterion {
        public final List<class_2338> triggered = new ArrayList<>();

        public void method_23889(class_3222 player, class_2338 pos, class_1799 stack) {
            triggered.add(pos);
        }
    }
}
