package net.fabricmc.api;

// Stand-in for the Fabric loader's ClientModInitializer.
public interface ClientModInitializer {
	void onInitializeClient();
}
