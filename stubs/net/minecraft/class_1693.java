// Stand-in for Minecraft's StorageMinecartEntity: a minecart with a 27-slot inventory.
package net.minecraft;

public class class_1693 extends class_1297 implements class_1263 {
    /**
     * Always 27 slots here, whereas Minecraft's hopper minecart has five.
     */
    private final class_1799[] stacks = new class_1799[27];

    public class_1693(class_1937 world, double x, double y, double z) {
        super(world);
        method_5814(x, y, z);
    }

    @Override public int method_5439() { return stacks.length; }
    @Override public class_1799 method_5438(int slot) { return stacks[slot] == null ? class_1799.field_8037 : stacks[slot]; }
    @Override public void method_5447(int slot, class_1799 stack) { stacks[slot] = stack; }
}
