// Stand-in for Minecraft's StructureTemplate: it keeps where it was placed and sets its blocks there;
// an empty one places nothing and returns false, as in the game.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class StructureTemplate {
    public final List<BlockPos> placements = new ArrayList<>();
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public boolean placeInWorld(ServerLevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
        placements.add(pos);
        blocks.forEach((at, state) -> level.setBlock(pos.offset(at.getX(), at.getY(), at.getZ()), state, flags));
        return !blocks.isEmpty();
    }
}
