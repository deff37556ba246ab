package net.minecraft;

// Stand-in for the game's TooltipType.
public record class_1836(boolean advanced) {
	public boolean method_8035() {
		return advanced;
	}
}
