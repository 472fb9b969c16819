// Stand-in for Minecraft's LevelAccessor (with LevelWriter's members).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;

/**
 * Each SRG-named default here only hands on to the readable-named method, so overriding the
 * readable one also changes what the SRG name does.
 */
public interface LevelAccessor extends LevelReader {
    long getDayTime();

    void levelEvent(int type, BlockPos pos, int data);

    void scheduleTick(BlockPos pos, Block block, int delay);

    void scheduleTick(BlockPos pos, Fluid fluid, int delay);

    boolean setBlock(BlockPos pos, BlockState state, int flags);

    boolean removeBlock(BlockPos pos, boolean isMoving);

    boolean addFreshEntity(Entity entity);

    default long m_8044_() { return getDayTime(); }
    default void m_46796_(int type, BlockPos pos, int data) { levelEvent(type, pos, data); }
    default void m_186460_(BlockPos pos, Block block, int delay) { scheduleTick(pos, block, delay); }
    default void m_186469_(BlockPos pos, Fluid fluid, int delay) { scheduleTick(pos, fluid, delay); }
    default boolean m_7731_(BlockPos pos, BlockState state, int flags) { return setBlock(pos, state, flags); }
    default boolean m_7471_(BlockPos pos, boolean isMoving) { return removeBlock(pos, isMoving); }
    default boolean m_7967_(Entity entity) { return addFreshEntity(entity); }
}
