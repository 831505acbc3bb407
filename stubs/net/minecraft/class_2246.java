// Stand-in for Minecraft's Blocks: the blocks the mod names and those the tests' scenes are built of.
// Names without an intermediary number are Yarn's, where the intermediary one was not at hand.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = new class_2248("air", false).tag(class_3481.field_44473);
    public static final class_2248 field_10340 = new class_2248("stone", true).instrument(class_2766.field_12653);
    public static final class_2248 field_10085 = new class_2248("iron_block", true).instrument(class_2766.field_18284);
    public static final class_2248 field_10205 = new class_2248("gold_block", true).instrument(class_2766.field_12644);
    public static final class_2248 field_22108 = new class_2248("netherite_block", true);
    public static final class_2248 field_27159 = new class_2248("amethyst_block", true);
    public static final class_2248 field_10504 = new class_2248("bookshelf", true).tag(class_3481.field_44472);
    public static final class_2248 field_10025 = new class_2248("detector_rail", false);
    public static final class_2248 field_10002 = new class_2248("redstone_block", false) {
        @Override
        protected int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
            return 15;
        }
    };
    public static final class_2248 field_10377 = new class_2286();
    public static final class_2248 field_10450 = new class_2462();
    public static final class_2248 field_10179 = new class_2428();
    public static final class_2248 field_10282 = new class_2309();
    public static final class_2248 field_10485 = new class_2331();
    public static final class_2248 field_10398 = new class_2333();
    public static final class_2248 field_10034 = new class_2281();
    public static final class_2248 field_10181 = new class_2363();
    public static final class_2248 field_10333 = new class_2260();
    public static final class_2248 field_10312 = new class_2377();
    public static final class_2248 field_10200 = new class_2315("dispenser");
    public static final class_2248 field_10228 = new class_2325();
    public static final class_2248 field_16328 = new class_3708();
    public static final class_2248 field_10603 = new class_2480();
    public static final class_2248 CRAFTER = new class_8886();
    public static final class_2248 DECORATED_POT = new class_8168();
    public static final class_2248 OAK_SHELF = new class_11586();
    public static final class_2248 field_20421 = new class_4481();
    public static final class_2248 CHISELED_BOOKSHELF = new class_7714();
    public static final class_2248 field_23152 = new class_4969();
    public static final class_2248 field_17563 = new class_3962();
    public static final class_2248 field_10593 = new class_2275();
    public static final class_2248 field_10183 = new class_2272();
    public static final class_2248 field_16330 = new class_3715();
    public static final class_2248 field_28108 = new class_5703();
    public static final class_2248 field_37571 = new class_7268();
    public static final class_2248 field_17350 = new class_3922();
    public static final class_2248 RED_BED = new class_2244();

    public static final class_2248 field_27116 = new class_5807("oxidized_copper", null);
    public static final class_2248 field_27117 = new class_5807("weathered_copper", field_27116);
    public static final class_2248 field_27118 = new class_5807("exposed_copper", field_27117);
    public static final class_2248 field_27119 = new class_5807("copper_block", field_27118);
    public static final class_2248 field_27133 = new class_2248("waxed_copper_block", true);
    public static final class_2248 field_27135 = new class_2248("waxed_exposed_copper", true);
    public static final class_2248 field_27134 = new class_2248("waxed_weathered_copper", true);
    public static final class_2248 field_33407 = new class_2248("waxed_oxidized_copper", true);

    public static final class_2248 field_47072 = new class_8922("copper_bulb");
    public static final class_2248 field_47073 = new class_8922("exposed_copper_bulb");
    public static final class_2248 field_47074 = new class_8922("weathered_copper_bulb");
    public static final class_2248 field_47075 = new class_8922("oxidized_copper_bulb");
    public static final class_2248 field_47076 = new class_8922("waxed_copper_bulb");
    public static final class_2248 field_47077 = new class_8922("waxed_exposed_copper_bulb");
    public static final class_2248 field_47078 = new class_8922("waxed_weathered_copper_bulb");
    public static final class_2248 field_47079 = new class_8922("waxed_oxidized_copper_bulb");

    public static final class_2248 field_47040 = new class_2323("copper_door");
    public static final class_2248 field_47041 = new class_2323("exposed_copper_door");
    public static final class_2248 field_47043 = new class_2323("weathered_copper_door");
    public static final class_2248 field_47042 = new class_2323("oxidized_copper_door");
    public static final class_2248 field_47044 = new class_2323("waxed_copper_door");
    public static final class_2248 field_47045 = new class_2323("waxed_exposed_copper_door");
    public static final class_2248 field_47047 = new class_2323("waxed_weathered_copper_door");
    public static final class_2248 field_47046 = new class_2323("waxed_oxidized_copper_door");

    public static final class_2248 field_47048 = new class_2533("copper_trapdoor");
    public static final class_2248 field_47049 = new class_2533("exposed_copper_trapdoor");
    public static final class_2248 field_47051 = new class_2533("weathered_copper_trapdoor");
    public static final class_2248 field_47050 = new class_2533("oxidized_copper_trapdoor");
    public static final class_2248 field_47052 = new class_2533("waxed_copper_trapdoor");
    public static final class_2248 field_47053 = new class_2533("waxed_exposed_copper_trapdoor");
    public static final class_2248 field_47063 = new class_2533("waxed_weathered_copper_trapdoor");
    public static final class_2248 field_47062 = new class_2533("waxed_oxidized_copper_trapdoor");

    public static final class_2248 field_47064 = new class_2248("copper_grate", false);
    public static final class_2248 field_47065 = new class_2248("exposed_copper_grate", false);
    public static final class_2248 field_47066 = new class_2248("weathered_copper_grate", false);
    public static final class_2248 field_47067 = new class_2248("oxidized_copper_grate", false);
    public static final class_2248 field_47068 = new class_2248("waxed_copper_grate", false);
    public static final class_2248 field_47069 = new class_2248("waxed_exposed_copper_grate", false);
    public static final class_2248 field_47070 = new class_2248("waxed_weathered_copper_grate", false);
    public static final class_2248 field_47071 = new class_2248("waxed_oxidized_copper_grate", false);

    public static final class_2248 field_27171 = new class_5554("lightning_rod");
    public static final class_2248 field_61381 = new class_5554("exposed_lightning_rod");
    public static final class_2248 field_61382 = new class_5554("weathered_lightning_rod");
    public static final class_2248 field_61383 = new class_5554("oxidized_lightning_rod");
    public static final class_2248 field_61384 = new class_5554("waxed_lightning_rod");
    public static final class_2248 field_61385 = new class_5554("waxed_exposed_lightning_rod");
    public static final class_2248 field_61386 = new class_5554("waxed_weathered_lightning_rod");
    public static final class_2248 field_61387 = new class_5554("waxed_oxidized_lightning_rod");

    /** Each unwaxed copper block, and at the same index its waxed twin (HoneycombItem's map). */
    static final class_2248[] UNWAXED_COPPER = {field_27119, field_27118, field_27117, field_27116,
            field_47072, field_47073, field_47074, field_47075, field_47040, field_47041, field_47043, field_47042,
            field_47048, field_47049, field_47051, field_47050, field_47064, field_47065, field_47066, field_47067,
            field_27171, field_61381, field_61382, field_61383};
    /**
     * Cut copper, its stairs and slabs, chiseled copper and the other waxable copper blocks that
     * Minecraft's honeycomb map holds are absent from both arrays.
     */
    static final class_2248[] WAXED_COPPER = {field_27133, field_27135, field_27134, field_33407,
            field_47076, field_47077, field_47078, field_47079, field_47044, field_47045, field_47047, field_47046,
            field_47052, field_47053, field_47063, field_47062, field_47068, field_47069, field_47070, field_47071,
            field_61384, field_61385, field_61386, field_61387};
}
