// Stand-in for the game's LivingEntity: damage runs the mixins' HEAD handlers.
package net.minecraft;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.spongepowered.asm.mixin.injection.ModifyVariable;

public class class_1309 extends class_1297 {
    public static final List<Class<?>> MIXINS = new ArrayList<>();
    public float health = 20;

    public void damage(class_3218 world, class_1282 source, float amount) throws ReflectiveOperationException {
        for (Class<?> mixin : MIXINS) {
            for (Method handler : mixin.getDeclaredMethods()) {
                ModifyVariable modify = handler.getAnnotation(ModifyVariable.class);
                if (modify != null && List.of(modify.method()).contains("damage") && modify.at().value().equals("HEAD")) {
                    handler.setAccessible(true);
                    amount = (float) handler.invoke(mixin.getConstructor().newInstance(), amount, world, source, amount);
                }
            }
        }
        // Health drops by the raw amount; the game's LivingEntity first applies armor and other
        // reductions.
        health -= amount;
    }
}
