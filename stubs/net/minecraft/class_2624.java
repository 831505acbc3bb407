// Stand-in for Minecraft's LockableContainerBlockEntity: a block entity holding an inventory of a given size.
package net.minecraft;

public class class_2624 extends class_2586 implements class_1263 {
    private final class_1799[] stacks;

    public class_2624(class_2591<?> type, class_2338 pos, class_2680 state, int size) {
        super(type, pos, state);
        this.stacks = new class_1799[size];
    }

    @Override public int method_5439() { return stacks.length; }
    @Override public class_1799 method_5438(int slot) { return stacks[slot] == null ? class_1799.field_8037 : stacks[slot]; }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        stacks[slot] = stack;
        method_5431();
    }
}
