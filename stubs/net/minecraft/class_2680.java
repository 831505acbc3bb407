// Stand-in for Minecraft's BlockState: a block with a value for each of its properties; behaviour is the block's.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Object> values;

    class_2680(class_2248 block, Map<class_2769<?>, Object> values) {
        this.block = block;
        this.values = values;
    }

    public class_2248 method_26204() { return block; }
    public boolean method_27852(class_2248 other) { return block == other; }
    public boolean method_26164(class_6862<class_2248> tag) { return block.tags.contains(tag); }
    public boolean method_26215() { return block == class_2246.field_10124; }
    public boolean method_28498(class_2769<?> property) { return values.containsKey(property); }

    @SuppressWarnings("unchecked")
    public <T> T method_11654(class_2769<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        return (T) values.get(property);
    }

    public <T, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        Map<class_2769<?>, Object> changed = new LinkedHashMap<>(values);
        // Any value is accepted, unlike Minecraft, which throws for a value outside the property's
        // allowed set.
        changed.put(property, value);
        return block.state(changed);
    }

    Map<class_2769<?>, Object> values() { return values; }

    public int method_26195(class_1922 world, class_2338 pos, class_2350 direction) { return block.method_9524(this, world, pos, direction); }
    public int method_26203(class_1922 world, class_2338 pos, class_2350 direction) { return block.method_9603(this, world, pos, direction); }
    public boolean method_26212(class_1922 world, class_2338 pos) { return block.solid; }
    /**
     * Every block has a full-cube shape, unlike Minecraft, where the shape depends on block and
     * state.
     */
    public class_265 method_26218(class_1922 world, class_2338 pos) { return class_265.FULL_CUBE; }
    public boolean method_26229() { return block.method_9542(this); }
    public void method_26199(class_3218 world, class_2338 pos, class_5819 random) { block.method_9514(this, world, pos, random); }
    public boolean method_26221() { return block.method_9498(this); }
    public int method_26176(class_1937 world, class_2338 pos, class_2350 direction) { return block.method_9572(this, world, pos, direction); }

    @Override
    public String toString() {
        return block + values.toString();
    }
}
