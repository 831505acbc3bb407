/*
 * Checks how the power a block receives changes repeaters, copper bulbs, doors, trapdoors, grates
 * and lightning rods. power() drives BLOCK through a comparator that reads a composter, so BLOCK
 * receives the composter level. switchedAt() places a block, drives it, and reports its powered
 * property. Blocks stay in the world between calls, so later cases start from what earlier cases
 * left behind.
 */
package com.obvirio.patchforredstone;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2286;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2462;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3962;
import net.minecraft.class_4969;
import net.minecraft.class_5554;

import org.junit.jupiter.api.Test;

class RedstonePowerTest extends Scene {
    static final class_2338 BLOCK = pos(0, 64, 0);

    /** A comparator at the west of BLOCK, reading a composter of the level given: BLOCK receives that power. */
    void power(int level) {
        set(pos(-1, 64, 0), class_2246.field_10377.method_9564().method_11657(class_2286.field_11177, class_2350.field_11039));
        set(pos(-2, 64, 0), class_2246.field_17563.method_9564().method_11657(class_3962.field_17565, level));
        // Four ticks let the comparator and the block it feeds settle before the state is read.
        tick(4);
    }

    boolean switchedAt(class_2248 block, int level) {
        set(BLOCK, block);
        power(level);
        // Returns the block's powered property after power() has run.
        return get(BLOCK).method_11654(class_2741.field_12484);
    }

    @Test
    void repeatersAreLockedOnlyByPoweredSideRepeatersAndTakeTheirDelayFromASideComparator() {
        class_2680 repeater = class_2246.field_10450.method_9564().method_11657(class_2462.field_11177, class_2350.field_11043);
        set(BLOCK, repeater);
        // A side repeater faces along its side and has a power block two cells out, so both side
        // repeaters point into BLOCK while powered.
        for (class_2350 side : new class_2350[]{class_2350.field_11034, class_2350.field_11039}) {
            set(BLOCK.method_10079(side, 2), class_2246.field_10002);
            set(BLOCK.method_10093(side), class_2246.field_10450.method_9564().method_11657(class_2462.field_11177, side));
        }
        tick(4);
        assertEquals(true, get(BLOCK).method_11654(class_2741.field_12502));

        set(BLOCK.method_10093(class_2350.field_11039), class_2246.field_10124);
        set(BLOCK.method_10093(class_2350.field_11034), class_2246.field_10377.method_9564().method_11657(class_2286.field_11177, class_2350.field_11034));
        set(BLOCK.method_10079(class_2350.field_11034, 2), class_2246.field_17563.method_9564().method_11657(class_3962.field_17565, 6));
        tick(4);
        assertEquals(false, get(BLOCK).method_11654(class_2741.field_12502));
        // With the side comparator in place, the delay becomes 2.
        assertEquals(2, get(BLOCK).method_11654(class_2462.field_11451));

        set(BLOCK, class_2246.field_10124);
        set(BLOCK.method_10074(), class_2246.field_10340);
        // The repeater is removed and then placed again by a player. It still takes delay 2 from
        // the comparator beside it.
        use(player(0.5, 65, 3.5), stack(class_1802.field_8619, 1), BLOCK.method_10074());
        assertEquals(2, get(BLOCK).method_11654(class_2462.field_11451));
        for (int charges = 1; charges <= 4; charges++) {
            set(BLOCK.method_10079(class_2350.field_11034, 2), class_2246.field_23152.method_9564().method_11657(class_4969.field_23153, charges));
            tick(4);
            assertEquals(charges, get(BLOCK).method_11654(class_2462.field_11451));
        }
    }

    @Test
    void exposedCopperBulbNeedsMoreThanThreePower() {
        assertEquals(false, switchedAt(class_2246.field_47073, 3));
        // Power 3 leaves the exposed bulb off and power 4 turns it on. The property below also
        // turns true.
        assertEquals(true, switchedAt(class_2246.field_47073, 4));
        assertEquals(true, get(BLOCK).method_11654(class_2741.field_12548));
        // The plain bulb turns on at power 1, the lowest nonzero level.
        assertEquals(true, switchedAt(class_2246.field_47072, 1));
    }

    @Test
    void copperDoorsAndTrapdoorsNeedMorePowerByOxidationWaxedAlike() {
        class_2248[][] stages = {
                {class_2246.field_47041, class_2246.field_47045, class_2246.field_47049, class_2246.field_47053},
                {class_2246.field_47043, class_2246.field_47047, class_2246.field_47051, class_2246.field_47063},
                {class_2246.field_47042, class_2246.field_47046, class_2246.field_47050, class_2246.field_47062}};
        // Row n needs 4 + 4n power: 4, 8 and 12. One less leaves each of a row's four blocks off,
        // and waxed blocks share their row's threshold.
        for (int stage = 0; stage < 3; stage++) {
            for (class_2248 block : stages[stage]) {
                assertEquals(false, switchedAt(block, 3 + 4 * stage));
                assertEquals(true, switchedAt(block, 4 + 4 * stage));
                assertEquals(true, get(BLOCK).method_11654(class_2741.field_12537));
            }
        }
        // The block outside the rows switches at power 1.
        assertEquals(true, switchedAt(class_2246.field_47040, 1));
    }

    @Test
    void copperGratesPassPowerOnWeakenedByOxidationToWhatStandsBeyond() {
        class_2248[] grates = {class_2246.field_47064, class_2246.field_47065, class_2246.field_47066, class_2246.field_47067, class_2246.field_47071};
        // Power passed on per grate. The first passes none, and the last two both pass 12.
        int[] passed = {0, 4, 8, 12, 12};
        set(pos(-2, 64, 0), class_2246.field_10002);
        set(pos(-1, 64, 0), class_2246.field_10450.method_9564().method_11657(class_2462.field_11177, class_2350.field_11039));
        for (int i = 0; i < grates.length; i++) {
            set(BLOCK, grates[i]);
            tick(4);
            // The reading is taken at the cell east of the grate, past the repeater at its west
            // side.
            assertEquals(passed[i], world.method_49804(BLOCK.method_10093(class_2350.field_11034)));
        }
        set(pos(-2, 64, 0), class_2246.field_10124);
        tick(4);
        set(BLOCK.method_10093(class_2350.field_11034), class_2246.field_47042);
        set(pos(-2, 64, 0), class_2246.field_10002);
        tick(4);
        // The last grate passes 12, just enough for the row-2 block that needs 12.
        assertEquals(true, get(BLOCK.method_10093(class_2350.field_11034)).method_11654(class_2741.field_12537));
    }

    @Test
    void poweredCopperLightningRodsGiveLessPowerByOxidation() {
        class_2248[] rods = {class_2246.field_61381, class_2246.field_61382, class_2246.field_61383, class_2246.field_61387, class_2246.field_27171};
        // Each pair holds the reading at the east neighbour and the reading below, for a rod set
        // powered. The last rod gives 15 both ways.
        int[][] power = {{12, 11}, {8, 7}, {4, 3}, {4, 3}, {15, 15}};
        for (int i = 0; i < rods.length; i++) {
            set(BLOCK, rods[i].method_9564().method_11657(class_5554.field_27193, true));
            assertEquals(power[i][0], world.method_49804(BLOCK.method_10093(class_2350.field_11034)));
            assertEquals(power[i][1], world.method_49809(BLOCK.method_10074()));
            // The second kind of reading at the east neighbour is 0 for every rod.
            assertEquals(0, world.method_49809(BLOCK.method_10093(class_2350.field_11034)));
        }
    }
}
