// Stand-in for Minecraft's SculkShriekerBlock: placed unable to summon.
package net.minecraft;

public class class_7268 extends class_2248 {
    public class_7268() {
        super("sculk_shrieker", false, class_2741.field_38423, false);
    }

    /**
     * Water at the spot is ignored here, while vanilla places it waterlogged.
     */
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        return method_9564();
    }
}
