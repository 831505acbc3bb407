// Stand-in for Minecraft's LecternBlock: no book can be put on it here, and vanilla's comparator output of a
// lectern without a book is 0.
package net.minecraft;

public class class_3715 extends class_2248 {
    public class_3715() {
        super("lectern", false);
    }

    @Override
    protected boolean method_9498(class_2680 state) {
        return true;
    }
}
