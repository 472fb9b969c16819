/*
 * Places a lone coconut trunk block on sand, sometimes lays a fallen coconut log two blocks away,
 * and scatters bushes, fallen leaves and dead grass in a ring around the base. place checks the
 * spot, sets the trunk and draws one horizontal direction for placeFallenTrunk, then runs
 * decorateAroundTrunk. Decoration draws per-kind quotas up front, then each attempt picks a random
 * nearby cell, finds sand with air above, and asks chooseDecorationToPlace for a kind whose quota
 * is still open. Blocks are set with flag 3, which updates neighbours and notifies clients.
 */
package net.zennerio.blockfactorysbiomes;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.zennerio.blockfactorysbiomes.init.BfBiomesModBlocks;

public class CoconutTrunkFeature extends Feature<NoneFeatureConfiguration> {

    public CoconutTrunkFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    /**
     * Once the spot check passes the result is always true, even when the fallen log and every
     * decoration are skipped.
     */
    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        RandomSource random = context.random();
        BlockPos origin = context.origin();
        
        BlockPos below = origin.below();
        BlockState stateAtBelow = level.getBlockState(below);
        BlockState stateAtOrigin = level.getBlockState(origin);
        
        // Only place on sand in an empty spot
        if (!stateAtOrigin.isAir() || !stateAtBelow.is(BlockTags.SAND)) {
            return false;
        }
        
        // Place the coconut trunk block itself
        level.setBlock(origin, BfBiomesModBlocks.COCONUT_TRUNK.get().defaultBlockState(), 3);
        
        // Randomly choose a direction for the fallen trunk
        Direction direction = Direction.Plane.HORIZONTAL.getRandomDirection(random);
        
        // Place fallen trunk block
        placeFallenTrunk(level, origin, direction, random);
        
        // Add decoration around the base
        decorateAroundTrunk(level, origin, random);
        
        return true;
    }
    
    /**
     * A float of 0.5 or more ends the method, so about half of trunks get no log; otherwise, for
     * example, direction NORTH targets the column two blocks north of the trunk.
     */
    private void placeFallenTrunk(WorldGenLevel level, BlockPos origin, Direction direction, RandomSource random) {
        // 50% chance to place fallen trunk
        if (random.nextFloat() >= 0.5f) return;
        
        // Try to place fallen trunk 2 blocks away in the chosen direction
        BlockPos fallenTrunkPos = origin.relative(direction, 2);
        
        // Find suitable ground level for the fallen trunk
        BlockPos validPos = null;
        // Walks down from origin height, taking the first sand block with air above, so the log
        // lies between two below and one above the trunk's base; non-sand ground or a deeper drop
        // skips the log.
        for (int dy = 0; dy <= 3; dy++) {
            BlockPos checkPos = fallenTrunkPos.below(dy);
            BlockPos surfacePos = checkPos.above();
            
            if (level.getBlockState(checkPos).is(BlockTags.SAND) && 
                level.getBlockState(surfacePos).isAir()) {
                validPos = surfacePos;
                break;
            }
        }
        
        if (validPos == null) return;
        
        BlockState fallenLogState;
        
        // Choose between regular and overgrown coconut log
        if (random.nextFloat() >= 0.3f) { // 70% chance for overgrown variant
            // A float of 0.3 or more, about 70 percent, gives the overgrown log.
            fallenLogState = BfBiomesModBlocks.FALLEN_OVERGROWN_COCONUT_LOG.get().defaultBlockState();
            
            // Find and set the "blockstate" property to a random value
            Collection<Property<?>> properties = fallenLogState.getProperties();
            for (Property<?> property : properties) {
                // The integer property named "blockstate" must accept 0 through 2, the values
                // nextInt(3) can yield; without it the default is used.
                if (property.getName().equals("blockstate")) {
                    IntegerProperty amountProperty = (IntegerProperty) property;
                    fallenLogState = fallenLogState.setValue(amountProperty, random.nextInt(3));
                    break;
                }
            }
        } else {
            fallenLogState = BfBiomesModBlocks.FALLEN_COCONUT_LOG.get().defaultBlockState();
        }
        
        // Always set direction to clockwise of the direction the trunk extends
        Direction rotatedDirection = direction.getClockWise();
        // Facing is the trunk direction turned clockwise, e.g. NORTH gives EAST, so the log lies
        // across the line from the trunk.
        if (fallenLogState.hasProperty(BlockStateProperties.HORIZONTAL_FACING)) {
            fallenLogState = fallenLogState.setValue(BlockStateProperties.HORIZONTAL_FACING, rotatedDirection);
        }
        
        level.setBlock(validPos, fallenLogState, 3);
    }
    
    private void decorateAroundTrunk(WorldGenLevel level, BlockPos origin, RandomSource random) {
        // Place random amounts of decorative blocks
        int bushCount = 1 + random.nextInt(3); 
        // Quotas: one to three bushes, two to seven leaves and zero to three dead grass, so 3 to
        // 13 decorations are wanted.
        int leavesCount = 2 + random.nextInt(6); 
        int deadGrassCount = random.nextInt(4);
        
        int totalDecorations = bushCount + leavesCount + deadGrassCount;
        int placedBushes = 0;
        int placedLeaves = 0;
        int placedDeadGrass = 0;
        
        // At most three attempts per wanted decoration, e.g. quotas 2, 4 and 1 allow 21, and it
        // stops early once every quota is met. Testing this before each attempt guarantees
        // chooseDecorationToPlace sees at least one open quota.
        for (int attempts = 0; attempts < totalDecorations * 3 && (placedBushes < bushCount || placedLeaves < leavesCount || placedDeadGrass < deadGrassCount); attempts++) {
            // 5x5 area around the trunk
            int dx = random.nextInt(5) - 2; 
            int dz = random.nextInt(5) - 2;
            
            // Stay within a 2 block radius and skip center position (where trunk is)
            double distance = Math.sqrt(dx * dx + dz * dz);
            // Only 12 offsets pass: four at distance 1, four diagonals at about 1.41 and four axis
            // cells at distance 2; (2, 1) at about 2.24 is rejected. A filled cell no longer has
            // air over its sand, so a total of 13 may not be reached.
            if (distance > 2.0 || (dx == 0 && dz == 0)) continue;
            
            BlockPos decorationPos = origin.offset(dx, 0, dz);
            
            // Find suitable ground level within reasonable range
            BlockPos validPos = null;
            // Walks upward from three below, so the lowest sand with air above wins, unlike the
            // downward search in placeFallenTrunk.
            for (int dy = -3; dy <= 3; dy++) {
                BlockPos checkPos = decorationPos.offset(0, dy, 0);
                BlockPos surfacePos = checkPos.above();
                
                if (level.getBlockState(checkPos).is(BlockTags.SAND) && 
                    level.getBlockState(surfacePos).isAir()) {
                    validPos = surfacePos;
                    break;
                }
            }
            
            if (validPos == null) continue;
            
            // Decide what to place based on remaining quotas
            DecorationChoice choice = chooseDecorationToPlace(
                placedBushes, bushCount, placedLeaves, leavesCount, placedDeadGrass, deadGrassCount, random
            );
            
            // Counters rise only after a block is set, so quotas count real placements; a failed
            // cell just spends an attempt.
            switch (choice) {
                case BUSH:
                    level.setBlock(validPos, BfBiomesModBlocks.COCONUT_BUSH.get().defaultBlockState(), 3);
                    placedBushes++;
                    break;
                    
                case LEAVES:
                    BlockState fallenLeavesState = BfBiomesModBlocks.FALLEN_COCONUT_LEAVES.get().defaultBlockState();
                    if (fallenLeavesState.hasProperty(BlockStateProperties.HORIZONTAL_FACING)) {
                        Direction[] directions = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};
                        Direction randomDirection = directions[random.nextInt(directions.length)];
                        fallenLeavesState = fallenLeavesState.setValue(BlockStateProperties.HORIZONTAL_FACING, randomDirection);
                    }
                    level.setBlock(validPos, fallenLeavesState, 3);
                    placedLeaves++;
                    break;
                    
                case DEAD_GRASS:
                    level.setBlock(validPos, BfBiomesModBlocks.DEAD_GRASS.get().defaultBlockState(), 3);
                    placedDeadGrass++;
                    break;
            }
        }
    }
    
    /**
     * Chooses uniformly among kinds with quota left, not by how many remain: with five leaves and
     * one bush owed, each has a one-half chance. An empty list would make nextInt(0) throw.
     */
    private DecorationChoice chooseDecorationToPlace(int placedBushes, int bushCount, int placedLeaves, int leavesCount, 
                                                   int placedDeadGrass, int deadGrassCount, RandomSource random) {
        List<DecorationChoice> availableChoices = new ArrayList<>();
        
        if (placedBushes < bushCount) availableChoices.add(DecorationChoice.BUSH);
        if (placedLeaves < leavesCount) availableChoices.add(DecorationChoice.LEAVES);
        if (placedDeadGrass < deadGrassCount) availableChoices.add(DecorationChoice.DEAD_GRASS);
        
        return availableChoices.get(random.nextInt(availableChoices.size()));
    }
    
    private enum DecorationChoice {
        BUSH, LEAVES, DEAD_GRASS
    }
}
