// Stand-in for Minecraft's LevelReader.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelReader extends BlockGetter {
    boolean isClientSide();

    /**
     * Abstract here, unlike the game's default.
     */
    int getMaxLocalRawBrightness(BlockPos pos);

    default boolean m_5776_() { return isClientSide(); }
    default int m_46803_(BlockPos pos) { return getMaxLocalRawBrightness(pos); }
}
