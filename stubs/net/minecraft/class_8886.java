// Stand-in for Minecraft's CrafterBlock.
package net.minecraft;

public class class_8886 extends class_2237 {
    public class_8886() {
        super("crafter", true, 9);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new class_8887(type, pos, state);
    }
}
