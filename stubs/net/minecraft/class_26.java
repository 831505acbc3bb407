// Stand-in for Minecraft's PersistentStateManager: the saved-data states of a world, created on first use or
// decoded from the world's save through their type's codec; method_125 encodes the changed ones into a save.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_26 {
    private final Map<class_10741<?>, class_18> states = new LinkedHashMap<>();
    private final Map<String, Object> save;

    public class_26(Map<String, Object> save) {
        this.save = save;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(class_10741<T> type) {
        return (T) states.computeIfAbsent(type, t -> save.containsKey(type.id()) ? type.codec().decode(save.get(type.id())) : type.constructor().get());
    }

    public Map<String, Object> method_125() {
        Map<String, Object> out = new HashMap<>(save);
        states.forEach((type, state) -> {
            if (state.method_79()) out.put(type.id(), encode(type, state));
        });
        return out;
    }

    @SuppressWarnings("unchecked")
    private static <T extends class_18> Object encode(class_10741<T> type, class_18 state) {
        return type.codec().encode((T) state);
    }
}
