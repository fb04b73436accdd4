/*
 * Tests the chestplate item against the stubs. A single client launch reads fabric.mod.json,
 * records the mixin classes and runs the main and client entrypoints before any test. Most tests
 * build fresh players with holding, which puts one stack of the item in a given slot, and then
 * call one item method. Registries, tab events, mixins and Screen.shiftDown are static and shared
 * by all tests.
 */
package solvonia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.client.gui.screen.Screen;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class VoidwingAegisTest {
	private static final String TOOLTIP = "item.voidwing-aegis-7kjzp3l7.solvonia.tooltip";
	private static class_1792 aegis;

	@BeforeAll
	static void launch() throws Exception {
		// Calling this twice in one JVM would record each mixin and entrypoint again, so the
		// damage handler would run twice.
		FabricLoader.launch(EnvType.CLIENT);
		aegis = VoidwingAegis.VOIDWING_AEGIS_ITEM;
	}

	@Test
	void startRegistersTheChestplateAndTheCombatTabListsIt() {
		assertSame(aegis, class_7923.field_41178.entries().get(new class_5321<>(class_2960.method_60655("voidwing-aegis-7kjzp3l7", "solvonia"))));
		assertSame(ModArmorMaterials.VOIDWING_MATERIAL, aegis.settings.material);
		assertEquals(12, aegis.settings.material.defense().get(aegis.settings.equipmentType));
		assertEquals(1, aegis.settings.maxCount);
		FabricItemGroupEntries combat = new FabricItemGroupEntries();
		// Runs every listener registered for the combat tab on a fresh list, which must then hold
		// only the aegis.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).forEach(listener -> listener.modifyEntries(combat));
		assertEquals(List.of(aegis), combat);
	}

	@Test
	void clientStartCallsTheClientEntrypoint() {
		assertInstanceOf(VoidwingAegisClient.class, FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).get(0));
	}

	@Test
	void rightClickWearsTheAegisOnlyWhenTheChestSlotIsEmpty() {
		class_1657 player = holding(class_1304.field_6173);
		// With field_6174 empty, use equips the stack, returns field_5812 and empties field_6173,
		// which is the slot the stub's hand reads.
		assertEquals(class_1269.field_5812, aegis.method_7836(null, player, class_1268.field_5808));
		assertSame(aegis, player.method_6118(class_1304.field_6174).method_7909());
		assertTrue(player.method_5998(class_1268.field_5808).method_7960());

		player.method_5673(class_1304.field_6173, new class_1799(aegis, 1));
		assertEquals(class_1269.field_5811, aegis.method_7836(null, player, class_1268.field_5808));
		assertSame(aegis, player.method_5998(class_1268.field_5808).method_7909());
	}

	@Test
	void tickGivesResistanceOnlyWhileWornAndTheAegisAlwaysGlints() {
		assertEquals(List.of(), ticked(class_1304.field_6173));
		// A tick adds an effect only when the item is worn in field_6174: one resistance effect
		// with duration 21, amplifier 3, ambient and without particles.
		assertEquals(List.of(new class_1293(class_1294.field_5907, 21, 3, true, false)), ticked(class_1304.field_6174));
		assertTrue(aegis.method_7886(new class_1799(aegis, 1)));
	}

	@Test
	void tooltipAddsSectionsWithShiftAndAdvancedLinesAllInEnglish() {
		assertEquals(List.of(TOOLTIP, "tooltip.voidwing-aegis-7kjzp3l7.hold_shift"), keys(false, false));
		List<String> shift = keys(true, false);
		assertEquals(11, shift.size());
		assertTrue(shift.containsAll(List.of(TOOLTIP + ".abilities", TOOLTIP + ".stats")));
		assertEquals(List.of(TOOLTIP + ".advanced", "Void Wings: Active", "Essence Level: Maximum"), keys(false, true).subList(3, 6));
	}

	@Test
	void strikeByTheWearerDealsThreeMore() throws Exception {
		// The target starts at 20 health and each hit is 5, so a loss of 8 means the wearer's hit
		// rose to 8, while other hits stay at 5.
		assertEquals(8, struck(holding(class_1304.field_6174)));
		assertEquals(5, struck(holding(class_1304.field_6173)));
		assertEquals(5, struck(null));
	}

	private static float struck(class_1657 attacker) throws Exception {
		class_1309 target = new class_1309();
		target.damage(null, new class_1282(attacker), 5);
		return 20 - target.health;
	}

	private static List<class_1293> ticked(class_1304 slot) {
		class_1657 player = holding(slot);
		aegis.method_7888(player.method_6118(slot), null, player, slot);
		return player.effects;
	}

	private static class_1657 holding(class_1304 slot) {
		class_1657 player = new class_1657();
		player.method_5673(slot, new class_1799(aegis, 1));
		return player;
	}

	// The tooltip's keys and literals; each line must read in English.
	private static List<String> keys(boolean shift, boolean advanced) {
		// This static flag is never reset, so later tests see the value set last.
		Screen.shiftDown = shift;
		List<String> lines = new ArrayList<>();
		aegis.method_67187(new class_1799(aegis, 1), null, null, text -> {
			assertNotNull(text.english());
			// english() throws when a key has no en_us.json entry, since the stub calls
			// getAsString on the missing value.
			lines.add(text.key() == null ? text.literal() : text.key());
		}, new class_1836(advanced));
		return lines;
	}
}
