// Stand-in for Minecraft's ScreenHandler: its comparator output of an inventory.
package net.minecraft;

public final class class_1703 {
    public static int method_7618(class_1263 inventory) {
        if (inventory == null) return 0;
        float fill = 0.0F;
        int occupied = 0;
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            if (!stack.method_7960()) {
                fill += (float) stack.method_7947() / (float) Math.min(inventory.method_5444(), stack.method_7914());
                occupied++;
            }
        }
        return class_3532.method_15375(fill / inventory.method_5439() * 14.0F) + (occupied > 0 ? 1 : 0);
    }
}
