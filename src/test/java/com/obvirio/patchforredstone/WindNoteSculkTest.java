/*
 * JUnit tests that build small block layouts in a Scene world, act on them, and assert the block
 * properties, comparator outputs, sounds and game events that result. Two helpers drive the
 * actions: burst drops a charge entity onto the spot above (1, 64, 1), and resonances has a player
 * use an empty hand on a block. The tests read state the world records, its sounds and gameEvents
 * lists. resonances clears gameEvents before each use, so each of its results reflects only that
 * one use.
 */
package com.obvirio.patchforredstone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obvirio.patchforredstone.util.DirectionCalculator;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2286;
import net.minecraft.class_2309;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2428;
import net.minecraft.class_2462;
import net.minecraft.class_2747;
import net.minecraft.class_3922;
import net.minecraft.class_8956;
import net.minecraft.class_9236;
import net.minecraft.class_9238;

import org.junit.jupiter.api.Test;

class WindNoteSculkTest extends Scene {
    /**
     * Puts the charge at (1, 65.5, 1), just above the block at (1, 64, 1), moving straight down,
     * then spawns it and runs two ticks. Callers run two more ticks before asserting.
     */
    void burst(class_9236 charge) {
        charge.method_5814(1.0, 65.5, 1.0);
        charge.method_18799(new class_243(0, -1, 0));
        world.method_8649(charge);
        tick(2);
    }

    @Test
    void windChargeRetunesTheRedstonePartsWithinItsRadius() {
        set(pos(1, 63, 1), class_2246.field_17350);
        set(pos(0, 64, 1), class_2246.field_10377);
        set(pos(2, 64, 1), class_2246.field_10450);
        set(pos(1, 64, 0), class_2246.field_10179);
        set(pos(1, 64, 2), class_2246.field_10282);
        set(pos(3, 64, 1), class_2246.field_10377);
        set(pos(3, 64, 0), class_2246.field_10002);
        set(pos(4, 64, 1), class_2246.field_10002);
        set(pos(1, 64, -1), class_2246.field_10340);
        set(pos(1, 64, -2), class_2246.field_10377.method_9564().method_11657(class_2286.field_11177, class_2350.field_11035));
        // The first charge lands among parts around (1, 64, 1): a comparator at x 0, a repeater at
        // x 2, blocks at z 0 and z 2 and one below. A second comparator stands at x 3, two blocks
        // from the landing spot.
        burst(new class_8956(world));
        tick(2);
        assertEquals(12, output(pos(1, 64, -2)));
        assertEquals(class_2747.field_12578, get(pos(0, 64, 1)).method_11654(class_2286.field_10789));
        assertEquals(4, get(pos(2, 64, 1)).method_11654(class_2462.field_11451));
        assertEquals(24, get(pos(1, 64, 0)).method_11654(class_2428.field_11324));
        assertEquals(true, get(pos(1, 64, 2)).method_11654(class_2309.field_10899));
        assertEquals(false, get(pos(1, 63, 1)).method_11654(class_3922.field_17352));
        // The comparator at x 3 is expected to end in a different mode from the one at x 0. So the
        // first charge changes x 0 but not x 3, and the second charge at 61 must then switch it,
        // as asserted at 64.
        assertEquals(class_2747.field_12576, get(pos(3, 64, 1)).method_11654(class_2286.field_10789));
        assertTrue(world.sounds.stream().anyMatch(sound -> sound.id().startsWith("block.note_block")));

        // Redstone blocks at (3, 64, 0) and (4, 64, 1) feed this comparator, so it reads 15 before
        // the second charge. Afterwards the test expects output 0 and the mode field_12578, and
        // the repeater at x 2 goes from 4 to 3.
        assertEquals(15, output(pos(3, 64, 1)));
        burst(new class_9238(world));
        tick(2);
        assertEquals(0, output(pos(3, 64, 1)));
        assertEquals(class_2747.field_12578, get(pos(3, 64, 1)).method_11654(class_2286.field_10789));
        assertEquals(3, get(pos(2, 64, 1)).method_11654(class_2462.field_11451));
    }

    /**
     * Gives the ids, starting with "resonate", of the game events produced by a player at (0.5,
     * 64, 3.5) using an empty hand on the given block.
     */
    List<String> resonances(class_2338 note) {
        world.gameEvents.clear();
        use(player(0.5, 64, 3.5), class_1799.field_8037, note);
        return world.gameEvents.stream().map(event -> event.value().id()).filter(id -> id.startsWith("resonate")).toList();
    }

    @Test
    void noteBlockUnderAmethystResonatesAtItsInstrumentNumber() {
        class_2338 note = pos(40, 64, 40);
        set(note, class_2246.field_10179);
        assertEquals(List.of(), resonances(note));
        set(note.method_10084(), class_2246.field_27159);
        assertEquals(List.of(), resonances(note));
        set(note.method_10074(), class_2246.field_10340);
        // Only with amethyst above and stone below does the use give one event, resonate_4.
        // Replacing the amethyst with air at 83 empties the list again, so both neighbours are
        // needed.
        assertEquals(List.of("resonate_4"), resonances(note));
        set(note.method_10084(), class_2246.field_10124);
        assertEquals(List.of(), resonances(note));
    }

    @Test
    void sculkSensorGivesTheClockDirectionOfItsLastVibration() {
        // Builds the Scene's comparator and places a class_5703 block at its source. read gives
        // the output in each comparator mode, and both are 0 before any vibration.
        comparator();
        set(source(), class_2246.field_28108);
        assertEquals(0, read(class_2747.field_12576));
        assertEquals(0, read(class_2747.field_12578));
        set(pos(2, 64, 0), class_2246.field_27119);
        // Using one resin clump on a copper block at (2, 64, 0) is expected to give 3 in mode
        // field_12578 and 11 in mode field_12576. A second use, at (-1, 64, 3), gives 6 in the
        // first mode.
        use(player(2.5, 65, 0.5), stack(class_1802.field_55037, 1), pos(2, 64, 0));
        assertEquals(3, read(class_2747.field_12578));
        assertEquals(11, read(class_2747.field_12576));
        set(pos(-1, 64, 3), class_2246.field_27119);
        use(player(-0.5, 65, 3.5), stack(class_1802.field_55037, 1), pos(-1, 64, 3));
        assertEquals(6, read(class_2747.field_12578));
        // From (5, 1, 5) to (5, 9, 5), with equal x and z and the target 8 blocks higher, the
        // clock direction is expected to be 12.
        assertEquals(12, DirectionCalculator.getClockDirection(pos(5, 1, 5), pos(5, 9, 5)));
    }
}
