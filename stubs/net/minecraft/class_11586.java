// Stand-in for Minecraft's ShelfBlock: powered shelves side by side with the same facing form a chain.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_11586 extends class_2237 {
    public class_11586() {
        super("oak_shelf", false, 3, class_2741.field_12481, class_2350.field_11043, class_2741.field_12484, false);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new class_11597(type, pos, state);
    }

    public List<class_2338> method_72623(class_1937 world, class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        class_2350 left = state.method_11654(class_2741.field_12481).method_10160();
        class_2338 start = pos;
        while (chained(world, start.method_10093(left), state)) start = start.method_10093(left);
        List<class_2338> chain = new ArrayList<>();
        for (class_2338 p = start; p.equals(pos) || chained(world, p, state); p = p.method_10093(left.method_10153())) chain.add(p);
        return chain;
    }

    private boolean chained(class_1937 world, class_2338 pos, class_2680 shelf) {
        class_2680 state = world.method_8320(pos);
        return state.method_27852(this) && state.method_11654(class_2741.field_12484)
                && state.method_11654(class_2741.field_12481) == shelf.method_11654(class_2741.field_12481);
    }
}
