/*
 * Declares three particle types without parameters in the bf_biomes namespace through a deferred
 * register. The register takes effect only once REGISTRY is attached to the mod event bus.
 */
package net.zennerio.blockfactorysbiomes.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BfBiomesModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, "bf_biomes");
	/**
	 * Passing false leaves these particles subject to the client's normal particle limiting
	 * instead of overriding it.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> MAPLE = REGISTRY.register("maple", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> GINKGO = REGISTRY.register("ginkgo", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> MAGNOLIA = REGISTRY.register("magnolia", () -> new SimpleParticleType(false));
}
