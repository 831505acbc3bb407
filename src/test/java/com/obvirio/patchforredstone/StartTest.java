/*
 * Starts the server twice and checks that the entry point runs only once. It then checks that
 * every mixin listed in the config was applied and that the loader recorded no errors. Loading
 * each target class forces the mixin service to apply its mixins before the applied set is
 * compared.
 */
package com.obvirio.patchforredstone;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import net.fabricmc.loader.Knot;
import net.fabricmc.loader.MixinService;
import net.minecraft.server.Main;

import org.junit.jupiter.api.Test;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.util.Annotations;

class StartTest {
    @Test
    void startRunsMainOnceAndAppliesEveryMixin() throws Exception {
        Main.start();
        // The second start must not run the entry point again, so Knot.RAN holds exactly one
        // entry.
        Main.start();
        assertEquals(List.of("main:" + PatchForRedstone.class.getName()), Knot.RAN);

        Set<String> listed = new TreeSet<>();
        new JsonParser().parse(new InputStreamReader(ClassLoader.getSystemResourceAsStream("patch-for-redstone.mixins.json")))
                .getAsJsonObject().getAsJsonArray("mixins").forEach(name -> listed.add(name.getAsString()));
        for (String mixin : listed) {
            AnnotationNode annotation = Annotations.getInvisible(new MixinService().getClassNode("com.obvirio.patchforredstone.mixin." + mixin), Mixin.class);
            // Class.forName on each target loads it, which triggers application of the mixins
            // aimed at it.
            for (Type target : Annotations.<Type>getValue(annotation, "value", true)) Class.forName(target.getClassName());
            for (String target : Annotations.<String>getValue(annotation, "targets", true)) Class.forName(target);
        }
        Set<String> applied = new TreeSet<>();
        // The pattern keeps the first word after a colon, reducing each applied entry to a name
        // comparable with the config list.
        MixinService.APPLIED.values().forEach(names -> names.forEach(name -> applied.add(name.replaceAll(".*:(\\w+).*", "$1"))));
        assertEquals(listed, applied);
        assertEquals(List.of(), Knot.ERRORS);
    }
}
