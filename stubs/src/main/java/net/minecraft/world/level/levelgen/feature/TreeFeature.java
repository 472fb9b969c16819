// Stand-in for Minecraft's tree feature: a straight trunk with one foliage block on top, placed only
// where all of it is air.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

public class TreeFeature extends Feature<TreeConfiguration> {
    public TreeFeature(Codec<TreeConfiguration> codec) { super(codec); }

    @Override
    public boolean place(FeaturePlaceContext<TreeConfiguration> context) {
        WorldGenLevel level = context.level();
        BlockPos origin = context.origin();
        TreeConfiguration config = context.config();
        for (int y = 0; y <= config.height; y++)
            if (!level.getBlockState(origin.above(y)).isAir())
                return false;
        for (int y = 0; y < config.height; y++)
            level.setBlock(origin.above(y), config.trunk, 19);
        level.setBlock(origin.above(config.height), config.foliage, 19);
        return true;
    }
}
