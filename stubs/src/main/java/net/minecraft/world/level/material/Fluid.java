// Stand-in for Minecraft's Fluid.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;

public class Fluid {
    private final int tickDelay;
    private final FluidState defaultFluidState = new FluidState(this);

    public Fluid(int tickDelay) { this.tickDelay = tickDelay; }
    public FluidState defaultFluidState() { return defaultFluidState; }
    /**
     * Level ignored; game lava varies by dimension.
     */
    public int m_6718_(LevelReader level) { return tickDelay; }
}
