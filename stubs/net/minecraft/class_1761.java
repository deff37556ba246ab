package net.minecraft;

// Stand-in for the game's ItemGroup.
public class class_1761 {
	public interface class_7704 {
		void method_45421(class_1792 item);
	}
}
