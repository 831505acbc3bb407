// Stand-in for Minecraft's PlayerEntity: an inventory, a creative flag and the last death position.
package net.minecraft;

import java.util.Optional;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    public boolean creative;
    private Optional<class_4208> lastDeathPos = Optional.empty();

    protected class_1657(class_1937 world) {
        super(world);
    }

    public class_1661 method_31548() { return inventory; }
    public boolean method_68878() { return creative; }
    public Optional<class_4208> method_43122() { return lastDeathPos; }
    public void method_43120(Optional<class_4208> pos) { lastDeathPos = pos; }

    /**
     * Drops the item at the player's feet, motionless, ignoring retainOwnership; Minecraft throws
     * it from near eye height.
     */
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        class_1542 item = new class_1542(world, method_23317(), method_23318(), method_23321(), stack);
        world.method_8649(item);
        return item;
    }
}
