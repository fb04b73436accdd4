/*
 * Defines the wearable item. Its settings bind it to the armor material as equipment type
 * field_41935 with stack size 1. Using it moves one item into the field_6174 slot when that slot
 * is empty. On each inventory tick a player gets a status effect while this item sits in that
 * slot. Its tooltip adds translated lines, with a detailed form when Shift is held and an extra
 * section for advanced tooltips.
 */
package solvonia.item;

import java.lang.reflect.Method;
import java.util.function.Consumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_8051;

import solvonia.ModArmorMaterials;
import solvonia.VoidwingAegis;

public class VoidwingAegisItem extends class_1792 {
    public VoidwingAegisItem(class_1792.class_1793 settings) {
        // Reads ModArmorMaterials.VOIDWING_MATERIAL, so the material must already be built when
        // any instance is created.
        super(settings.method_66332(ModArmorMaterials.VOIDWING_MATERIAL, class_8051.field_41935).method_7889(1));
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // Returns true for every stack, whatever its state.
        return true;
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        class_1799 equipped = user.method_6118(class_1304.field_6174);

        if (equipped.method_7960()) {
            // method_7971(1) splits one item off the held stack, so a held stack of 1 becomes
            // empty and the item leaves the hand.
            user.method_5673(class_1304.field_6174, stack.method_7971(1));
            return class_1269.field_5812;
        }
        // If the slot is occupied, neither stack is touched.
        return class_1269.field_5811;
    }

    @Override
    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {
        // The check reads the worn slot rather than the slot parameter. A copy of this item
        // anywhere in a player's inventory still triggers the effect, as long as some copy of this
        // item is worn in field_6174.
        if (entity instanceof class_1657 player) {
            class_1799 chestplate = player.method_6118(class_1304.field_6174);

            if (chestplate.method_7909() == this) {
                // The effect is renewed on every tick with a duration of 21, so it ends shortly
                // after the item stops being worn.
                player.method_6092(new class_1293(class_1294.field_5907, 21, 3, true, false));
            }
        }
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        textConsumer.accept(class_2561.method_43471("item." + VoidwingAegis.MOD_ID + ".solvonia.tooltip")
            .method_27695(class_124.field_1064, class_124.field_1056));

        // Stays false on a dedicated server, which always gives the short form with the hold_shift
        // hint.
        boolean isShiftDown = false;
        // Screen is client-only, so it is looked up reflectively
        if (EnvType.CLIENT.equals(FabricLoader.getInstance().getEnvironmentType())) {
            try {
                Class<?> screenClass = Class.forName("net.minecraft.client.gui.screen.Screen");
                Method hasShiftDownMethod = screenClass.getMethod("hasShiftDown");
                // Invoked with a null receiver because the method is static. Any exception,
                // including a missing class, falls through to false below.
                isShiftDown = (boolean) hasShiftDownMethod.invoke(null);
            } catch (Exception e) {
                isShiftDown = false;
            }
        }

        if (isShiftDown) {
            // A text with no characters is added between sections.
            textConsumer.accept(class_2561.method_43470(""));
            textConsumer.accept(class_2561.method_43471("item." + VoidwingAegis.MOD_ID + ".solvonia.tooltip.abilities")
                .method_27695(class_124.field_1065, class_124.field_1073));
            textConsumer.accept(class_2561.method_43471("item." + VoidwingAegis.MOD_ID + ".solvonia.tooltip.resistance")
                .method_27692(class_124.field_1078));
            textConsumer.accept(class_2561.method_43471("item." + VoidwingAegis.MOD_ID + ".solvonia.tooltip.flight")
                .method_27692(class_124.field_1076));
            textConsumer.accept(class_2561.method_43471("item." + VoidwingAegis.MOD_ID + ".solvonia.tooltip.sharpness")
                .method_27692(class_124.field_1061));
            textConsumer.accept(class_2561.method_43470(""));
            textConsumer.accept(class_2561.method_43471("item." + VoidwingAegis.MOD_ID + ".solvonia.tooltip.stats")
                .method_27695(class_124.field_1065, class_124.field_1073));
            textConsumer.accept(class_2561.method_43471("item." + VoidwingAegis.MOD_ID + ".solvonia.tooltip.durability")
                .method_27692(class_124.field_1060));
            textConsumer.accept(class_2561.method_43471("item." + VoidwingAegis.MOD_ID + ".solvonia.tooltip.defense")
                .method_27692(class_124.field_1075));
            textConsumer.accept(class_2561.method_43471("item." + VoidwingAegis.MOD_ID + ".solvonia.tooltip.toughness")
                .method_27692(class_124.field_1062));
        } else {
            // This key uses the tooltip. prefix, unlike the item. prefix used by the other lines.
            textConsumer.accept(class_2561.method_43471("tooltip." + VoidwingAegis.MOD_ID + ".hold_shift")
                .method_27695(class_124.field_1054, class_124.field_1056));
        }

        // Added regardless of Shift whenever the tooltip type reports advanced. The last two lines
        // are fixed literals rather than translation keys.
        if (type.method_8035()) {
            textConsumer.accept(class_2561.method_43470(""));
            textConsumer.accept(class_2561.method_43471("item." + VoidwingAegis.MOD_ID + ".solvonia.tooltip.advanced")
                .method_27692(class_124.field_1063));
            textConsumer.accept(class_2561.method_43470("Void Wings: Active").method_27692(class_124.field_1064));
            textConsumer.accept(class_2561.method_43470("Essence Level: Maximum").method_27692(class_124.field_1064));
        }
    }
}
