// Stand-in for Minecraft's ComparatorBlockEntity: the comparator's output signal.
package net.minecraft;

public class class_2633 extends class_2586 {
    private int outputSignal;

    public class_2633(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    public int method_10550() { return outputSignal; }
    public void method_10551(int outputSignal) { this.outputSignal = outputSignal; }
}
