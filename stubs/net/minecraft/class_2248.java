// Stand-in for Minecraft's Block: a name, whether it is a solid (conducting) block, the instrument it gives a
// note block above, its tags, and its states (one instance per combination of property values).
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2248 extends class_4970 {
    private final String name;
    final boolean solid;
    class_2766 instrument = class_2766.field_12648;
    final Set<class_6862<class_2248>> tags = new HashSet<>();
    private final Map<Map<class_2769<?>, Object>, class_2680> states = new HashMap<>();
    private final class_2680 defaultState;

    /** Properties and their default values, in pairs. */
    public class_2248(String name, boolean solid, Object... propertiesAndDefaults) {
        this.name = name;
        this.solid = solid;
        Map<class_2769<?>, Object> values = new LinkedHashMap<>();
        for (int i = 0; i < propertiesAndDefaults.length; i += 2) values.put((class_2769<?>) propertiesAndDefaults[i], propertiesAndDefaults[i + 1]);
        this.defaultState = state(values);
    }

    class_2680 state(Map<class_2769<?>, Object> values) {
        return states.computeIfAbsent(values, v -> new class_2680(this, v));
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    public class_2680 method_9605(class_1750 ctx) {
        return method_9564();
    }

    /** This block's default state with each property it shares with the given state copied over. */
    public class_2680 getStateWithProperties(class_2680 other) {
        Map<class_2769<?>, Object> values = new LinkedHashMap<>(defaultState.values());
        other.values().forEach((property, value) -> values.replace(property, value));
        return state(values);
    }

    class_2248 instrument(class_2766 instrument) {
        this.instrument = instrument;
        return this;
    }

    class_2248 tag(class_6862<class_2248> tag) {
        tags.add(tag);
        return this;
    }

    @Override
    public String toString() {
        return "Block{" + name + "}";
    }
}
