/*
 * Checks two behaviours in the shared Scene world. A held recovery compass turns a fatal hit into
 * a teleport, and a warden drops a single glinting shrieker stack that can summon once placed.
 * hit() places a new player on each call, but blocks set earlier stay in the world, so each
 * fallback case depends on the blocks the lines before it left behind.
 */
package com.obvirio.patchforredstone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1542;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2244;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2741;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4208;
import net.minecraft.class_5217;
import net.minecraft.class_7260;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

class CompassWardenTest extends Scene {
    /**
     * One damage source, reused by every hit in this class.
     */
    static final class_1282 HIT = new class_1282("generic");

    /** A player holding a recovery compass takes the hit given; where it ends up, or null when it died. */
    class_243 hit(float amount, class_4208 death, class_2338 respawn, boolean compass) {
        class_3222 player = player(0.5, 64, 0.5);
        // Without a compass the player holds the same item that a used compass is swapped for, so
        // the no-compass case differs only in that item.
        player.method_6122(class_1268.field_5808, stack(compass ? class_1802.field_38747 : class_1802.field_8251, 1));
        // A null death point becomes an empty Optional, which lets the fallback cases below skip
        // the death-position step.
        player.method_43120(Optional.ofNullable(death));
        if (respawn != null) player.method_26284(new class_3222.class_10766(new class_5217.SpawnPoint(class_1937.field_25179, respawn)), false);
        player.method_64397(world, HIT, amount);
        // A fatal hit that nothing saved leaves the player dead, and this returns null. Otherwise
        // it returns the player's coordinates after the hit.
        return player.method_29504() ? null : new class_243(player.method_23317(), player.method_23318(), player.method_23321());
    }

    static void assertAt(double x, double y, double z, class_243 at) {
        // The coordinates are compared as one list, so a failure shows all three axes together.
        assertEquals(List.of(x, y, z), List.of(at.field_1352, at.field_1351, at.field_1350));
    }

    @Test
    void recoveryCompassSavesADyingPlayerAndSendsItToItsLastDeathPosition() {
        class_3222 player = player(0.5, 64, 0.5);
        player.method_6122(class_1268.field_5808, stack(class_1802.field_38747, 1));
        player.method_43120(Optional.of(new class_4208(class_1937.field_25179, pos(10, 70, 10))));
        // The 25-point hit exceeds full health, and the call returns false here. The buffered case
        // below returns true for a hit that is absorbed but still lands.
        assertFalse(player.method_64397(world, HIT, 25));
        // Health is restored to 20 rather than left at whatever the hit would leave.
        assertEquals(20.0F, player.method_6032());
        // The compass is used up and replaced by the non-compass item.
        assertTrue(player.method_5998(class_1268.field_5808).method_31574(class_1802.field_8251));
        assertEquals(10, player.method_6026().size());
        assertEquals(SERVER.method_30002(), player.method_73183());
        // A death point of (10, 70, 10) gives x and z at the block centre (+0.5) and y at 70 +
        // 0.1.
        assertAt(10.5, 70.1, 10.5, new class_243(player.method_23317(), player.method_23318(), player.method_23321()));
    }

    @Test
    void compassFallsBackToTheTopOfTheColumnThenAValidSpawnThenTheWorldSpawn() {
        class_3218 nether = SERVER.method_3847(class_1937.field_25180);
        nether.method_8652(pos(30, 40, 30), class_2246.field_10340.method_9564(), 3);
        // The death point at y 90 is above open air, so the player lands on the stone at y 40, at
        // 40 + 1 + 0.1 = 41.1.
        assertAt(30.5, 41.1, 30.5, hit(25, new class_4208(class_1937.field_25180, pos(30, 90, 30)), null, true));

        class_3218 overworld = SERVER.method_30002();
        overworld.method_8652(pos(31, 64, 31), class_2246.RED_BED.method_9564(), 3);
        // With no death point, the bed position (31, 64, 31) is used as is, so y is 64.1.
        assertAt(31.5, 64.1, 31.5, hit(25, null, pos(31, 64, 31), true));
        // The same bed with that property set true is no longer accepted as a spawn, so the next
        // hit falls through to the world spawn.
        overworld.method_8652(pos(31, 64, 31), class_2246.RED_BED.method_9564().method_11657(class_2244.field_9968, true), 3);
        overworld.spawnPoint = new class_5217.SpawnPoint(class_1937.field_25179, pos(32, 64, 32));
        // The stone two blocks above the world spawn makes that column's top 67, which gives y
        // 67.1.
        overworld.method_8652(pos(32, 66, 32), class_2246.field_10340.method_9564(), 3);
        assertAt(32.5, 67.1, 32.5, hit(25, null, pos(31, 64, 31), true));

        // With no compass, the fatal hit kills the player.
        assertEquals(null, hit(25, null, null, false));
        // A 5-point hit is not fatal, so nothing teleports the player and y stays at 64 without
        // the 0.1 offset.
        assertAt(0.5, 64, 0.5, hit(5, null, null, true));
        class_3222 buffered = player(0.5, 64, 0.5);
        buffered.method_6122(class_1268.field_5808, stack(class_1802.field_38747, 1));
        // A 10-point buffer absorbs part of the hit: 20 − (25 − 10) = 5, so the player survives on
        // its own and the compass is kept.
        buffered.method_6073(10);
        assertTrue(buffered.method_64397(world, HIT, 25));
        assertEquals(5.0F, buffered.method_6032());
        assertTrue(buffered.method_5998(class_1268.field_5808).method_31574(class_1802.field_38747));
    }

    @Test
    void wardenDropsOneGlintingShriekerThatCanSummonWhenPlaced() {
        class_7260 warden = new class_7260(world);
        warden.method_5814(0.5, 64, 0.5);
        world.method_8649(warden);
        // 1000 damage kills the warden outright, which makes it drop its loot at once.
        warden.method_64397(world, HIT, 1000);
        // The box spans five blocks each way around the spawn point, enough to catch the drop.
        List<class_1542> drops = world.method_8390(class_1542.class, new class_238(-5, 60, -5, 5, 70, 5), item -> true);
        assertEquals(1, drops.size());
        assertTrue(drops.get(0).method_6983().method_31574(class_1802.field_37538));
        // The drop carries that boolean component set to true, the mark the test name calls
        // glinting.
        assertEquals(true, drops.get(0).method_6983().method_58694(class_9334.field_49641));

        set(pos(0, 63, 0), class_2246.field_10340);
        // The player places the dropped stack on top of the stone, so the placed block sits at y
        // 64.
        use(player(0.5, 64, 3.5), drops.get(0).method_6983(), pos(0, 63, 0));
        assertEquals(true, get(pos(0, 64, 0)).method_11654(class_2741.field_38423));
        set(pos(1, 63, 0), class_2246.field_10340);
        use(player(1.5, 64, 3.5), stack(class_1802.field_37538, 1), pos(1, 63, 0));
        // A plain stack of the same item places a block without the summoning property, so the
        // ability comes only from the dropped stack.
        assertEquals(false, get(pos(1, 64, 0)).method_11654(class_2741.field_38423));
    }
}
