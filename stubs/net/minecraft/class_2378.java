package net.minecraft;

import java.util.HashMap;
import java.util.Map;

// Stand-in for the game's Registry.
public class class_2378<T> {
	private final Map<class_5321<T>, T> entries = new HashMap<>();

	public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
		// Overwrites a duplicate key, which the game's registry rejects.
		registry.entries.put(key, entry);
		return entry;
	}

	public T get(class_5321<T> key) {
		return entries.get(key);
	}
}
