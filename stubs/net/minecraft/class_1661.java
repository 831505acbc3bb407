// Stand-in for Minecraft's PlayerInventory: 36 slots.
package net.minecraft;

public class class_1661 implements class_1263 {
    private final class_1799[] stacks = new class_1799[36];

    @Override public int method_5439() { return stacks.length; }
    @Override public class_1799 method_5438(int slot) { return stacks[slot] == null ? class_1799.field_8037 : stacks[slot]; }
    @Override public void method_5447(int slot, class_1799 stack) { stacks[slot] = stack; }

    /**
     * Only empty slots take the stack; Minecraft first merges it into matching partial stacks.
     */
    public boolean method_7394(class_1799 stack) {
        for (int i = 0; i < stacks.length && !stack.method_7960(); i++) {
            if (method_5438(i).method_7960()) {
                method_5447(i, stack.method_7972());
                stack.method_7939(0);
            }
        }
        return stack.method_7960();
    }
}
