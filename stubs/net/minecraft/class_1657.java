package net.minecraft;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the game's PlayerEntity: keeps its messages and experience.
public class class_1657 {
	public final List<class_2561> messages = new ArrayList<>();
	public int experience;
	private final class_1661 inventory = new class_1661();

	public class_1799 method_5998(class_1268 hand) {
		return inventory.method_5438(hand == class_1268.field_5808 ? 0 : class_1661.OFF_HAND_SLOT);
	}

	public void method_7353(class_2561 message, boolean overlay) {
		messages.add(message);
	}

	public double method_23317() {
		return 0;
	}

	public double method_23318() {
		return 64;
	}

	public double method_23321() {
		return 0;
	}

	public class_1661 method_31548() {
		return inventory;
	}

	/**
	 * Only adds points, whereas the game's addExperience also updates level and progress.
	 */
	public void method_7255(int experience) {
		this.experience += experience;
	}
}
