// Stand-in for Minecraft's ModelPart: a baked model layer (its geometry is not rebuilt).
package net.minecraft.client.model.geom;

public class ModelPart {
}
