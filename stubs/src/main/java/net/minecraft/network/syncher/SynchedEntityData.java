// Stand-in for Minecraft's SynchedEntityData: an entity's defined data values.
package net.minecraft.network.syncher;

import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private final Map<EntityDataAccessor<?>, Object> items;

    private SynchedEntityData(Map<EntityDataAccessor<?>, Object> items) { this.items = items; }

    /**
     * One global counter numbers every id here, while the game numbers ids per entity class,
     * carrying on from the superclass.
     */
    public static <T> EntityDataAccessor<T> defineId(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
        return new EntityDataAccessor<>(NEXT_ID.getAndIncrement(), serializer);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(EntityDataAccessor<T> key) {
        if (!items.containsKey(key))
            throw new IllegalArgumentException("Unknown data item " + key.id());
        return (T) items.get(key);
    }

    public <T> void set(EntityDataAccessor<T> key, T value) {
        get(key);
        items.put(key, value);
    }

    public <T> T m_135370_(EntityDataAccessor<T> key) { return get(key); }
    public <T> void m_135381_(EntityDataAccessor<T> key, T value) { set(key, value); }

    public static class Builder {
        private final Map<EntityDataAccessor<?>, Object> items = new LinkedHashMap<>();

        public Builder(Entity entity) {}

        public <T> Builder define(EntityDataAccessor<T> key, T value) {
            items.put(key, value);
            return this;
        }

        public SynchedEntityData build() { return new SynchedEntityData(items); }
    }
}
