// Stand-in for Minecraft's SculkSensorBlock.
package net.minecraft;

public class class_5703 extends class_2237 {
    public class_5703() {
        super("sculk_sensor", false, 0);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new class_5704(type, pos, state);
    }
}
