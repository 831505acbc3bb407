/*
 * Checks the copper marks that potions leave through CopperBuffManager. Splash potions mark copper
 * near where they land, and lingering clouds mark copper that appears under them later. A mark
 * lets a random tick skip the oxidation gate until the mark expires. Every test fixes the world's
 * random with always() so that rolls are repeatable. Marks are looked up against the world's time,
 * so tests that move time must do so before they check.
 */
package com.obvirio.patchforredstone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obvirio.patchforredstone.util.CopperBuffManager;

import net.minecraft.class_1686;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2874;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

import org.junit.jupiter.api.Test;

class OxidationTest extends Scene {
    /**
     * COPPER lies under the potion's drop point. FAR, nine blocks away, lies outside the splash.
     */
    static final class_2338 COPPER = pos(0, 64, 0), FAR = pos(9, 64, 0);

    /** A random whose every float is the one given and that never picks a block for a random tick. */
    static class_5819 always(float value) {
        return new class_5819() {
            @Override public float method_43057() { return value; }
            // bound − 1 is the highest value an int roll can take, so no integer roll lands on its
            // lowest outcome.
            @Override public int method_43048(int bound) { return bound - 1; }
        };
    }

    void throwPotion(boolean lingering) {
        class_1686 potion = new class_1686(world, lingering);
        // The potion starts 2.5 blocks above the copper and moves straight down, and two ticks are
        // enough for it to land.
        potion.method_5814(0.5, 66.5, 0.5);
        potion.method_18799(new class_243(0, -1, 0));
        world.method_8649(potion);
        tick(2);
    }

    boolean marked(class_3218 in, class_2338 pos) {
        // Checks the mark against the value that in.method_75260() returns, so a mark can lapse as
        // time moves on.
        return CopperBuffManager.getServerState(in).hasBuff(pos, in.method_75260());
    }

    void randomTick(class_2338 pos) {
        get(pos).method_26199(world, pos, world.field_9229);
    }

    @Test
    void splashPotionMarksNearbyCopperToSkipTheOxidationGateUntilTheMarkExpires() {
        // A roll of 0.5 on every float makes unmarked copper fail the gate while marked copper
        // advances.
        world.field_9229 = always(0.5F);
        set(COPPER, class_2246.field_27119);
        set(FAR, class_2246.field_27119);
        throwPotion(false);
        assertTrue(marked(world, COPPER));
        assertFalse(marked(world, FAR));
        randomTick(COPPER);
        randomTick(FAR);
        // With the same roll, only the marked block moves on to the next stage.
        assertEquals(class_2246.field_27118, get(COPPER).method_26204());
        assertEquals(class_2246.field_27119, get(FAR).method_26204());

        world.time += 1000;
        // Time jumps 1000 and one tick lets the manager drop the expired mark.
        tick(1);
        assertFalse(marked(world, COPPER));
        randomTick(COPPER);
        // Without the mark, the 0.5 roll no longer advances the block, so it keeps the stage it
        // reached earlier.
        assertEquals(class_2246.field_27118, get(COPPER).method_26204());
    }

    @Test
    void marksFromCloudsSurviveReloadAndAreDroppedWhenTheCopperIsReplaced() {
        set(COPPER, class_2246.field_10340);
        // The cloud lands on stone. The copper is placed only afterwards, so any mark must come
        // from the cloud ticking.
        throwPotion(true);
        set(pos(2, 64, 0), class_2246.field_27119);
        set(pos(5, 64, 0), class_2246.field_27119);
        assertFalse(marked(world, pos(2, 64, 0)));
        tick(20);
        // After 20 ticks the cloud has marked the copper two blocks away. The copper at five
        // blocks lies beyond it.
        assertTrue(marked(world, pos(2, 64, 0)));
        assertFalse(marked(world, pos(5, 64, 0)));

        // A second world built from what method_17983().method_125() returns on the first world
        // still reports the mark. Time is copied across so that the mark has not lapsed.
        class_3218 reloaded = new class_3218(SERVER, class_1937.field_25179, new class_2874(true), world.method_17983().method_125());
        reloaded.time = world.time;
        assertTrue(marked(reloaded, pos(2, 64, 0)));

        set(pos(2, 64, 0), class_2246.field_27118);
        // Replacing the copper with its next stage keeps the mark. Only a block that is not copper
        // drops it.
        assertTrue(marked(world, pos(2, 64, 0)));
        set(pos(2, 64, 0), class_2246.field_10340);
        assertFalse(marked(world, pos(2, 64, 0)));
    }

    @Test
    void markedCopperGetsExtraTicksOnlyWhenItsNeighboursRaiseTheChance() {
        for (class_2248 neighbour : new class_2248[]{class_2246.field_22108, class_2246.field_10085}) {
            // The 0.1 roll lets the copper advance only when the neighbour placed above it raises
            // the chance.
            world.field_9229 = always(0.1F);
            set(COPPER, class_2246.field_27119);
            set(COPPER.method_10084(), neighbour);
            throwPotion(false);
            tick(20);
            // Only the first neighbour raises the chance enough for a stage change within 20
            // ticks. The second leaves the block unchanged.
            assertEquals(neighbour == class_2246.field_22108 ? class_2246.field_27118 : class_2246.field_27119, get(COPPER).method_26204());
        }
    }
}
