package zenvovel;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import zenvovel.item.XpLoomItem;

/**
 * Entry point that registers the single XP Loom item and adds it to a creative tab during mod
 * initialization.
 */
public class XpLoom implements ModInitializer {
	public static final String MOD_ID = "xp-loom-7bmdek3r";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	// The registered item
	public static class_1792 XP_LOOM_ITEM;

	/**
	 * XP_LOOM_ITEM stays null until this runs, so the creative-tab callback must be registered
	 * after the assignment.
	 */
	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Xp Loom Mod!");

		// Create the Identifier for the item
		class_2960 itemId = class_2960.method_60655(MOD_ID, "zenvovel");

		// Create the ResourceKey for the item
		class_5321<class_1792> itemKey = class_5321.method_29179(
				class_7924.field_41197,
				itemId
		);

		// Register the item with the ResourceKey
		XP_LOOM_ITEM = registerItem(
				itemKey,  // Pass the ResourceKey
				XpLoomItem::new,
				new class_1792.class_1793().method_63686(itemKey).method_7889(1)
		);

		// Add the item to the creative tab
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197)
				.register(itemGroup -> itemGroup.method_45421(XP_LOOM_ITEM));
	}

	/**
	 * Builds the item from settings that carry the registry key, then registers it under that same
	 * key and returns the registered instance.
	 */
	private static <T extends class_1792> T registerItem(
			class_5321<class_1792> key,
			Function<class_1792.class_1793, T> factory,
			class_1792.class_1793 settings
	) {
		// Create the item with the ID set in its settings
		T item = factory.apply(settings.method_63686(key));

		// Register the item
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
