// Stand-in for Minecraft's CrafterBlockEntity: nine slots, each of which can be disabled.
package net.minecraft;

public class class_8887 extends class_2624 {
    private final boolean[] disabled = new boolean[9];

    public class_8887(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state, 9);
    }

    public boolean method_54483(int slot) { return disabled[slot]; }

    public void method_54484(int slot, boolean enabled) {
        disabled[slot] = !enabled;
        method_5431();
    }
}
