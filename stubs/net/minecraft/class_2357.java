// Stand-in for Minecraft's DispenserBehavior.
package net.minecraft;

public interface class_2357 {
    class_1799 method_10439(class_2342 pointer, class_1799 stack);
}
