/*
 * Draws butterflies with the butterfly model and chooses among four textures by three
 * display-condition checks tested in a fixed order.
 */
package net.zennerio.blockfactorysbiomes.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.zennerio.blockfactorysbiomes.client.model.Modelbutterfly;
import net.zennerio.blockfactorysbiomes.entity.ButterflyEntity;
import net.zennerio.blockfactorysbiomes.procedures.ButterflyDisplayCondition2Procedure;
import net.zennerio.blockfactorysbiomes.procedures.ButterflyDisplayCondition3Procedure;
import net.zennerio.blockfactorysbiomes.procedures.ButterflyDisplayConditionProcedure;

public class ButterflyRenderer extends MobRenderer<ButterflyEntity, Modelbutterfly<ButterflyEntity>> {
	public ButterflyRenderer(EntityRendererProvider.Context context) {
		// Shadow radius 0.2f, smaller than the bird's 0.3f; the model comes from the layer baked
		// at Modelbutterfly.LAYER_LOCATION.
		super(context, new Modelbutterfly<ButterflyEntity>(context.bakeLayer(Modelbutterfly.LAYER_LOCATION)), 0.2f);
	}

	@Override
	public ResourceLocation getTextureLocation(ButterflyEntity entity) {
		// The first condition that holds decides: condition 1 gives butterfly_1 even when 2 or 3
		// also hold, and condition 3 only matters when 1 and 2 are both false.
		if (ButterflyDisplayConditionProcedure.execute(entity))
			return ResourceLocation.parse("bf_biomes:textures/entities/butterfly_1.png");
		if (ButterflyDisplayCondition2Procedure.execute(entity))
			return ResourceLocation.parse("bf_biomes:textures/entities/butterfly_2.png");
		if (ButterflyDisplayCondition3Procedure.execute(entity))
			return ResourceLocation.parse("bf_biomes:textures/entities/butterfly_3.png");
		// Used only when none of the three checks holds.
		return ResourceLocation.parse("bf_biomes:textures/entities/butterfly.png");
	}
}
