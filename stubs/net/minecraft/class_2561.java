// Stand-in for the game's Text: a key or a literal, and its formatting.
package net.minecraft;

import java.util.*;

import com.google.gson.JsonObject;

import net.fabricmc.loader.api.FabricLoader;

public record class_2561(String key, String literal, List<class_124> formatting) {
    private static final Map<String, JsonObject> LANGUAGES = new HashMap<>();

    public static class_2561 method_43471(String key) {
        return new class_2561(key, null, new ArrayList<>());
    }

    public static class_2561 method_43470(String literal) {
        return new class_2561(null, literal, new ArrayList<>());
    }

    public class_2561 method_27692(class_124 formatting) {
        return method_27695(formatting);
    }

    public class_2561 method_27695(class_124... formatting) {
        this.formatting.addAll(Arrays.asList(formatting));
        return this;
    }

    // The game's part: English from en_us.json.
    public String english() {
        // A missing key throws here; the game shows the key itself instead.
        return key == null ? literal : LANGUAGES.computeIfAbsent(key.split("\\.")[1], namespace -> FabricLoader.read("assets/" + namespace + "/lang/en_us.json")).get(key).getAsString();
    }
}
