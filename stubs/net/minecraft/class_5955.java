// Stand-in for Minecraft's Oxidizable: copper that degrades by oxidation.
package net.minecraft;

public interface class_5955 extends class_5547 {
}
