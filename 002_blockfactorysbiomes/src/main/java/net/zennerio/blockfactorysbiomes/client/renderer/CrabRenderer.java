/*
 * Draws crabs with the crab model and one fixed texture.
 */
package net.zennerio.blockfactorysbiomes.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.zennerio.blockfactorysbiomes.client.model.Modelcrab;
import net.zennerio.blockfactorysbiomes.entity.CrabEntity;

public class CrabRenderer extends MobRenderer<CrabEntity, Modelcrab<CrabEntity>> {
	public CrabRenderer(EntityRendererProvider.Context context) {
		// Shadow radius 0.5f; the model's parts come from the layer baked at
		// Modelcrab.LAYER_LOCATION.
		super(context, new Modelcrab<CrabEntity>(context.bakeLayer(Modelcrab.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(CrabEntity entity) {
		// Every crab shares this texture; nothing about the entity is checked.
		return ResourceLocation.parse("bf_biomes:textures/entities/crab.png");
	}
}
