// Stand-in for Minecraft's DataFixTypes (no data fixing happens here).
package net.minecraft;

public enum class_4284 {
    field_19212
}
