// Stand-in for Minecraft's EntityRenderer: an entity's texture and shadow. The host calls
// getTextureLocation, which hands on to the SRG name that part 001 overrides.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    protected float shadowRadius;

    protected EntityRenderer(EntityRendererProvider.Context context) {}
    public ResourceLocation getTextureLocation(T entity) { return m_5478_(entity); }
    public ResourceLocation m_5478_(T entity) { return null; }
}
