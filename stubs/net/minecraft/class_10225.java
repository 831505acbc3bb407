// Stand-in for Minecraft's ScheduledTickView (nothing is scheduled here: gates update at once).
package net.minecraft;

public interface class_10225 {
}
