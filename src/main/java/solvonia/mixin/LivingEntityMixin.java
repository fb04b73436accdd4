/*
 * Mixes into class_1309's damage method and rewrites the incoming amount at its head. When the
 * damage source's attacker is a player wearing the registered item in the field_6174 slot, 3 is
 * added. All other damage passes through unchanged.
 */
package solvonia.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import solvonia.VoidwingAegis;

@Mixin(class_1309.class)
public class LivingEntityMixin {
    @ModifyVariable(method = "damage", at = @At("HEAD"), argsOnly = true)
    private float voidwing_aegis$enhanceDamage(float amount, class_3218 world, class_1282 source, float originalAmount) {
        if (source.method_5529() instanceof class_1657 attacker) {
            class_1799 chestplate = attacker.method_6118(class_1304.field_6174);

            // An identity comparison against the registered instance, so only stacks of that exact
            // item match.
            if (chestplate.method_7909() == VoidwingAegis.VOIDWING_AEGIS_ITEM) {
                return amount + 3.0F;
            }
        }
        return amount;
    }
}
