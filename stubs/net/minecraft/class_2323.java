// Stand-in for Minecraft's DoorBlock (one block tall here): opens while powered.
package net.minecraft;

public class class_2323 extends class_2248 {
    public class_2323(String name) {
        super(name, false, class_2741.field_12537, false, class_2741.field_12484, false);
    }

    @Override
    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_9904 wireOrientation, boolean notify) {
        boolean powered = world.method_49803(pos);
        // Plays no sound and reacts to other doors, unlike Minecraft.
        if (powered != state.method_11654(class_2741.field_12484)) {
            world.method_8652(pos, state.method_11657(class_2741.field_12484, powered).method_11657(class_2741.field_12537, powered), 2);
        }
    }
}
