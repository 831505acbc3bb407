// Stand-in for Minecraft's OxidizableBlock: a copper block whose random ticks oxidize it to the next stage.
package net.minecraft;

import java.util.Optional;

public class class_5807 extends class_2248 implements class_5955 {
    private final class_2248 next;

    public class_5807(String name, class_2248 next) {
        super(name, true);
        this.next = next;
    }

    @Override
    public Optional<class_2680> getDegradationResult(class_2680 state) {
        return Optional.ofNullable(next).map(block -> block.getStateWithProperties(state));
    }

    @Override
    protected boolean method_9542(class_2680 state) {
        return next != null;
    }

    @Override
    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        method_54764(state, world, pos, random);
    }
}
