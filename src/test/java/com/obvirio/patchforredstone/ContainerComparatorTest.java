/*
 * Checks the comparator readings that each container kind gives in compare mode and in subtract
 * mode, through the shared Scene helpers. comparator() puts a comparator at origin facing west
 * toward source(). both() then places a block at source(), lets the lambda fill its block entity,
 * and reads the output in both modes. read() flips the mode with a player click when needed, so
 * each call can leave the comparator in a different mode from the one the next call expects.
 */
package com.obvirio.patchforredstone;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_1263;
import net.minecraft.class_1693;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2747;
import net.minecraft.class_4481;
import net.minecraft.class_4482;
import net.minecraft.class_8887;

import org.junit.jupiter.api.Test;

class ContainerComparatorTest extends Scene {
    /**
     * Returns the block's default state, for both() calls that need no properties.
     */
    static class_2680 state(net.minecraft.class_2248 block) {
        return block.method_9564();
    }

    /**
     * The cast throws if the block entity or entity passed in is not an inventory. Every fill uses
     * the same item, so only counts and slots vary.
     */
    static void put(Object inventory, int slot, int count) {
        ((class_1263) inventory).method_5447(slot, stack(class_1802.field_8634, count));
    }

    @Test
    void halfFilledChestReadsVanillaInCompareModeAndTheOccupiedSlotsInSubtractMode() {
        comparator();
        set(source(), class_2246.field_10034);
        // 14 slots with one item each, i.e. about half the chest, give 1 by the vanilla rule and 8
        // by the occupied-slot rule.
        for (int slot = 0; slot < 14; slot++) put(world.method_8321(source()), slot, 1);
        assertEquals(1, read(class_2747.field_12576));
        assertEquals(8, read(class_2747.field_12578));
    }

    @Test
    void eachContainerKindHasItsOwnRule() {
        comparator();
        // An empty chest gives 0 in both modes, the baseline the filled cases below are measured
        // from.
        assertArrayEquals(new int[]{0, 0}, both(state(class_2246.field_10034), be -> { }));
        assertArrayEquals(new int[]{8, 15}, both(state(class_2246.field_10181), be -> { put(be, 0, 8); put(be, 1, 16); }));
        assertArrayEquals(new int[]{15, 0}, both(state(class_2246.field_10333), be -> put(be, 3, 16)));
        assertArrayEquals(new int[]{1, 6}, both(state(class_2246.field_10312), be -> { put(be, 0, 1); put(be, 1, 1); }));
        assertArrayEquals(new int[]{3, 2}, both(state(class_2246.CRAFTER), be -> { ((class_8887) be).method_54484(0, false); put(be, 1, 8); }));
        // An empty pot still gives 15 in subtract mode, unlike the empty chest above.
        assertArrayEquals(new int[]{0, 15}, both(state(class_2246.DECORATED_POT), be -> { }));
        assertArrayEquals(new int[]{8, 7}, both(state(class_2246.DECORATED_POT), be -> put(be, 0, 8)));
        assertArrayEquals(new int[]{1, 5}, both(state(class_2246.OAK_SHELF), be -> { put(be, 0, 1); put(be, 2, 1); }));
        assertArrayEquals(new int[]{2, 5}, both(state(class_2246.CHISELED_BOOKSHELF), be -> { put(be, 1, 1); put(be, 4, 1); }));
        // The beehive's level property is set to 3 and two bees are added, giving 3 and 2.
        assertArrayEquals(new int[]{3, 2}, both(class_2246.field_20421.method_9564().method_11657(class_4481.field_20420, 3),
                be -> { ((class_4482) be).addBee(); ((class_4482) be).addBee(); }));
    }

    @Test
    void poweredShelvesSideBySideAreReadAsOne() {
        comparator();
        // This shelf state has the powered property set true and is used for both the neighbour
        // and the read shelf.
        class_2680 powered = class_2246.OAK_SHELF.method_9564().method_11657(class_2741.field_12484, true);
        set(source().method_10093(class_2350.field_11039), powered);
        // Sixteen items sit only in the neighbour's first slot. The read shelf is empty, so the 3
        // below comes from the two being read as one.
        put(world.method_8321(source().method_10093(class_2350.field_11039)), 0, 16);
        assertArrayEquals(new int[]{3, 0}, both(powered, be -> { }));
    }

    @Test
    void readsThroughOneSolidBlockAndFromAStorageMinecartOnADetectorRail() {
        set(source(), class_2246.field_10340);
        set(source().method_10093(class_2350.field_11039), class_2246.field_10034);
        put(world.method_8321(source().method_10093(class_2350.field_11039)), 0, 1);
        // The comparator is placed after the stone and chest, so the first read must reach the
        // chest through the solid block.
        comparator();
        assertEquals(1, read(class_2747.field_12576));
        assertEquals(1, read(class_2747.field_12578));

        set(source().method_10093(class_2350.field_11039), class_2246.field_10025);
        // x −1.5 puts the cart in the cell west of source(), above the rail.
        class_1693 cart = new class_1693(world, -1.5, 64.1, 0.5);
        world.method_8649(cart);
        put(cart, 0, 16);
        put(cart, 1, 1);
        set(source(), class_2246.field_10340);
        // Through the stone, the cart's two occupied slots give 1 and 2.
        assertArrayEquals(new int[]{1, 2}, both(state(class_2246.field_10340), be -> { }));
    }
}
