// Stand-in for Minecraft's Degradable: a random tick passes a first random gate, then the block degrades.
package net.minecraft;

import java.util.Optional;

public interface class_5547 {
    Optional<class_2680> getDegradationResult(class_2680 state);

    default void method_54764(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (random.method_43057() < 0.05688889F) {
            getDegradationResult(state).ifPresent(degraded -> world.method_8501(pos, degraded));
        }
    }
}
