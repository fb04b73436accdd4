// Example: plays the host, launching the mod as a client and running each job.
package net.minecraft;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.screen.Screen;

public final class Example {
    public static void main(String[] args) throws Exception {
        FabricLoader.launch(EnvType.CLIENT);
        FabricItemGroupEntries combat = new FabricItemGroupEntries();
        // Calls each listener directly; Fabric API fires events through invoker().
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).forEach(listener -> listener.modifyEntries(combat));
        System.out.println("item registry: " + class_7923.field_41178.entries().values() + ", combat tab: " + combat);

        class_1792 aegis = combat.get(0);
        class_1657 player = new class_1657();
        player.method_5673(class_1304.field_6173, new class_1799(aegis, 1));
        System.out.println("right-click: " + aegis.method_7836(null, player, class_1268.field_5808));
        class_1799 chest = player.method_6118(class_1304.field_6174);
        aegis.method_7888(chest, null, player, class_1304.field_6174);
        System.out.println("worn: " + player.effects + ", glint " + aegis.method_7886(chest));

        // Sets shift by field; the game reads the keyboard.
        Screen.shiftDown = true;
        aegis.method_67187(chest, null, null, text -> System.out.println("tooltip: " + text.english()), new class_1836(true));
        class_1309 target = new class_1309();
        target.damage(null, new class_1282(player), 5);
        System.out.println("strike of 5 takes " + (20 - target.health));
    }
}
