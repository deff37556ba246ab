package net.minecraft;

// Stand-in for the game's Formatting.
public enum class_124 {
	field_1060("GREEN"), field_1054("YELLOW"), field_1080("GRAY"), field_1061("RED"), field_1065("GOLD"), field_1063("DARK_GRAY"), field_1067("BOLD");

	private final String name;

	class_124(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		// Gives the name, not the game's section-sign code.
		return name;
	}
}
