// Stand-in for Minecraft's BlockPlaceContext: the block goes beside the clicked face.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(UseOnContext context) { super(context); }

    @Override
    public BlockPos getClickedPos() { return getHitResult().getBlockPos().relative(getHitResult().getDirection()); }
    public Level m_43725_() { return getLevel(); }
    public BlockPos m_8083_() { return getClickedPos(); }
}
