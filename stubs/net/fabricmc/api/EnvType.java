package net.fabricmc.api;

// Stand-in for the Fabric loader's EnvType.
public enum EnvType {
	CLIENT, SERVER
}
