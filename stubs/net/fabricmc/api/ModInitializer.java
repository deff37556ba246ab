package net.fabricmc.api;

// Stand-in for the Fabric loader's ModInitializer.
public interface ModInitializer {
	void onInitialize();
}
