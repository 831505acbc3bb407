/*
 * Checks comparator outputs from note blocks, item frames, copper bulbs, daylight detectors and
 * enchanting tables. Each test sets source() and reads through the Scene helpers, and some move
 * origin first to start away from earlier blocks. read() flips the comparator's mode with a click
 * when it differs from the one asked for. output() reads without flipping, so it reports whichever
 * mode the last read left behind.
 */
package com.obvirio.patchforredstone;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_1533;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2286;
import net.minecraft.class_2309;
import net.minecraft.class_2333;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2428;
import net.minecraft.class_2741;
import net.minecraft.class_2747;
import net.minecraft.class_3222;
import net.minecraft.class_4969;

import org.junit.jupiter.api.Test;

class SpecialComparatorTest extends Scene {
    static final class_2747 COMPARE = class_2747.field_12576, SUBTRACT = class_2747.field_12578;

    @Test
    void noteBlockGivesItsPitchAndItsInstrumentAndTellsTheComparatorWhenEitherChanges() {
        // A different origin keeps this note block clear of the default comparator position.
        origin = pos(100, 64, 100);
        comparator();
        set(source(), class_2246.field_10179.method_9564().method_11657(class_2428.field_11324, 5));
        set(source().method_10074(), class_2246.field_10340);
        assertEquals(3, read(COMPARE));
        assertEquals(4, read(SUBTRACT));
        set(source().method_10074(), class_2246.field_10205);
        tick(2);
        // The last read left subtract mode, so after the block below the note block changes, 5 is
        // a subtract reading.
        assertEquals(5, output(origin));
        class_2338 note = pos(120, 64, 120);
        // The comparator sits two cells east of the note block. The stone between them makes it
        // read through a solid block.
        origin = note.method_10069(2, 0, 0);
        comparator();
        set(source(), class_2246.field_10340);
        set(note, class_2246.field_10179);
        class_3222 player = player(121, 64, 122);
        tick(2);
        // Five empty-hand clicks on the note block give outputs 1, 1, 2, 2, 3, each taken after
        // two ticks.
        for (int expected : new int[]{1, 1, 2, 2, 3}) {
            use(player, class_1799.field_8037, note);
            tick(2);
            assertEquals(expected, output(origin));
        }
    }

    @Test
    void itemFrameOutputDependsOnTheModeOfTheComparatorBehindIt() {
        set(source(), class_2246.field_10340);
        // The frame hangs on the west face of the stone at source(), so the comparator reads it
        // through the stone.
        class_1533 frame = new class_1533(world, source().method_10093(class_2350.field_11039), class_2350.field_11039);
        frame.method_6939(2);
        world.method_8649(frame);
        comparator();
        assertEquals(0, read(COMPARE));
        frame.method_6676(stack(class_1802.field_8251, 1));
        // The same framed item gives 6 in subtract mode but 3 in compare mode.
        assertEquals(6, read(SUBTRACT));
        assertEquals(3, read(COMPARE));
    }

    @Test
    void copperBulbBelowSetsTheComparatorMode() {
        class_2338 bulb = pos(0, 63, 0);
        set(bulb, class_2246.field_47072.method_9564().method_11657(class_2741.field_12548, true));
        // The item is placed on top of the lit bulb, at origin, and the comparator it places
        // starts in subtract mode.
        use(player(0.5, 64, 3.5), stack(class_1802.field_8530, 1), bulb);
        assertEquals(SUBTRACT, get(origin).method_11654(class_2286.field_10789));
        set(pos(1, 63, 0), class_2246.field_10002);
        assertEquals(false, get(bulb).method_11654(class_2741.field_12548));
        assertEquals(COMPARE, get(origin).method_11654(class_2286.field_10789));
        origin = pos(20, 64, 0);
        set(origin.method_10074(), class_2246.field_47072);
        comparator();
        set(source(), class_2246.field_10002);
        set(origin.method_10093(class_2350.field_11043), class_2246.field_10002);
        tick(2);
        // The bulb below is unlit and the comparator reads 15, with the source powered and a power
        // block at its north side.
        assertEquals(15, output(origin));
        set(pos(20, 63, 1), class_2246.field_10002);
        tick(2);
        // Powering the bulb from beside it gives 0: the 15 from the side is now subtracted from
        // the 15 at the back.
        assertEquals(0, output(origin));
    }

    @Test
    void specialBlocksHaveTheirOwnRules() {
        comparator();
        class_2248[] bulbs = {class_2246.field_47072, class_2246.field_47073, class_2246.field_47078, class_2246.field_47075};
        for (int stage = 0; stage < 4; stage++) {
            // A lit bulb at stage n gives 15 − 4n in compare mode, down to 3 at stage 3, and
            // always 0 in subtract mode.
            assertArrayEquals(new int[]{15 - 4 * stage, 0}, both(bulbs[stage].method_9564().method_11657(class_2741.field_12548, true), be -> { }));
        }
        assertArrayEquals(new int[]{15, 3}, both(class_2246.field_10398.method_9564().method_11657(class_2333.field_10958, true)
                .method_11657(class_2333.field_10954, class_2350.field_11034), be -> { }));
        assertArrayEquals(new int[]{7, 8}, both(class_2246.field_23152.method_9564().method_11657(class_4969.field_23153, 2), be -> { }));
        assertArrayEquals(new int[]{14, 1}, both(class_2246.field_10183.method_9564(), be -> { }));
    }

    int[] daylight(boolean inverted, long timeOfDay, boolean rain, boolean thunder) {
        // Time and weather are set before the detector is placed, and one tick lets it update.
        world.timeOfDay = timeOfDay;
        world.raining = rain;
        world.thundering = thunder;
        set(source(), class_2246.field_10282.method_9564().method_11657(class_2309.field_10899, inverted));
        tick(1);
        return new int[]{read(COMPARE), read(SUBTRACT)};
    }

    @Test
    void daylightDetectorGivesTheWeatherAndTheClockTime() {
        comparator();
        // Each row gives the inverted flag, time of day, rain and thunder, then the compare and
        // subtract readings.
        assertArrayEquals(new int[]{0, 9}, daylight(false, 3000, false, false));
        assertArrayEquals(new int[]{1, 0}, daylight(false, 15000, true, false));
        assertArrayEquals(new int[]{2, 9}, daylight(true, 15000, true, true));
        assertArrayEquals(new int[]{0, 0}, daylight(true, 3000, false, false));
    }

    @Test
    void enchantingTableGivesItsBookshelvesAndTheClockDirectionOfTheClosestPlayer() {
        comparator();
        set(source(), class_2246.field_10485);
        // Five shelves in a row two cells north, plus one above the middle shelf, make six in all,
        // which gives 6 in compare mode.
        for (int dx = -2; dx <= 2; dx++) set(source().method_10069(dx, 0, -2), class_2246.field_10504);
        set(source().method_10069(0, 1, -2), class_2246.field_10504);
        tick(1);
        assertArrayEquals(new int[]{6, 0}, new int[]{read(COMPARE), read(SUBTRACT)});
        // A player standing west of the table changes the subtract reading from 0 to 9.
        player(-2.5, 64.5, 0.5);
        tick(1);
        assertEquals(9, read(SUBTRACT));
    }
}
