/*
 * Mod entry point. On initialization it builds the armor material, registers one item with id
 * solvonia in the item registry, and adds that item to a creative item group through a Fabric
 * entries listener. The material is built first because the item's constructor reads it.
 */
package solvonia;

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

import solvonia.item.VoidwingAegisItem;

public class VoidwingAegis implements ModInitializer {
	/**
	 * Serves as the namespace for identifiers, as part of translation keys and as the logger name.
	 */
	public static final String MOD_ID = "voidwing-aegis-7kjzp3l7";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	public static class_1792 VOIDWING_AEGIS_ITEM;

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Voidwing Aegis Mod!");
		ModArmorMaterials.init();
		class_2960 itemId = class_2960.method_60655(MOD_ID, "solvonia");
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);
		// Stack size 1 is set on the settings, in the factory, and again in the item constructor,
		// so every path ends at 1.
		VOIDWING_AEGIS_ITEM = registerItem(itemKey, settings -> new VoidwingAegisItem(settings.method_7889(1)), new class_1792.class_1793().method_63686(itemKey).method_7889(1));
		// The listener reads VOIDWING_AEGIS_ITEM when the entries are built, so the field is
		// assigned above before registering.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
			entries.method_45421(VOIDWING_AEGIS_ITEM);
		});
	}

	/**
	 * Attaches the key to the settings, lets the factory build the item from them, then registers
	 * the item in the item registry under that same key and returns the registered instance.
	 */
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
		class_1792.class_1793 idSettings = settings.method_63686(key);
		T item = factory.apply(idSettings);
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
