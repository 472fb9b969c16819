// Stand-in for Minecraft's RegistryAccess: the built-in registries, and the configured features
// read from data/<namespace>/worldgen/configured_feature/<path>.json on the class path.
package net.minecraft.core;

import java.io.*;
import java.nio.charset.StandardCharsets;

import com.google.gson.*;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class RegistryAccess {
    private final Registry<ConfiguredFeature<?, ?>> configuredFeatures = new Registry<>(Registries.CONFIGURED_FEATURE, RegistryAccess::readConfiguredFeature);

    @SuppressWarnings("unchecked")
    public <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
        Registry<?> registry = key.equals(Registries.CONFIGURED_FEATURE) ? configuredFeatures : BuiltInRegistries.REGISTRY.get(key.location());
        if (registry == null)
            throw new IllegalStateException("Missing registry: " + key.location());
        return (Registry<E>) registry;
    }

    /**
     * Reads one file from the class path on first lookup, whereas Minecraft decodes every
     * configured feature from data packs when the registries load.
     */
    private static ConfiguredFeature<?, ?> readConfiguredFeature(ResourceLocation id) {
        String file = "data/" + id.getNamespace() + "/worldgen/configured_feature/" + id.getPath() + ".json";
        try (InputStream in = RegistryAccess.class.getClassLoader().getResourceAsStream(file)) {
            if (in == null)
                return null;
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            return BuiltInRegistries.FEATURE.get(ResourceLocation.parse(json.get("type").getAsString())).configure(json.get("config"));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }
}
