// Stand-in for Minecraft's PotionEntity (splash or lingering): it breaks where it lands; a lingering one
// leaves an area effect cloud there.
package net.minecraft;

public class class_1686 extends class_1676 {
    private final boolean lingering;

    public class_1686(class_1937 world, boolean lingering) {
        super(world);
        this.lingering = lingering;
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        if (lingering) world.method_8649(new class_1295(world, method_23317(), method_23318(), method_23321()));
        method_31472();
    }
}
