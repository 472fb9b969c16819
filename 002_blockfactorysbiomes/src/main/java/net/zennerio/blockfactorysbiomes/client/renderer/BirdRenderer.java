/*
 * Draws birds with the bird model and picks one of three textures for each entity from two
 * display-condition checks.
 */
package net.zennerio.blockfactorysbiomes.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.zennerio.blockfactorysbiomes.client.model.Modelbird;
import net.zennerio.blockfactorysbiomes.entity.BirdEntity;
import net.zennerio.blockfactorysbiomes.procedures.BirdDisplayCondition2Procedure;
import net.zennerio.blockfactorysbiomes.procedures.BirdDisplayConditionProcedure;

public class BirdRenderer extends MobRenderer<BirdEntity, Modelbird<BirdEntity>> {
	public BirdRenderer(EntityRendererProvider.Context context) {
		// 0.3f is the shadow radius; the model's parts come from the layer baked at
		// Modelbird.LAYER_LOCATION.
		super(context, new Modelbird<BirdEntity>(context.bakeLayer(Modelbird.LAYER_LOCATION)), 0.3f);
	}

	@Override
	public ResourceLocation getTextureLocation(BirdEntity entity) {
		// Checks run in order and the first true one wins: if both conditions hold the bird gets
		// bird_1, and if neither holds the plain bird texture is the fallback.
		if (BirdDisplayConditionProcedure.execute(entity))
			return ResourceLocation.parse("bf_biomes:textures/entities/bird_1.png");
		if (BirdDisplayCondition2Procedure.execute(entity))
			return ResourceLocation.parse("bf_biomes:textures/entities/bird_2.png");
		return ResourceLocation.parse("bf_biomes:textures/entities/bird.png");
	}
}
