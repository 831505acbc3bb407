// Stand-in for Minecraft's GameEvent, with the vibration frequency vanilla's Vibrations gives each event.
package net.minecraft;

/**
 * The frequency is stored on the event here, unlike Minecraft, whose GameEvent holds a
 * notification radius while Vibrations gives each event its frequency.
 */
public record class_5712(String id, int frequency) {
    public static final class_6880<class_5712> field_28733 = event("block_change", 11);
    public static final class_6880<class_5712> BLOCK_PLACE = event("block_place", 13);
    public static final class_6880<class_5712> NOTE_BLOCK_PLAY = event("note_block_play", 10);
    public static final class_6880<class_5712> field_43308 = event("resonate_1", 1);
    public static final class_6880<class_5712> field_43309 = event("resonate_2", 2);
    public static final class_6880<class_5712> field_43310 = event("resonate_3", 3);
    public static final class_6880<class_5712> field_43311 = event("resonate_4", 4);
    public static final class_6880<class_5712> field_43312 = event("resonate_5", 5);
    public static final class_6880<class_5712> field_43313 = event("resonate_6", 6);
    public static final class_6880<class_5712> field_43314 = event("resonate_7", 7);
    public static final class_6880<class_5712> field_43315 = event("resonate_8", 8);
    public static final class_6880<class_5712> field_43316 = event("resonate_9", 9);
    public static final class_6880<class_5712> field_43317 = event("resonate_10", 10);
    public static final class_6880<class_5712> field_43318 = event("resonate_11", 11);
    public static final class_6880<class_5712> field_43319 = event("resonate_12", 12);
    public static final class_6880<class_5712> field_43320 = event("resonate_13", 13);
    public static final class_6880<class_5712> field_43321 = event("resonate_14", 14);
    public static final class_6880<class_5712> field_43322 = event("resonate_15", 15);

    private static class_6880<class_5712> event(String id, int frequency) {
        return new class_6880<>(new class_5712(id, frequency));
    }

    /** Who or what emitted an event. */
    public record class_7397(class_1297 comp_713, class_2680 comp_714) {
        public static class_7397 method_43286(class_1297 sourceEntity, class_2680 affectedState) {
            return new class_7397(sourceEntity, affectedState);
        }
    }
}
