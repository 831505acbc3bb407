// Stand-in for Minecraft's MinecraftServer: loads an overworld and a nether and ticks them.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import net.minecraft.class_1937;
import net.minecraft.class_2874;
import net.minecraft.class_3218;
import net.minecraft.class_5321;

/**
 * method_3735 creates two worlds; method_3748 ticks them in insertion order, and lookups made
 * before method_3735 return null.
 */
public class MinecraftServer {
    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();

    public void method_3735() {
        worlds.put(class_1937.field_25179, new class_3218(this, class_1937.field_25179, new class_2874(true), Map.of()));
        worlds.put(class_1937.field_25180, new class_3218(this, class_1937.field_25180, new class_2874(false), Map.of()));
    }

    public class_3218 method_3847(class_5321<class_1937> key) {
        return worlds.get(key);
    }

    public class_3218 method_30002() {
        return worlds.get(class_1937.field_25179);
    }

    public void method_3748(BooleanSupplier shouldKeepTicking) {
        for (class_3218 world : worlds.values()) world.method_18765(shouldKeepTicking);
    }
}
