// Stand-in for Minecraft's HoneycombItem: each unwaxed copper block to its waxed twin.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class class_5953 {
    private static Map<class_2248, class_2248> unwaxedToWaxed;

    public static Optional<class_2680> method_34720(class_2680 state) {
        if (unwaxedToWaxed == null) {
            Map<class_2248, class_2248> map = new HashMap<>();
            class_2248[] unwaxed = class_2246.UNWAXED_COPPER, waxed = class_2246.WAXED_COPPER;
            for (int i = 0; i < unwaxed.length; i++) map.put(unwaxed[i], waxed[i]);
            unwaxedToWaxed = map;
        }
        return Optional.ofNullable(unwaxedToWaxed.get(state.method_26204())).map(block -> block.getStateWithProperties(state));
    }
}
