/*
 * Draws DeerEntity mobs with a Modeldeer baked from Modeldeer.LAYER_LOCATION and a shadow radius
 * of 0.7.
 */
package net.zennerio.blockfactorysbiomes.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.zennerio.blockfactorysbiomes.client.model.Modeldeer;
import net.zennerio.blockfactorysbiomes.entity.DeerEntity;

public class DeerRenderer extends MobRenderer<DeerEntity, Modeldeer<DeerEntity>> {
	public DeerRenderer(EntityRendererProvider.Context context) {
		super(context, new Modeldeer<DeerEntity>(context.m_174023_(Modeldeer.LAYER_LOCATION)), 0.7f);
	}

	@Override
	public ResourceLocation m_5478_(DeerEntity entity) {
		// Every deer gets the same texture, whatever the entity's state; a new ResourceLocation is
		// built on each call.
		return new ResourceLocation("bf_biomes:textures/entities/deer.png");
	}
}
