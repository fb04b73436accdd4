// Stand-in for the game's Registry.
package net.minecraft;

import java.util.Map;

public record class_2378<T>(class_5321<class_2378<T>> key, Map<class_5321<T>, T> entries) {
    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        // Duplicates overwrite here; the game throws.
        registry.entries.put(key, entry);
        return entry;
    }

    public class_5321<class_2378<T>> method_46765() {
        return key;
    }
}
