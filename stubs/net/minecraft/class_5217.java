// Stand-in for Minecraft's WorldProperties: its SpawnPoint (a dimension and a position).
package net.minecraft;

public interface class_5217 {
    record SpawnPoint(class_5321<class_1937> method_74894, class_2338 method_74897) {
    }
}
