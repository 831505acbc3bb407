// Stand-in for Minecraft's BeehiveBlockEntity: the bees inside.
package net.minecraft;

public class class_4482 extends class_2586 {
    /**
     * Bees are only a count here, unlike Minecraft, which keeps each bee's data.
     */
    private int bees;

    public class_4482(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    public int method_23903() { return bees; }

    public void addBee() {
        bees++;
        method_5431();
    }
}
