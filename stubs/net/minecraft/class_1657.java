// Stand-in for the game's PlayerEntity: its slots and effects.
package net.minecraft;

import java.util.*;

public class class_1657 extends class_1309 {
    private final Map<class_1304, class_1799> slots = new EnumMap<>(class_1304.class);
    public final List<class_1293> effects = new ArrayList<>();

    public class_1799 method_5998(class_1268 hand) {
        // Ignores the hand; the game also reads the off hand.
        return method_6118(class_1304.field_6173);
    }

    public class_1799 method_6118(class_1304 slot) {
        return slots.getOrDefault(slot, new class_1799(null, 0));
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        slots.put(slot, stack);
    }

    public void method_6092(class_1293 effect) {
        effects.add(effect);
    }
}
