// Stand-in for Minecraft's TagKey: a tag's id; the blocks in it carry it (class_2248.tags).
package net.minecraft;

public record class_6862<T>(String id) {
}
