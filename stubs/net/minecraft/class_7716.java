// Stand-in for Minecraft's ChiseledBookshelfBlockEntity: six slots; a change shows in the block's slot
// properties and becomes the last interacted slot.
package net.minecraft;

public class class_7716 extends class_2624 {
    private int lastInteractedSlot = -1;

    public class_7716(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state, 6);
    }

    public int method_47887() { return lastInteractedSlot; }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        lastInteractedSlot = slot;
        world.method_8501(method_11016(), world.method_8320(method_11016()).method_11657(class_7714.field_41308.get(slot), !stack.method_7960()));
        super.method_5447(slot, stack);
    }
}
