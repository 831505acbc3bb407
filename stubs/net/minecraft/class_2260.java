// Stand-in for Minecraft's BrewingStandBlock: a block entity of 5 slots (slots 0-2 bottles, 3 ingredient, 4 fuel).
package net.minecraft;

public class class_2260 extends class_2237 {
    public class_2260() {
        super("brewing_stand", false, 5);
    }
}
