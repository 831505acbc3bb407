// Stand-in for Minecraft's EndPortalFrameBlock.
package net.minecraft;

public class class_2333 extends class_2248 {
    public static final class_2769<class_2350> field_10954 = class_2741.field_12481;
    public static final class_2746 field_10958 = new class_2746("eye");

    public class_2333() {
        super("end_portal_frame", false, field_10954, class_2350.field_11043, field_10958, false);
    }
}
