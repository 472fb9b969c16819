/*
 * Draws squirrels with the squirrel model and one fixed texture for all of them.
 */
package net.zennerio.blockfactorysbiomes.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.zennerio.blockfactorysbiomes.client.model.Modelsquirrel;
import net.zennerio.blockfactorysbiomes.entity.SquirrelEntity;

public class SquirrelRenderer extends MobRenderer<SquirrelEntity, Modelsquirrel<SquirrelEntity>> {
	public SquirrelRenderer(EntityRendererProvider.Context context) {
		// Shadow radius 0.4f; the model's parts come from the layer baked at
		// Modelsquirrel.LAYER_LOCATION.
		super(context, new Modelsquirrel<SquirrelEntity>(context.bakeLayer(Modelsquirrel.LAYER_LOCATION)), 0.4f);
	}

	@Override
	public ResourceLocation getTextureLocation(SquirrelEntity entity) {
		// No check on the entity is made, so every squirrel gets this texture.
		return ResourceLocation.parse("bf_biomes:textures/entities/squirrel.png");
	}
}
