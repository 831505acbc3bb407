// Stand-in for Minecraft's MathHelper.
package net.minecraft;

public final class class_3532 {
    public static int method_15375(float value) {
        return (int) Math.floor(value);
    }

    public static double method_15349(double y, double x) {
        // Exact here; Minecraft's approximates.
        return Math.atan2(y, x);
    }
}
