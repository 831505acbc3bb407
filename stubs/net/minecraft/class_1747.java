// Stand-in for Minecraft's BlockItem: used on a block, it places its block beside it.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(String name, class_2248 block) {
        super(name, 64);
        this.block = block;
    }

    /**
     * No place sound is played here, unlike Minecraft, which plays the block's place sound.
     */
    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1750 placement = new class_1750(context);
        class_2680 state = block.method_9605(placement);
        if (state == null || !placement.method_8045().method_8652(placement.method_8037(), state, 11)) return class_1269.field_5814;
        if (placement.method_8036() == null || !placement.method_8036().method_68878()) placement.method_8041().method_7934(1);
        placement.method_8045().method_43276(class_5712.BLOCK_PLACE, placement.method_8037(), class_5712.class_7397.method_43286(placement.method_8036(), state));
        return class_1269.field_5812;
    }
}
