package com.obvirio.patchforredstone;

import java.util.Map;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2286;
import net.minecraft.class_2747;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_243;
import net.minecraft.class_2350;
import net.minecraft.class_2633;
import net.minecraft.class_2680;
import net.minecraft.class_2874;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;

/** A small scene in a fresh overworld of the started stand-in server. */
class Scene {
    /**
     * One server for every test; each Scene builds its own world from an empty state, so blocks
     * never carry across tests.
     */
    static final MinecraftServer SERVER = Main.start();
    final class_3218 world = new class_3218(SERVER, class_1937.field_25179, new class_2874(true), Map.of());

    static class_2338 pos(int x, int y, int z) {
        return new class_2338(x, y, z);
    }

    class_2680 set(class_2338 pos, class_2680 state) {
        world.method_8652(pos, state, 3);
        // Returns the state actually stored, which can differ from the one asked for.
        return world.method_8320(pos);
    }

    class_2680 set(class_2338 pos, class_2248 block) {
        return set(pos, block.method_9564());
    }

    class_2680 get(class_2338 pos) {
        return world.method_8320(pos);
    }

    class_3222 player(double x, double y, double z) {
        class_3222 player = new class_3222(world);
        player.method_5814(x, y, z);
        world.method_8649(player);
        return player;
    }

    /** The player uses the stack in its main hand on the top of the block at pos. */
    class_1269 use(class_3222 player, class_1799 stack, class_2338 pos) {
        player.method_6122(class_1268.field_5808, stack);
        // The hit is the centre of the top face, so the use always acts on the top side of pos.
        class_243 hit = new class_243(pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5);
        return player.field_13974.method_14262(player, player.method_73183(), stack, class_1268.field_5808, new class_3965(hit, class_2350.field_11036, pos, false));
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) world.method_18765(() -> true);
    }

    int output(class_2338 comparator) {
        // Throws if the block entity there is not a comparator.
        return ((class_2633) world.method_8321(comparator)).method_10550();
    }

    /** A comparator at origin reading toward the west, where source() is. */
    class_2338 origin = pos(0, 64, 0);

    class_2338 source() {
        return origin.method_10093(class_2350.field_11039);
    }

    void comparator() {
        set(origin, class_2246.field_10377.method_9564().method_11657(class_2286.field_11177, class_2350.field_11039));
    }

    /** Both outputs, compare then subtract, of the comparator once the source is set to the state given. */
    int[] both(class_2680 state, java.util.function.Consumer<class_2586> fill) {
        set(source(), state);
        // The block entity is null for blocks without one; only fills that need it may touch it.
        fill.accept(world.method_8321(source()));
        return new int[]{read(class_2747.field_12576), read(class_2747.field_12578)};
    }

    static class_1799 stack(class_1792 item, int count) {
        return new class_1799(item, count);
    }

    /** The comparator's output in the mode asked for (a player flips it when it is in the other). */
    int read(class_2747 mode) {
        // Two ticks let the output settle first; if the mode is wrong, one empty-hand use flips
        // it.
        tick(2);
        if (get(origin).method_11654(class_2286.field_10789) != mode) use(player(5, 64, 5), class_1799.field_8037, origin);
        return output(origin);
    }
}
