// Stand-in for Minecraft's LightningRodBlock: while powered (by lightning), weak power all round and strong
// power toward its facing.
package net.minecraft;

public class class_5554 extends class_2248 {
    public static final class_2769<class_2350> field_10927 = class_2741.field_12525;
    public static final class_2746 field_27193 = class_2741.field_12484;

    public class_5554(String name) {
        super(name, false, field_10927, class_2350.field_11036, field_27193, false);
    }

    @Override
    protected int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return state.method_11654(field_27193) ? 15 : 0;
    }

    @Override
    protected int method_9603(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return state.method_11654(field_27193) && state.method_11654(field_10927) == direction ? 15 : 0;
    }
}
