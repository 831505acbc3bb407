// Stand-in for Minecraft's BedBlock (one block here).
package net.minecraft;

public class class_2244 extends class_2248 {
    public static final class_2746 field_9968 = new class_2746("occupied");

    public class_2244() {
        super("red_bed", false, field_9968, false);
    }
}
