// Stand-in for Minecraft's DecoratedPotBlock: a block entity of 1 slots.
package net.minecraft;

public class class_8168 extends class_2237 {
    public class_8168() {
        super("decorated_pot", false, 1);
    }
}
