// Stand-in for Minecraft's DaylightDetectorBlock: each second its ticker sets its power from the time of day
// (full by day, none by night; the other way round when inverted).
package net.minecraft;

public class class_2309 extends class_2237 {
    public static final class_2746 field_10899 = new class_2746("inverted");
    public static final class_2769<Integer> field_10897 = new class_2769<>("power");

    public class_2309() {
        super("daylight_detector", false, 0, field_10899, false, field_10897, 0);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new class_2603(type, pos, state);
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        return !world.method_8608() && world.method_8597().comp_643() ? (w, pos, s, blockEntity) -> method_31642(w, pos, s, (class_2603) blockEntity) : null;
    }

    private static void method_31642(class_1937 world, class_2338 pos, class_2680 state, class_2603 blockEntity) {
        if (world.method_75260() % 20L == 0L) {
            int power = (world.method_8532() % 24000L < 12000L) != state.method_11654(field_10899) ? 15 : 0;
            if (state.method_11654(field_10897) != power) world.method_8652(pos, state.method_11657(field_10897, power), 3);
        }
    }

    @Override
    protected int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return state.method_11654(field_10897);
    }
}
