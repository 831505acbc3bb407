/*
 * Checks that a resin clump waxes copper the way honeycomb does, whether a player uses it or a
 * dispenser fires it. The tests compare the interaction result, the new block state, the stack
 * count, and the world and game events the test world records. Events pile up in one list per
 * test, so later assertions expect the earlier entries in front.
 */
package com.obvirio.patchforredstone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2624;
import net.minecraft.class_2741;
import net.minecraft.class_3222;
import net.minecraft.class_5712;

import org.junit.jupiter.api.Test;

class WaxingTest extends Scene {
    @Test
    void resinClumpWaxesCopperLikeHoneycomb() {
        class_2338 bulb = pos(0, 64, 0);
        set(bulb, class_2246.field_47073.method_9564().method_11657(class_2741.field_12548, true));
        class_1799 clumps = new class_1799(class_1802.field_55037, 2);
        // With two clumps the use succeeds, and the lit bulb becomes its waxed form with the lit
        // property kept.
        assertEquals(class_1269.field_5812, use(player(0.5, 65, 0.5), clumps, bulb));
        assertEquals(class_2246.field_47077.method_9564().method_11657(class_2741.field_12548, true), get(bulb));
        // One clump is used, leaving one.
        assertEquals(1, clumps.method_7947());
        assertEquals(List.of(3003), world.worldEvents);
        assertTrue(world.gameEvents.contains(class_5712.field_28733));
    }

    @Test
    void resinClumpPassesWhenSneakingOrOnOtherBlocksAndKeepsCreativeStacks() {
        class_2338 door = pos(0, 64, 0), stone = pos(1, 64, 0);
        set(door, class_2246.field_47041);
        set(stone, class_2246.field_10340);
        class_3222 player = player(0.5, 65, 0.5);
        class_1799 clumps = new class_1799(class_1802.field_55037, 2);
        player.method_5660(true);
        // While sneaking the use passes, and the door stays as it was.
        assertEquals(class_1269.field_5811, use(player, clumps, door));
        assertEquals(class_2246.field_47041.method_9564(), get(door));
        player.method_5660(false);
        // On stone the use also passes.
        assertEquals(class_1269.field_5811, use(player, clumps, stone));
        player.creative = true;
        // In creative mode the door is waxed but the stack stays at two.
        assertEquals(class_1269.field_5812, use(player, clumps, door));
        assertEquals(class_2246.field_47045.method_9564(), get(door));
        assertEquals(2, clumps.method_7947());
    }

    @Test
    void dispenserWaxesTheCopperItFacesAndFailsOnAnythingElse() {
        class_2338 dispenser = pos(0, 64, 0), front = pos(1, 64, 0), power = pos(-1, 64, 0);
        set(dispenser, class_2246.field_10200.method_9564().method_11657(class_2315.field_10918, class_2350.field_11034));
        set(front, class_2246.field_27118);
        class_1799 clumps = new class_1799(class_1802.field_55037, 3);
        ((class_2624) world.method_8321(dispenser)).method_5447(0, clumps);
        set(power, class_2246.field_10002);
        assertEquals(class_2246.field_27135.method_9564(), get(front));
        assertEquals(2, clumps.method_7947());
        // A successful dispense adds event 1000 after the waxing event 3003.
        assertEquals(List.of(3003, 1000), world.worldEvents);

        set(power, class_2246.field_10124);
        set(front, class_2246.field_10340);
        set(power, class_2246.field_10002);
        assertEquals(class_2246.field_10340.method_9564(), get(front));
        assertEquals(2, clumps.method_7947());
        // Aimed at stone, nothing is waxed and no clump is used. Only event 1001 is added.
        assertEquals(List.of(3003, 1000, 1001), world.worldEvents);
    }
}
