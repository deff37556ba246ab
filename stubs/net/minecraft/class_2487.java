package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

// Stand-in for the game's NbtCompound.
public class class_2487 {
	/**
	 * Holds booleans only; the game's NbtCompound holds any NBT element.
	 */
	private final Map<String, Boolean> values = new HashMap<>();

	public Optional<Boolean> method_10577(String key) {
		return Optional.ofNullable(values.get(key));
	}

	public void method_10556(String key, boolean value) {
		values.put(key, value);
	}

	public class_2487 copy() {
		class_2487 copy = new class_2487();
		copy.values.putAll(values);
		return copy;
	}
}
