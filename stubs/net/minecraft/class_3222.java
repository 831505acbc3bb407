// Stand-in for Minecraft's ServerPlayerEntity: its respawn point and its interaction manager.
package net.minecraft;

public class class_3222 extends class_1657 {
    public final class_3225 field_13974 = new class_3225();
    private class_10766 respawn;

    public class_3222(class_3218 world) {
        super(world);
    }

    public class_10766 method_67564() {
        return respawn;
    }

    public void method_26284(class_10766 respawn, boolean sendMessage) {
        this.respawn = respawn;
    }

    public record class_10766(class_5217.SpawnPoint comp_4913) {
    }
}
