// Stand-in for Minecraft's Attributes.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;

public class Attributes {
    /**
     * Only movement speed here, while Minecraft defines many more.
     */
    public static final Holder<Attribute> MOVEMENT_SPEED = Holder.direct(Registry.register(BuiltInRegistries.ATTRIBUTE, "movement_speed", new RangedAttribute("attribute.name.movement_speed", 0.7, 0.0, 1024.0)));
}
