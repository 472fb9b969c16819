// Stand-in for Minecraft's Registry: entries by id, the tags bound to them, and for data-driven
// registries a loader that reads an entry on first use.
package net.minecraft.core;

import java.util.*;
import java.util.function.Function;

import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public class Registry<T> implements Iterable<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Function<ResourceLocation, T> loader;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> ids = new IdentityHashMap<>();
    private final Map<TagKey<T>, List<T>> tags = new HashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key, Function<ResourceLocation, T> loader) {
        this.key = key;
        this.loader = loader;
    }

    public Registry(ResourceKey<? extends Registry<T>> key) { this(key, id -> null); }

    public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
        if (registry.byId.putIfAbsent(id, value) != null)
            throw new IllegalStateException("Duplicate registration " + id + " in " + registry.key.location());
        registry.ids.put(value, id);
        return value;
    }

    public static <V, T extends V> T register(Registry<V> registry, String id, T value) {
        return register(registry, ResourceLocation.parse(id), value);
    }

    public ResourceKey<? extends Registry<T>> key() { return key; }

    /**
     * An unknown id gives null here, unlike Minecraft's defaulted registries such as blocks, which
     * return a default entry.
     */
    public T get(ResourceLocation id) {
        T value = byId.get(id);
        // Entries load on first lookup; Minecraft fills data registries when data loads, then
        // freezes them.
        if (value == null && (value = loader.apply(id)) != null)
            register(this, id, value);
        return value;
    }

    public ResourceLocation getKey(T value) { return ids.get(value); }
    public Set<ResourceLocation> keySet() { return byId.keySet(); }

    @Override
    public Iterator<T> iterator() { return byId.values().iterator(); }

    /** The host's tag data: binds the tag to these entries. */
    @SafeVarargs
    public final void bindTag(TagKey<T> tag, T... values) { tags.put(tag, List.of(values)); }
    public boolean isInTag(TagKey<T> tag, T value) { return tags.getOrDefault(tag, List.of()).contains(value); }
}
