// Stand-in for Minecraft's BlockWithEntity: a block whose block entity is a container of a given size
// (subclasses with another block entity override method_10123).
package net.minecraft;

public class class_2237 extends class_2248 implements class_2343 {
    final class_2591<class_2586> type;
    private final int size;

    public class_2237(String name, boolean solid, int size, Object... propertiesAndDefaults) {
        super(name, solid, propertiesAndDefaults);
        this.type = new class_2591<>(name);
        this.size = size;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new class_2624(type, pos, state, size);
    }
}
