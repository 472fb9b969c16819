// Stand-in for NeoForge's DeferredHolder: a registry entry that exists once registration has run.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    private final ResourceKey<? extends Registry<R>> registryKey;
    private final ResourceLocation id;

    protected DeferredHolder(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) {
        this.registryKey = registryKey;
        this.id = id;
    }

    public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) {
        return new DeferredHolder<>(registryKey, id);
    }

    public ResourceLocation getId() { return id; }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // The id is looked up again on every call, whereas NeoForge's holder binds once and keeps
        // the value.
        Object value = BuiltInRegistries.REGISTRY.get(registryKey.location()).get(id);
        if (value == null)
            throw new NullPointerException("Trying to access unbound value: " + id);
        return (T) value;
    }

    @Override
    public R value() { return get(); }
}
