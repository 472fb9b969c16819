// Stand-in for Minecraft's ParticleTypes.
package net.minecraft.core.particles;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public class ParticleTypes {
    public static final ParticleType<ItemParticleOption> ITEM = Registry.register(BuiltInRegistries.PARTICLE_TYPE, "item", new ParticleType<>(false));
    public static final ParticleType<ItemParticleOption> f_123752_ = ITEM;
    public static final SimpleParticleType DRIPPING_WATER = Registry.register(BuiltInRegistries.PARTICLE_TYPE, "dripping_water", new SimpleParticleType(false));
    public static final SimpleParticleType f_123803_ = DRIPPING_WATER;
}
