// Stand-in for Minecraft's SculkSensorBlockEntity: its vibration callback records the last frequency it heard.
package net.minecraft;

import java.util.Optional;

public class class_5704 extends class_2586 {
    private int lastVibrationFrequency;
    private final class_8241 callback = new class_8241(method_11016());

    public class_5704(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    public int method_32912() { return lastVibrationFrequency; }
    public class_8241 getVibrationCallback() { return callback; }

    public class class_8241 implements class_8514.class_5719 {
        protected final class_2338 pos;

        public class_8241(class_2338 pos) {
            this.pos = pos;
        }

        @Override
        public class_5716 method_51300() {
            return world -> Optional.of(new class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5));
        }

        @Override
        public void method_32969(class_3218 world, class_2338 pos, class_6880<class_5712> event, class_1297 sourceEntity, class_1297 entity, float distance) {
            // Records every vibration, unlike Minecraft, which records one only while the sensor
            // is inactive and then powers it.
            lastVibrationFrequency = event.value().frequency();
            method_5431();
        }
    }
}
