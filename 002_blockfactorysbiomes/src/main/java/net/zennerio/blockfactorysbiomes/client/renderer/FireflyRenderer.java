/*
 * Draws fireflies with the firefly model and one fixed texture for all of them.
 */
package net.zennerio.blockfactorysbiomes.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.zennerio.blockfactorysbiomes.client.model.Modelfirefly;
import net.zennerio.blockfactorysbiomes.entity.FireflyEntity;

public class FireflyRenderer extends MobRenderer<FireflyEntity, Modelfirefly<FireflyEntity>> {
	public FireflyRenderer(EntityRendererProvider.Context context) {
		// Shadow radius 0.2f, the same as the butterfly's; the model comes from the layer baked at
		// Modelfirefly.LAYER_LOCATION.
		super(context, new Modelfirefly<FireflyEntity>(context.bakeLayer(Modelfirefly.LAYER_LOCATION)), 0.2f);
	}

	@Override
	public ResourceLocation getTextureLocation(FireflyEntity entity) {
		// No check on the entity is made, so every firefly gets this texture.
		return ResourceLocation.parse("bf_biomes:textures/entities/firefly.png");
	}
}
