// Stand-in for Minecraft's FlowingFluid.
package net.minecraft.world.level.material;

public class FlowingFluid extends Fluid {
    public FlowingFluid(int tickDelay) { super(tickDelay); }
    /**
     * Falling is ignored here, unlike the game's source state.
     */
    public FluidState getSource(boolean falling) { return defaultFluidState(); }
    public FluidState m_76068_(boolean falling) { return getSource(falling); }
}
