/*
 * Draws ostriches with the ostrich model and one fixed texture for all of them.
 */
package net.zennerio.blockfactorysbiomes.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.zennerio.blockfactorysbiomes.client.model.Modelostrich;
import net.zennerio.blockfactorysbiomes.entity.OstrichEntity;

public class OstrichRenderer extends MobRenderer<OstrichEntity, Modelostrich<OstrichEntity>> {
	public OstrichRenderer(EntityRendererProvider.Context context) {
		// Shadow radius 0.7f, the largest of these renderers; the model comes from the layer baked
		// at Modelostrich.LAYER_LOCATION.
		super(context, new Modelostrich<OstrichEntity>(context.bakeLayer(Modelostrich.LAYER_LOCATION)), 0.7f);
	}

	@Override
	public ResourceLocation getTextureLocation(OstrichEntity entity) {
		// No check on the entity is made, so every ostrich gets this texture.
		return ResourceLocation.parse("bf_biomes:textures/entities/ostrich.png");
	}
}
