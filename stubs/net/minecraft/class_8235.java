// Stand-in for Minecraft's RedstoneView: redstone power summed from the blocks' weak and strong power.
package net.minecraft;

public interface class_8235 extends class_1922 {
    default int method_49809(class_2338 pos) {
        int power = 0;
        for (class_2350 direction : class_2350.values()) {
            class_2338 from = pos.method_10093(direction);
            power = Math.max(power, method_8320(from).method_26203(this, from, direction));
        }
        return power;
    }

    default int method_49808(class_2338 pos, class_2350 direction) {
        class_2680 state = method_8320(pos);
        int power = state.method_26195(this, pos, direction);
        return state.method_26212(this, pos) ? Math.max(power, method_49809(pos)) : power;
    }

    default boolean method_49803(class_2338 pos) {
        return method_49804(pos) > 0;
    }

    default int method_49804(class_2338 pos) {
        int power = 0;
        for (class_2350 direction : class_2350.values()) {
            power = Math.max(power, method_49808(pos.method_10093(direction), direction));
        }
        return power;
    }
}
