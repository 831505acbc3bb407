// Stand-in for Minecraft's WardenEntity: its loot is a sculk catalyst.
package net.minecraft;

import java.util.List;

public class class_7260 extends class_1309 {
    public class_7260(class_1937 world) {
        super(world);
    }

    @Override
    protected List<class_1799> loot() {
        return List.of(new class_1799(class_1802.SCULK_CATALYST));
    }
}
