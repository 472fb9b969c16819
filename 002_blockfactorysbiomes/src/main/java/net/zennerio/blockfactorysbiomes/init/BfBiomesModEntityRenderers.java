/*
 * Binds a client renderer to each of the mod's entity types when the client fires its renderer
 * registration event on the mod bus. NULL_PR, COCONUT_PROJECTILE and OSTRICH_EGG_PROJECTILE use
 * the vanilla ThrownItemRenderer. Every other type gets its own renderer class, built from the
 * renderer context through a constructor reference. Any entity type without an entry here has no
 * renderer on the client.
 */
package net.zennerio.blockfactorysbiomes.init;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.entity.EntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.zennerio.blockfactorysbiomes.client.renderer.AmethystShardRenderer;
import net.zennerio.blockfactorysbiomes.client.renderer.BirdRenderer;
import net.zennerio.blockfactorysbiomes.client.renderer.ButterflyRenderer;
import net.zennerio.blockfactorysbiomes.client.renderer.CrabRenderer;
import net.zennerio.blockfactorysbiomes.client.renderer.DeerRenderer;
import net.zennerio.blockfactorysbiomes.client.renderer.FireflyRenderer;
import net.zennerio.blockfactorysbiomes.client.renderer.OstrichRenderer;
import net.zennerio.blockfactorysbiomes.client.renderer.SquirrelRenderer;

/**
 * Limiting this subscriber to the client dist keeps the client-only renderer classes from loading
 * on a dedicated server.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BfBiomesModEntityRenderers {
    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The raw EntityType cast lets each holder's value pair with the constructor reference
        // without the compiler checking type parameters. ThrownItemRenderer draws the entity as an
        // item stack, so the types given to it must be able to supply one. A mismatch would not be
        // caught at compile time.
        event.registerEntityRenderer((EntityType) BfBiomesModEntities.NULL_PR.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer((EntityType) BfBiomesModEntities.CRAB.get(), CrabRenderer::new);
        event.registerEntityRenderer((EntityType) BfBiomesModEntities.COCONUT_PROJECTILE.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer((EntityType) BfBiomesModEntities.FIREFLY.get(), FireflyRenderer::new);
        event.registerEntityRenderer((EntityType) BfBiomesModEntities.SQUIRREL.get(), SquirrelRenderer::new);
        event.registerEntityRenderer((EntityType) BfBiomesModEntities.DEER.get(), DeerRenderer::new);
        event.registerEntityRenderer((EntityType) BfBiomesModEntities.BUTTERFLY.get(), ButterflyRenderer::new);
        event.registerEntityRenderer((EntityType) BfBiomesModEntities.OSTRICH.get(), OstrichRenderer::new);
        event.registerEntityRenderer((EntityType) BfBiomesModEntities.OSTRICH_EGG_PROJECTILE.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer((EntityType) BfBiomesModEntities.AMETHYST_SHARD.get(), AmethystShardRenderer::new);
        event.registerEntityRenderer((EntityType) BfBiomesModEntities.BIRD.get(), BirdRenderer::new);
    }
}
