// Stand-in for Minecraft's DefaultAttributes: the attributes that loading added to each entity type
// (every living entity also has movement speed).
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.EntityType;

public class DefaultAttributes {
    private static final Map<EntityType<?>, List<Holder<Attribute>>> ADDED = new HashMap<>();

    public static void add(EntityType<?> type, Holder<Attribute> attribute) { ADDED.computeIfAbsent(type, key -> new ArrayList<>()).add(attribute); }
    public static List<Holder<Attribute>> added(EntityType<?> type) { return ADDED.getOrDefault(type, List.of()); }
}
