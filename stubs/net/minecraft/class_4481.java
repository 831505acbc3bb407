// Stand-in for Minecraft's BeehiveBlock: its honey level and a block entity with the bees.
package net.minecraft;

public class class_4481 extends class_2237 {
    public static final class_2769<Integer> field_20420 = new class_2769<>("honey_level");

    public class_4481() {
        super("beehive", true, 0, field_20420, 0);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new class_4482(type, pos, state);
    }
}
