// Stand-in for Minecraft's ShelfBlockEntity: three slots.
package net.minecraft;

public class class_11597 extends class_2624 {
    public class_11597(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state, 3);
    }
}
