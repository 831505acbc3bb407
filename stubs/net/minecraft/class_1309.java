// Stand-in for Minecraft's LivingEntity: health, absorption, status effects and hand stacks; damage takes the
// absorption first (no armor, enchantments or resistance here), and lethal damage drops its loot.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private float health = method_6063();
    private float absorption;
    private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    private final class_1799[] hands = {class_1799.field_8037, class_1799.field_8037};

    protected class_1309(class_1937 world) {
        super(world);
    }

    public float method_6032() { return health; }
    public void method_6033(float health) { this.health = Math.max(0.0F, Math.min(health, method_6063())); }
    /**
     * Fixed at 20 here, whereas Minecraft reads the max health attribute.
     */
    public float method_6063() { return 20.0F; }
    public float method_6067() { return absorption; }
    public void method_6073(float absorption) { this.absorption = Math.max(0.0F, absorption); }
    public boolean method_29504() { return health <= 0.0F; }
    public void method_6012() { effects.clear(); }
    /**
     * Replaces any held effect of the same type outright and returns true only if none was held.
     * Minecraft instead upgrades an existing effect with the new one.
     */
    public boolean method_6092(class_1293 effect) { return effects.put(effect.method_5579(), effect) == null; }
    public Collection<class_1293> method_6026() { return effects.values(); }
    public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }
    public void method_6122(class_1268 hand, class_1799 stack) { hands[hand.ordinal()] = stack; }

    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        if (method_29504()) return false;
        float taken = Math.max(amount - absorption, 0.0F);
        method_6073(absorption - amount);
        method_6033(health - taken);
        if (method_29504()) method_16077(world, source, false);
        return true;
    }

    protected void method_16077(class_3218 world, class_1282 source, boolean causedByPlayer) {
        for (class_1799 stack : loot()) world.method_8649(new class_1542(world, method_23317(), method_23318(), method_23321(), stack));
    }

    /** What its loot table gives. */
    protected List<class_1799> loot() {
        return List.of();
    }
}
