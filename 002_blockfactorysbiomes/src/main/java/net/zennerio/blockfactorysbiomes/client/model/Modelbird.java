/*
 * Client-side entity model for the bird, found through a layer location from which BirdRenderer
 * bakes its root part.
 */
package net.zennerio.blockfactorysbiomes.client.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/** Placeholder: the bird's geometry is art. */
public class Modelbird<T extends Entity> extends EntityModel<T> {
	/**
	 * The key is "bf_biomes:model_bird" with layer "main"; bakeLayer looks it up, so a layer
	 * definition has to be registered under this exact key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("bf_biomes", "model_bird"), "main");

	public Modelbird(ModelPart root) {
	}
}
