package net.fabricmc.api;

// Stand-in for the Fabric loader's Environment.
public @interface Environment {
	EnvType value();
}
