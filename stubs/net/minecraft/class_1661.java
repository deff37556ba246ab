package net.minecraft;

import java.util.Arrays;

// Stand-in for the game's PlayerInventory.
public class class_1661 {
	public static final int OFF_HAND_SLOT = 40;
	private final class_1799[] slots = new class_1799[41];

	public class_1661() {
		// Each slot gets its own empty stack, whereas the game shares ItemStack.EMPTY.
		Arrays.setAll(slots, i -> new class_1799(null));
	}

	public int method_5439() {
		return slots.length;
	}

	public class_1799 method_5438(int slot) {
		return slots[slot];
	}

	public void setStack(int slot, class_1799 stack) {
		slots[slot] = stack;
	}
}
