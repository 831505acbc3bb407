// Stand-in for Minecraft's EnchantingTableBlock: its block entity ticks only on the client in vanilla.
package net.minecraft;

public class class_2331 extends class_2237 {
    public class_2331() {
        super("enchanting_table", false, 0);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new class_2605(pos, state);
    }

    /**
     * Always null here, while vanilla gives a ticker on the client.
     */
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        return null;
    }
}
