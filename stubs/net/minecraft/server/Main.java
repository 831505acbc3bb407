// Stand-in for Minecraft's dedicated server start: runs the loader's `main` entrypoints, loads the worlds,
// and (from the command line) ticks them a few times.
package net.minecraft.server;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.Knot;

public final class Main {
    private static MinecraftServer server;

    /** Starts the server once per JVM (the mod's registrations happen once) and returns it. */
    public static synchronized MinecraftServer start() {
        if (server == null) {
            Knot.runEntrypoints("main", ModInitializer.class, ModInitializer::onInitialize);
            server = new MinecraftServer();
            server.method_3735();
        }
        return server;
    }

    public static void main(String[] args) {
        MinecraftServer started = start();
        for (int i = 0; i < 20; i++) started.method_3748(() -> true);
        System.out.println("Server stopped after 20 ticks; overworld time " + started.method_30002().method_75260()
                + (Knot.ERRORS.isEmpty() ? ", no Mixin error" : ", Mixin errors: " + Knot.ERRORS));
    }
}
