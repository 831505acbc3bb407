// Stand-in for Minecraft's BlockEntityType.
package net.minecraft;

public final class class_2591<T extends class_2586> {
    public static final class_2591<class_2605> field_11912 = new class_2591<>("enchanting_table");
    private final String id;

    public class_2591(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
