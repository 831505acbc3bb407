// Stand-in for Minecraft's Vibrations: its Callback, which a vibration reaches.
package net.minecraft;

public interface class_8514 {
    interface class_5719 {
        class_5716 method_51300();

        void method_32969(class_3218 world, class_2338 pos, class_6880<class_5712> event, class_1297 sourceEntity, class_1297 entity, float distance);
    }
}
