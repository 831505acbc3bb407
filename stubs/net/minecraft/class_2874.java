// Stand-in for Minecraft's DimensionType (only whether it has skylight).
package net.minecraft;

public record class_2874(boolean comp_643) {
}
