// Stand-in for Fabric Loader's FabricLoader: launch plays the loader, from fabric.mod.json.
package net.fabricmc.loader.api;

import java.io.InputStreamReader;
import java.util.*;

import com.google.gson.*;

import net.fabricmc.api.*;
import net.minecraft.class_1309;

public final class FabricLoader {
    private static final Map<String, List<Object>> ENTRYPOINTS = new HashMap<>();
    private static EnvType environment;

    public static FabricLoader getInstance() {
        return new FabricLoader();
    }

    public EnvType getEnvironmentType() {
        return environment;
    }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        return ENTRYPOINTS.getOrDefault(key, List.of()).stream().map(type::cast).toList();
    }

    // Hands on the mixins, then calls the entrypoints.
    public static void launch(EnvType environment) throws ReflectiveOperationException {
        FabricLoader.environment = environment;
        JsonObject mod = read("fabric.mod.json");
        for (JsonElement name : mod.getAsJsonArray("mixins")) {
            JsonObject config = read(name.getAsString());
            for (JsonElement mixin : config.getAsJsonArray("mixins")) {
                // Mixins are only listed here for class_1309.damage to call by reflection, unlike
                // Fabric, which applies them to the target class's bytecode.
                class_1309.MIXINS.add(Class.forName(config.get("package").getAsString() + "." + mixin.getAsString()));
            }
        }
        for (String key : environment == EnvType.CLIENT ? List.of("main", "client") : List.of("main")) {
            for (JsonElement entry : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
                ENTRYPOINTS.computeIfAbsent(key, k -> new ArrayList<>()).add(Class.forName(entry.getAsString()).getConstructor().newInstance());
            }
        }
        getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }

    public static JsonObject read(String resource) {
        return JsonParser.parseReader(new InputStreamReader(FabricLoader.class.getResourceAsStream("/" + resource))).getAsJsonObject();
    }
}
