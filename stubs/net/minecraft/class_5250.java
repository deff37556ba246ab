package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Stand-in for the game's MutableText, shown as [FORMATTING]text.
public class class_5250 implements class_2561 {
	private final String text;
	private final List<class_124> formatting = new ArrayList<>();
	private final List<class_2561> siblings = new ArrayList<>();

	class_5250(String text) {
		this.text = text;
	}

	public class_5250 method_27692(class_124 formatting) {
		return method_27695(formatting);
	}

	public class_5250 method_27695(class_124... formatting) {
		// Keeps every code in order, whereas the game's Style lets a later color replace an
		// earlier one.
		this.formatting.addAll(Arrays.asList(formatting));
		return this;
	}

	public class_5250 method_10852(class_2561 text) {
		siblings.add(text);
		return this;
	}

	@Override
	public String toString() {
		StringBuilder shown = new StringBuilder(formatting.isEmpty() ? "" : formatting.toString()).append(text);
		siblings.forEach(shown::append);
		return shown.toString();
	}
}
