/*
 * Builds the one armor material used by the chestplate item and stores it in a static field. The
 * field stays null until init runs, so init must come before any item that reads it is
 * constructed.
 */
package solvonia;

import java.util.Map;

import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_8051;

public final class ModArmorMaterials {
    public static class_1741 VOIDWING_MATERIAL;

    public static void init() {
        // Defense per equipment type; the item declares itself as type field_41935, which maps to
        // 12 here.
        Map<class_8051, Integer> defense = Map.of(
            class_8051.field_41934, 4,
            class_8051.field_41935, 12,
            class_8051.field_41936, 8,
            class_8051.field_41937, 4
        );
        // Repair tag under the mod's namespace with path no_repair.
        class_6862<class_1792> noRepair = class_6862.method_40092(class_7923.field_41178.method_46765(), class_2960.method_60655(VoidwingAegis.MOD_ID, "no_repair"));
        VOIDWING_MATERIAL = new class_1741(
            50,
            defense,
            15,
            class_3417.field_21866,
            4.0F,
            0.1F,
            noRepair,
            class_5321.method_29179(class_5321.method_29180(class_2960.method_60655("minecraft", "equipment_asset")), class_2960.method_60655(VoidwingAegis.MOD_ID, "solvonia"))
        );
    }
}
