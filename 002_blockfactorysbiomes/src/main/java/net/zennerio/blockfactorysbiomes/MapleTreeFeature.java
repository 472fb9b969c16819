/*
 * Generates a maple tree through the configured feature registered under the bf_biomes namespace,
 * then strews fallen maple leaves and branches on the ground within five blocks of it. place
 * checks the origin and calls placeMapleTree, running decorateWithFallenItems only when the tree
 * reports success, so no fallen items appear without a tree. The one RandomSource from the context
 * feeds the tree first and the decoration after, so with a fixed seed the layout depends on this
 * call order.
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

public class MapleTreeFeature extends Feature<NoneFeatureConfiguration> {

    public MapleTreeFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        RandomSource random = context.random();
        BlockPos origin = context.origin();
        
        // Only the origin is read; the ground beneath is not inspected before the tree is
        // attempted.
        BlockState stateAtOrigin = level.getBlockState(origin);
        
        // Only place the tree if the position is empty
        if (!stateAtOrigin.isAir()) {
            return false;
        }
        
        // Place the maple tree using the configured feature
        boolean treeSuccess = placeMapleTree(level, origin, random);
        if (!treeSuccess) {
            return false;
        }
        
        // Add fallen decorations around the tree
        decorateWithFallenItems(level, origin, random);
        
        return true;
    }
    
    /**
     * Looks up the maple_tree configured feature and runs its feature with the stored config at
     * the origin. Every failure path returns false: registryOrThrow throwing for a missing
     * registry, get returning null for an unknown id, or any exception thrown while placing.
     */
    private boolean placeMapleTree(WorldGenLevel level, BlockPos origin, RandomSource random) {
        try {
            ServerLevel serverLevel = level.getLevel();
            
            // Get the registry for configured features
            RegistryAccess registryAccess = serverLevel.registryAccess();
            Registry<ConfiguredFeature<?, ?>> configuredFeatureRegistry = registryAccess.registryOrThrow(Registries.CONFIGURED_FEATURE);
            
            // Look for our maple tree configured feature
            ResourceLocation mapleTreeLocation = ResourceLocation.fromNamespaceAndPath("bf_biomes", "maple_tree");
            // Held as a raw type, so config() can go into a
            // FeaturePlaceContext<FeatureConfiguration> without a cast.
            ConfiguredFeature mapleTreeFeature = configuredFeatureRegistry.get(mapleTreeLocation);
            
            // A null from get means no entry under that id. Otherwise the context below has no top
            // feature (empty Optional) and uses this level, the server's chunk generator and the
            // shared random, so the tree draws from the same sequence as the decoration.
            if (mapleTreeFeature == null) {
                return false;
            }
            
            // Create a feature place context for the tree
            FeaturePlaceContext<FeatureConfiguration> featureContext = new FeaturePlaceContext<>(
                Optional.empty(),
                level,
                serverLevel.getChunkSource().getGenerator(),
                random,
                origin,
                mapleTreeFeature.config()
            );
            
            // Place the tree using the configured feature
            return mapleTreeFeature.feature().place(featureContext);
            
        } catch (Exception e) {
            // Silently fail if the tree cannot be placed
            return false;
        }
    }

    /**
     * For each of the 81 columns in the radius-5 disc, finds a resting spot and places leaves with
     * 70% odds, a branch with 5%, or nothing with 25%. If every column has ground, about 61
     * columns on average receive an item.
     */
    private void decorateWithFallenItems(WorldGenLevel level, BlockPos origin, RandomSource random) {
        // Add fallen items within a radius of 5 blocks around the tree
        for (int dx = -5; dx <= 5; dx++) {
            for (int dz = -5; dz <= 5; dz++) {
                double distance = Math.sqrt(dx * dx + dz * dz);
                // Example: dx=3, dz=4 gives 5 and stays, while dx=5, dz=1 gives about 5.10 and is
                // skipped.
                if (distance > 5) continue;
                
                BlockPos itemPos = origin.offset(dx, 0, dz);
                
                // Find an air block resting on solid ground, up to 3 blocks down
                BlockPos groundPos = null;
                // Checks from the origin's level down to 3 below, stopping at the first solid
                // block with air above; the item goes into that air, from one above to two below
                // the origin's height. A solid block under a non-air block, like a trunk, does not
                // stop the scan, and a column with no match is skipped.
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
                
                // Example rolls: 0.42 places leaves, 0.73 a branch, and 0.81 nothing.
                float chance = random.nextFloat();
                if (chance < 0.7f) {
                    // Fallen leaves with a random "blockstate" value (0-3) and random rotation
                    BlockState fallenLeavesState = BfBiomesModBlocks.FALLEN_MAPLE_LEAVES.get().defaultBlockState();
                    Collection<Property<?>> properties = fallenLeavesState.getProperties();
                    for (Property<?> property : properties) {
                        // The name match and cast assume the block defines an integer property of
                        // that name that accepts 0 to 3; if there is none, the default state is
                        // used.
                        if (property.getName().equals("blockstate")) {
                            fallenLeavesState = fallenLeavesState.setValue((IntegerProperty) property, random.nextInt(4));
                            break;
                        }
                    }
                    // Random rotation for the fallen leaves
                    if (fallenLeavesState.hasProperty(BlockStateProperties.HORIZONTAL_FACING)) {
                        // Each of the four horizontal sides is picked with a 1 in 4 chance by
                        // nextInt(4).
                        Direction[] directions = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};
                        Direction randomDirection = directions[random.nextInt(directions.length)];
                        fallenLeavesState = fallenLeavesState.setValue(BlockStateProperties.HORIZONTAL_FACING, randomDirection);
                    }
                    // Flag 2 is the client-update flag; the block replaces the air found by the
                    // scan.
                    level.setBlock(groundPos, fallenLeavesState, 2);
                } else if (chance < 0.75f) {
                    // Fallen branch with random rotation
                    BlockState fallenBranchState = BfBiomesModBlocks.FALLEN_MAPLE_BRANCH.get().defaultBlockState();
                    // Branches skip the integer property and only get a facing, and only if the
                    // block has one.
                    if (fallenBranchState.hasProperty(BlockStateProperties.HORIZONTAL_FACING)) {
                        Direction[] directions = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};
                        Direction randomDirection = directions[random.nextInt(directions.length)];
                        fallenBranchState = fallenBranchState.setValue(BlockStateProperties.HORIZONTAL_FACING, randomDirection);
                    }
                    // Placed with the same flag 2 into the air spot found by the scan.
                    level.setBlock(groundPos, fallenBranchState, 2);
                }
            }
        }
    }
}
