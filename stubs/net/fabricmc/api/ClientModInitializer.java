// Stand-in for Fabric Loader's ClientModInitializer: the `client` entrypoint (no client runs here).
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
