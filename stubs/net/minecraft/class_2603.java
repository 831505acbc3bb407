// Stand-in for Minecraft's DaylightDetectorBlockEntity.
package net.minecraft;

public class class_2603 extends class_2586 {
    public class_2603(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }
}
