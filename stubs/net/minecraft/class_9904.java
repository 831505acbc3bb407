// Stand-in for Minecraft's WireOrientation: passed along with neighbour updates (always null here).
package net.minecraft;

public final class class_9904 {
}
