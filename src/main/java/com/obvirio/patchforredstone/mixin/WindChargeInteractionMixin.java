/*
 * At the start of method_7488 on class_9236 entities, walks a cube of block positions around the
 * entity when method_8608 is false. It keeps the positions inside a sphere of radius 3.0 for
 * class_9238 and 1.2 otherwise, and passes each one to applyInteraction. That method steps a state
 * property on five block types and leaves all other blocks untouched.
 */
package com.obvirio.patchforredstone.mixin;

import com.obvirio.patchforredstone.util.NoteBlockSignalMemory;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2286;
import net.minecraft.class_2309;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2428;
import net.minecraft.class_243;
import net.minecraft.class_2462;
import net.minecraft.class_2680;
import net.minecraft.class_2747;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3922;
import net.minecraft.class_8956;
import net.minecraft.class_9236;
import net.minecraft.class_9238;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_9236.class)
public abstract class WindChargeInteractionMixin {

    @Inject(method = "method_7488", at = @At("HEAD"))
    private void onWindChargeExplode(class_239 hitResult, CallbackInfo ci) {
        class_1297 entity = (class_1297) (Object)this;
        class_1937 world = entity.method_73183();
        // No block is changed when method_8608 is true.
        if (world.method_8608()) return;

        double radius;
        if ((Object)this instanceof class_9238) {
            radius = 3.0;
        } else if ((Object)this instanceof class_8956) {
            radius = 1.2;
        } else {
            radius = 1.2;
        }

        class_243 center = entity.method_73189();
        double radiusSq = radius * radius;
        // ceil gives the cube half-width. Radius 3.0 gives 3, a 7×7×7 cube, and 1.2 gives 2, a
        // 5×5×5 cube, which the distance test then trims.
        int blockRadius = (int)Math.ceil(radius);
        class_2338 centerPos = entity.method_24515();

        for (class_2338 pos : class_2338.method_10097(centerPos.method_10069(-blockRadius, -blockRadius, -blockRadius), centerPos.method_10069(blockRadius, blockRadius, blockRadius))) {

            // Distance is measured from the exact center vector, not the rounded centerPos, and
            // compared against radiusSq, which is computed once above.
            if (pos.method_40081(center.field_1352, center.field_1351, center.field_1350) <= radiusSq) {
                applyInteraction(world, pos.method_10062());
            }
        }
    }

    @Unique
    private void applyInteraction(class_1937 world, class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        class_2248 block = state.method_26204();

        if (block instanceof class_2286) {
            // A two-way toggle: field_12576 becomes field_12578, and any other value becomes
            // field_12576.
            class_2747 mode = state.method_11654(class_2286.field_10789) == class_2747.field_12576 ? class_2747.field_12578 : class_2747.field_12576;
            world.method_8652(pos, state.method_11657(class_2286.field_10789, mode), 2);
            world.method_39279(pos, block, 2);
            world.method_8396(null, pos, class_3417.field_14762, class_3419.field_15245, 1.0f, 1.0f);

        } else if (block instanceof class_2462) {
            int delay = state.method_11654(class_2462.field_11451);
            // Counts down through 4, 3, 2, 1, then 1 wraps back to 4.
            int newDelay = delay > 1 ? delay - 1 : 4;
            world.method_8652(pos, state.method_11657(class_2462.field_11451, newDelay), 2);
            world.method_8396(null, pos, class_3417.field_14762, class_3419.field_15245, 1.0f, 1.0f);

        } else if (block instanceof class_2428) {
            int note = state.method_11654(class_2428.field_11324);
            // Steps down from 24 to 0, then 0 wraps back to 24.
            int newNote = note > 0 ? note - 1 : 24;
            world.method_8652(pos, state.method_11657(class_2428.field_11324, newNote), 2);
            // The state is re-read after the write, so NoteBlockSignalMemory sees newNote rather
            // than the old note. This branch calls method_8427 instead of playing a sound through
            // method_8396.
            NoteBlockSignalMemory.checkAndRefresh(world, pos, world.method_8320(pos), block);
            world.method_8427(pos, block, 0, 0);

        } else if (block instanceof class_2309) {
            boolean inverted = state.method_11654(class_2309.field_10899);
            // Flips the flag on every hit, so two hits in range restore the original state.
            world.method_8652(pos, state.method_11657(class_2309.field_10899, !inverted), 2);
            world.method_8396(null, pos, class_3417.field_14762, class_3419.field_15245, 1.0f, 0.8f);

        } else if (block instanceof class_3922) {
            // Acts only when the property is true; a block already at false gets no change and no
            // sound.
            if (state.method_11654(class_3922.field_17352)) {
                world.method_8652(pos, state.method_11657(class_3922.field_17352, false), 3);
                world.method_8396(null, pos, class_3417.field_15222, class_3419.field_15245, 0.5f, 2.0f);
            }
        }
    }
}
