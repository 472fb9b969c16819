/*
 * Generates a magnolia tree by running a configured feature looked up from the server's registry,
 * then covers the ground around it with fallen magnolia leaves and branches. place requires only
 * that the origin be air, hands the tree itself to placeMagnoliaTree, and decorates only if that
 * reports success. The context's RandomSource is shared by the tree and the decoration. With a
 * fixed seed, the tree therefore consumes its values first and the fallen items follow from what
 * remains.
 */
package net.zennerio.blockfactorysbiomes;

import com.mojang.serialization.Codec;

import java.util.Collection;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.zennerio.blockfactorysbiomes.init.BfBiomesModBlocks;

public class MagnoliaTreeFeature extends Feature<NoneFeatureConfiguration> {

    public MagnoliaTreeFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        RandomSource random = context.random();
        BlockPos origin = context.origin();
        
        BlockState stateAtOrigin = level.getBlockState(origin);
        
        // Only the origin block is tested here; nothing below it is checked before the tree is
        // attempted.
        if (!stateAtOrigin.isAir()) {
            return false;
        }
        
        boolean treeSuccess = placeMagnoliaTree(level, origin, random);
        if (!treeSuccess) {
            return false;
        }
        
        // Decoration runs after the tree, so the ground search sees the trunk and leaves just
        // placed.
        decorateWithFallenItems(level, origin, random);
        
        return true;
    }
    
    /**
     * Resolves the configured feature registered as magnolia_tree in the bf_biomes namespace and
     * runs it at the origin with a freshly built context. A missing registry makes registryOrThrow
     * throw, and that, a missing entry or any other exception all end as false.
     */
    private boolean placeMagnoliaTree(WorldGenLevel level, BlockPos origin, RandomSource random) {
        try {
            ServerLevel serverLevel = level.getLevel();
            
            RegistryAccess registryAccess = serverLevel.registryAccess();
            Registry<ConfiguredFeature<?, ?>> configuredFeatureRegistry = registryAccess.registryOrThrow(Registries.CONFIGURED_FEATURE);
            
            ResourceLocation magnoliaTreeLocation = ResourceLocation.fromNamespaceAndPath("bf_biomes", "magnolia_tree");
            // get returns null when no entry has this id, which is handled just below.
            ConfiguredFeature magnoliaTreeFeature = configuredFeatureRegistry.get(magnoliaTreeLocation);
            
            if (magnoliaTreeFeature == null) {
                return false;
            }
            
            // The context has no top-level feature (empty Optional) and reuses this level, the
            // server chunk generator, and the same random and origin. It also carries the
            // configured feature's own config, so the feature places the tree with its stored
            // settings.
            FeaturePlaceContext<FeatureConfiguration> featureContext = new FeaturePlaceContext<>(
                Optional.empty(),
                level,
                serverLevel.getChunkSource().getGenerator(),
                random,
                origin,
                magnoliaTreeFeature.config()
            );
            
            // Whatever the feature returns becomes this method's result and decides whether place
            // goes on to decorate.
            return magnoliaTreeFeature.feature().place(featureContext);
            
        } catch (Exception e) {
            // Silently fail if the tree cannot be placed
            return false;
        }
    }

    /**
     * Scans the 81 columns whose horizontal distance from the origin is at most 5. In each column
     * with an open spot on solid ground, it places fallen leaves with 70% odds or a fallen branch
     * with 5% odds, leaving 25% bare.
     */
    private void decorateWithFallenItems(WorldGenLevel level, BlockPos origin, RandomSource random) {
        for (int dx = -5; dx <= 5; dx++) {
            for (int dz = -5; dz <= 5; dz++) {
                double distance = Math.sqrt(dx * dx + dz * dz);
                // Example: dx=5, dz=0 gives 5 and is kept, while dx=4, dz=4 gives about 5.66 and
                // is skipped.
                if (distance > 5) continue;
                
                BlockPos itemPos = origin.offset(dx, 0, dz);
                
                // Find an air block resting on solid ground, up to 3 blocks down
                BlockPos groundPos = null;
                // dy runs 0 to 3, so the chosen spot lies from one block above to two blocks below
                // the origin's level. A solid block covered by a non-air block, such as the trunk,
                // moves the search down instead of stopping it.
                for (int dy = 0; dy <= 3; dy++) {
                    BlockPos check = itemPos.below(dy);
                    BlockState checkState = level.getBlockState(check);
                    if (!checkState.isAir() && checkState.isSolid()) {
                        BlockPos abovePos = check.above();
                        if (level.getBlockState(abovePos).isAir()) {
                            groundPos = abovePos;
                            break;
                        }
                    }
                }
                
                if (groundPos == null) continue;
                
                // A single float in [0, 1) decides each column; for example, 0.72 falls between
                // 0.7 and 0.75 and gives a branch, and 0.9 gives nothing.
                float chance = random.nextFloat();
                if (chance < 0.7f) {
                    // Fallen leaves with a random "blockstate" value (0-3) and random rotation
                    BlockState fallenLeavesState = BfBiomesModBlocks.FALLEN_MAGNOLIA_LEAVES.get().defaultBlockState();
                    Collection<Property<?>> properties = fallenLeavesState.getProperties();
                    for (Property<?> property : properties) {
                        // Matching is by property name with an unchecked cast. nextInt(4) yields 0
                        // to 3, which the property must accept or setValue throws, and a block
                        // without such a property keeps its default.
                        if (property.getName().equals("blockstate")) {
                            fallenLeavesState = fallenLeavesState.setValue((IntegerProperty) property, random.nextInt(4));
                            break;
                        }
                    }
                    // Random rotation for the fallen leaves
                    if (fallenLeavesState.hasProperty(BlockStateProperties.HORIZONTAL_FACING)) {
                        Direction[] directions = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};
                        Direction randomDirection = directions[random.nextInt(directions.length)];
                        fallenLeavesState = fallenLeavesState.setValue(BlockStateProperties.HORIZONTAL_FACING, randomDirection);
                    }
                    // Flag 2 is the client-update flag; the target is the air block found above
                    // the ground.
                    level.setBlock(groundPos, fallenLeavesState, 2);
                } else if (chance < 0.75f) {
                    // Fallen branch with random rotation
                    BlockState fallenBranchState = BfBiomesModBlocks.FALLEN_MAGNOLIA_BRANCH.get().defaultBlockState();
                    if (fallenBranchState.hasProperty(BlockStateProperties.HORIZONTAL_FACING)) {
                        Direction[] directions = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};
                        Direction randomDirection = directions[random.nextInt(directions.length)];
                        fallenBranchState = fallenBranchState.setValue(BlockStateProperties.HORIZONTAL_FACING, randomDirection);
                    }
                    level.setBlock(groundPos, fallenBranchState, 2);
                }
            }
        }
    }
}
