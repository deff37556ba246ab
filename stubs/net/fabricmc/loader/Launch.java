package net.fabricmc.loader;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

// Stand-in for the Fabric loader and the game, as a short example: starts the mod, fills the tab, right-clicks twice.
public class Launch {
	public static void main(String[] args) throws Exception {
		String modJson = new String(Launch.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
		Matcher list = Pattern.compile("\"(main|client)\"\\s*:\\s*\\[([^\\]]*)]").matcher(modJson);
		// Runs both lists in file order and always runs client entrypoints, whereas Fabric runs
		// main entrypoints first and client ones only on a client.
		while (list.find()) {
			Matcher name = Pattern.compile("\"([^\"]+)\"").matcher(list.group(2));
			while (name.find()) {
				Object entrypoint = Class.forName(name.group(1)).getDeclaredConstructor().newInstance();
				if (entrypoint instanceof ModInitializer main) {
					main.onInitialize();
				} else {
					((ClientModInitializer) entrypoint).onInitializeClient();
				}
			}
		}

		List<class_1792> tab = new ArrayList<>();
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).forEach(listener -> listener.modifyEntries(tab::add));
		System.out.println("Creative tab holds: " + tab);

		class_1792 item = tab.get(0);
		class_1799 stack = new class_1799(item);
		class_1657 player = new class_1657();
		player.method_31548().setStack(0, stack);
		class_1937 world = new class_1937(false);
		for (int click = 0; click < 2; click++) {
			item.method_7836(world, player, class_1268.field_5808);
			System.out.println("Right-click " + (click + 1) + ": action bar " + player.messages.get(click) + "; sound "
					+ world.sounds.get(click).name() + "; glint " + item.method_7886(stack) + "; tooltip:");
			item.method_67187(stack, null, null, line -> System.out.println("  " + line), new class_1836(false));
		}
	}
}
