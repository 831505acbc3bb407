// Stand-in for Minecraft's VoxelShape: every block's outline is the full cube here.
package net.minecraft;

public final class class_265 {
    static final class_265 FULL_CUBE = new class_265(new class_238(0, 0, 0, 1, 1, 1));
    private final class_238 box;

    class_265(class_238 box) {
        this.box = box;
    }

    public class_238 method_1107() {
        return box;
    }
}
