// Stand-in for Minecraft's ChiseledBookshelfBlock: a property for each of its six slots.
package net.minecraft;

import java.util.List;

/**
 * There is no facing property here, while vanilla's has a horizontal facing.
 */
public class class_7714 extends class_2237 {
    public static final List<class_2746> field_41308 = List.of(new class_2746("slot_0_occupied"), new class_2746("slot_1_occupied"),
            new class_2746("slot_2_occupied"), new class_2746("slot_3_occupied"), new class_2746("slot_4_occupied"), new class_2746("slot_5_occupied"));

    public class_7714() {
        super("chiseled_bookshelf", true, 6, field_41308.get(0), false, field_41308.get(1), false, field_41308.get(2), false,
                field_41308.get(3), false, field_41308.get(4), false, field_41308.get(5), false);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new class_7716(type, pos, state);
    }
}
