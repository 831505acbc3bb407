// Stand-in for Fabric API's FabricDataGenerator: handed to the datagen entrypoint (no data is generated here).
package net.fabricmc.fabric.api.datagen.v1;

public final class FabricDataGenerator {
}
