// Stand-in for Minecraft's BlockEntity: marking it dirty updates the comparators beside it.
package net.minecraft;

public class class_2586 {
    final class_2591<?> type;
    private final class_2338 pos;
    class_2680 cachedState;
    class_1937 world;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.pos = pos;
        this.cachedState = state;
    }

    public class_2338 method_11016() { return pos; }

    public void method_5431() {
        if (world != null) world.method_8455(pos, cachedState.method_26204());
    }
}
