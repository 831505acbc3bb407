// Stand-in for Minecraft's TeleportTarget.
package net.minecraft;

import java.util.function.Consumer;

public record class_5454(class_3218 world, class_243 position, class_243 velocity, float yaw, float pitch, Consumer<class_1297> postTeleportTransition) {
}
