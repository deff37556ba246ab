package net.minecraft;

// Stand-in for the game's SoundEvents.
public class class_3417 {
	public static final class_3414 field_14703 = new class_3414("field_14703");
	public static final class_3414 field_19344 = new class_3414("field_19344");
}
