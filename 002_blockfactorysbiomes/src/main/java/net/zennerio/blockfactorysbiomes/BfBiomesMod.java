package net.zennerio.blockfactorysbiomes;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.zennerio.blockfactorysbiomes.init.BfBiomesModAttributes;
import net.zennerio.blockfactorysbiomes.init.BfBiomesModBlocks;
import net.zennerio.blockfactorysbiomes.init.BfBiomesModEntities;
import net.zennerio.blockfactorysbiomes.init.BfBiomesModFeatures;
import net.zennerio.blockfactorysbiomes.init.BfBiomesModItems;
import net.zennerio.blockfactorysbiomes.init.BfBiomesModParticleTypes;

/**
 * The mod's main class: the loader constructs it with the mod bus, on which every register of the
 * mod is registered.
 */
@Mod("bf_biomes")
public class BfBiomesMod {
	public BfBiomesMod(IEventBus modEventBus) {
		BfBiomesModBlocks.REGISTRY.register(modEventBus);
		BfBiomesModItems.REGISTRY.register(modEventBus);
		BfBiomesModEntities.REGISTRY.register(modEventBus);
		BfBiomesModParticleTypes.REGISTRY.register(modEventBus);
		BfBiomesModAttributes.REGISTRY.register(modEventBus);
		BfBiomesModFeatures.REGISTRY.register(modEventBus);
	}
}
