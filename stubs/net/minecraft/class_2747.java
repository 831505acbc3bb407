// Stand-in for Minecraft's ComparatorMode.
package net.minecraft;

public enum class_2747 {
    field_12576, field_12578
}
