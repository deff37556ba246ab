package net.minecraft;

// Stand-in for the game's ExperienceOrbEntity.
public class class_1303 {
	private final int amount;

	public class_1303(int amount) {
		this.amount = amount;
	}

	public void method_5694(class_1657 player) {
		player.method_7255(amount);
	}
}
