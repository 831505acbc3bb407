package com.obvirio.patchforredstone;

import net.fabricmc.api.ClientModInitializer;

/**
 * Client entrypoint. It registers nothing, so the mod's behaviour comes from the common
 * initializer and mixins.
 */
public class PatchForRedstoneClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // This entrypoint is suitable for setting up client-specific logic, such as rendering.
    }
}
