/*
 * Supplies the texture for the amethyst shard projectile.
 */
package net.zennerio.blockfactorysbiomes.client.renderer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.zennerio.blockfactorysbiomes.entity.AmethystShardEntity;

/**
 * Extends the plain EntityRenderer rather than a mob renderer, so no model is attached here.
 */
public class AmethystShardRenderer extends EntityRenderer<AmethystShardEntity> {
	public AmethystShardRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation getTextureLocation(AmethystShardEntity entity) {
		// Every shard gets this same texture; nothing about the entity is checked.
		return ResourceLocation.parse("bf_biomes:textures/entities/amethyst_shard.png");
	}
}
