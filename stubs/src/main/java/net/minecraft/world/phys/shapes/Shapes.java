// Stand-in for Minecraft's Shapes.
package net.minecraft.world.phys.shapes;

public final class Shapes {
    /**
     * Shapes here are only full or empty flags, without the box geometry that Minecraft's shapes
     * carry.
     */
    private static final VoxelShape BLOCK = new VoxelShape(false);
    private static final VoxelShape EMPTY = new VoxelShape(true);

    public static VoxelShape block() { return BLOCK; }
    public static VoxelShape empty() { return EMPTY; }
    public static VoxelShape m_83040_() { return empty(); }
}
