/*
 * Exercises the XP Loom mod against the stub game classes. A static block runs the mod's
 * initializer once, so the item is registered before any test runs. Helpers put a stack into a
 * slot of a fresh player's inventory, right-click it on a client world, or collect tooltip lines
 * as strings. The tests check registration and the creative tab, toggling on server and client,
 * that toggling keeps other custom data, that glint and tooltip follow the state, and that the orb
 * hook triples experience only with an active loom. Text is compared through the stubs'
 * [FORMATTING]text rendering.
 */
package zenvovel;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

import zenvovel.mixin.ExperienceOrbMixin;

class XpLoomTest {
	/**
	 * Shared by every test, and set only after the initializer has registered the item.
	 */
	static final class_1792 item;

	static {
		new XpLoom().onInitialize();
		item = XpLoom.XP_LOOM_ITEM;
	}

	/**
	 * Slot 0 is what the main hand reads and class_1661.OFF_HAND_SLOT is what the other hand
	 * reads; any other slot is held by neither hand.
	 */
	static class_1657 holding(class_1799 stack, int slot) {
		class_1657 player = new class_1657();
		player.method_31548().setStack(slot, stack);
		return player;
	}

	/**
	 * Uses the main hand on a client world, so the state flips with no message or sound, as
	 * clientRightClickTogglesSilently checks.
	 */
	static void activate(class_1799 stack) {
		item.method_7836(new class_1937(true), holding(stack, 0), class_1268.field_5808);
	}

	static List<String> tooltip(class_1799 stack, boolean advanced) {
		List<String> lines = new ArrayList<>();
		// Context and display component are null here; each line is kept through its toString, for
		// example "[GRAY]Status: [RED]INACTIVE".
		item.method_67187(stack, null, null, line -> lines.add(line.toString()), new class_1836(advanced));
		return lines;
	}

	@Test
	void registersTheItemWithStackSizeOneInTheTab() {
		assertSame(item, class_7923.field_41178.get(class_5321.method_29179(class_7924.field_41197,
				class_2960.method_60655("xp-loom-7bmdek3r", "zenvovel"))));
		assertEquals(1, item.getMaxCount());
		List<class_1792> tab = new ArrayList<>();
		// Runs every listener registered for the tab and collects what they add, so a one-element
		// list means the mod added its item and nothing else.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).forEach(listener -> listener.modifyEntries(tab::add));
		assertEquals(List.of(item), tab);
	}

	@Test
	void serverRightClicksToggleWithMessageAndSound() {
		class_1799 stack = new class_1799(item);
		class_1657 player = holding(stack, 0);
		class_1937 world = new class_1937(false);
		// The first server click returns field_5812 and turns the glint on; the second click turns
		// it off again.
		assertEquals(class_1269.field_5812, item.method_7836(world, player, class_1268.field_5808));
		assertTrue(item.method_7886(stack));
		item.method_7836(world, player, class_1268.field_5808);
		assertFalse(item.method_7886(stack));
		assertTrue(player.messages.get(0).toString().startsWith("[GREEN]XP Loom activated!"));
		assertTrue(player.messages.get(1).toString().startsWith("[YELLOW]XP Loom deactivated."));
		// One sound for each click, with different sounds for activating and deactivating, in that
		// order.
		assertEquals(List.of(class_3417.field_14703, class_3417.field_19344), world.sounds);
	}

	@Test
	void clientRightClickTogglesSilently() {
		class_1799 stack = new class_1799(item);
		// The stack sits in the off-hand slot and is used with field_5810, so the item is found
		// through the other hand.
		class_1657 player = holding(stack, class_1661.OFF_HAND_SLOT);
		class_1937 world = new class_1937(true);
		item.method_7836(world, player, class_1268.field_5810);
		assertTrue(item.method_7886(stack));
		assertEquals(List.of(), player.messages);
		assertEquals(List.of(), world.sounds);
	}

	@Test
	void toggleKeepsOtherCustomData() {
		class_1799 stack = new class_1799(item);
		class_2487 nbt = new class_2487();
		// An unrelated key that must survive when the toggle rewrites the custom-data component.
		nbt.method_10556("other", true);
		stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
		activate(stack);
		assertEquals(Optional.of(true), stack.method_58694(class_9334.field_49628).method_57461().method_10577("other"));
		assertTrue(item.method_7886(stack));
	}

	@Test
	void glintAndTooltipFollowTheState() {
		class_1799 stack = new class_1799(item);
		assertFalse(item.method_7886(stack));
		assertEquals("[GRAY]Status: [RED]INACTIVE", tooltip(stack, false).get(0));
		activate(stack);
		// Four lines in normal mode; advanced mode has at least seven, since index 6 is read.
		assertEquals(4, tooltip(stack, false).size());
		List<String> advanced = tooltip(stack, true);
		assertEquals("[GRAY]Status: [GREEN, BOLD]ACTIVE", advanced.get(0));
		assertEquals("[DARK_GRAY]  item is anywhere in inventory", advanced.get(6));
	}

	@Test
	void orbGivesTripleXpOnlyWithAnActiveLoomInAnySlot() throws Exception {
		// The handler is private and no orb pickup runs here, so it is called directly by
		// reflection.
		Method handler = ExperienceOrbMixin.class.getDeclaredMethod("xploom$addExperience", class_1657.class, int.class);
		handler.setAccessible(true);
		class_1799 stack = new class_1799(item);
		// Slot 20 is held by neither hand, so an active loom anywhere in the inventory must count.
		class_1657 player = holding(stack, 20);
		handler.invoke(new ExperienceOrbMixin(), player, 7);
		assertEquals(7, player.experience);
		activate(stack);
		handler.invoke(new ExperienceOrbMixin(), player, 7);
		// The inactive call gave 7; the active call adds 7 * 3 = 21, for 28 in total.
		assertEquals(7 + 21, player.experience);
	}
}
