// Stand-in for Fabric Loader: a Java agent that weaves the mixin configs named in fabric.mod.json into the
// game's classes with sponge-mixin, and runs fabric.mod.json's entrypoints when the stand-in server starts.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import java.util.regex.Pattern;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/**
 * Adds each mixin config that fabric.mod.json lists, steps Mixin through its INIT and DEFAULT
 * phases, then weaves every class outside the skipped packages through an instrumentation
 * transformer, where Fabric Loader loads game classes through its own class loader instead.
 */
public final class Knot {
    /** Every ERROR or FATAL line Mixin logged and every failed transform: a woven start keeps this empty. */
    public static final List<String> ERRORS = new CopyOnWriteArrayList<>();
    private static final Pattern SKIP = Pattern.compile(
            "(java|javax|jdk|sun|com/sun|org/spongepowered|org/objectweb|com/google|org/junit|org/opentest4j|org/apiguardian|org/apache/maven|net/fabricmc/loader)/");
    /** Each entrypoint run, as key:class. */
    public static final List<String> RAN = new CopyOnWriteArrayList<>();
    static IMixinTransformer transformer;

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        System.setProperty("mixin.service", MixinService.class.getName());
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.SERVER);
        for (JsonElement config : modJson().getAsJsonArray("mixins")) {
            Mixins.addConfiguration(config.getAsString());
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (name == null || SKIP.matcher(name).lookingAt()) return null;
                try {
                    String className = name.replace('/', '.');
                    byte[] woven = transformer.transformClassBytes(className, className, bytes);
                    return woven == bytes ? null : woven;
                } catch (Throwable t) {
                    ERRORS.add("transform " + name + ": " + t);
                    t.printStackTrace();
                    return null;
                }
            }
        });
    }

    static JsonObject modJson() {
        try (InputStreamReader reader = new InputStreamReader(
                ClassLoader.getSystemResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("fabric.mod.json unreadable", e);
        }
    }

    /** Creates each class that fabric.mod.json names under the entrypoint key and hands it to the call. */
    public static <T> void runEntrypoints(String key, Class<T> type, Consumer<T> call) {
        JsonElement names = modJson().getAsJsonObject("entrypoints").get(key);
        if (names == null) return;
        // Each entry must be a plain class name: an object-form entry or a Class::member
        // reference, both accepted by Fabric Loader, makes this loop throw.
        for (JsonElement name : names.getAsJsonArray()) {
            try {
                call.accept(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
                RAN.add(key + ":" + name.getAsString());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("entrypoint " + name, e);
            }
        }
    }
}
