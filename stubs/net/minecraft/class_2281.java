// Stand-in for Minecraft's ChestBlock (single chests only).
package net.minecraft;

/**
 * Single chest only; ignoreBlocked is ignored, unlike Minecraft, which gives null for a blocked
 * chest.
 */
public class class_2281 extends class_4739 {
    public class_2281() {
        super("chest", 27);
    }

    public static class_1263 method_17458(class_2281 block, class_2680 state, class_1937 world, class_2338 pos, boolean ignoreBlocked) {
        return world.method_8321(pos) instanceof class_1263 inventory ? inventory : null;
    }
}
