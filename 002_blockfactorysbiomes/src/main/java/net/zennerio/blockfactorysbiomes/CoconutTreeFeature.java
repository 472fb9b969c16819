/*
 * Generates a coconut palm on sand by placing one of four saved structure templates, then
 * scattering fallen coconut leaves on the ground nearby. place rejects the spot unless it is air
 * over a block in the sand tag. It chooses a template and decorates only after
 * placeCoconutTreeStructure reports success. Template choice, structure placement and every leaf
 * roll draw from one RandomSource, so their order fixes the result for a given seed.
 */
package net.zennerio.blockfactorysbiomes;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.zennerio.blockfactorysbiomes.init.BfBiomesModBlocks;

public class CoconutTreeFeature extends Feature<NoneFeatureConfiguration> {
    
    /**
     * Names resolved under the bf_biomes namespace; each is equally likely.
     */
    private static final String[] COCONUT_TREES = {
        "coconut_tree1",
        "coconut_tree2", 
        "coconut_tree3",
        "coconut_tree4"
    };
    
    public CoconutTreeFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }
    
    /**
     * False means either no change, because the spot failed, or a failed template placement; true
     * means the tree is placed and the leaf pass has run.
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
        
        // Pick a random tree style
        String selectedTree = COCONUT_TREES[random.nextInt(COCONUT_TREES.length)];
        
        // Place tree using structure template
        boolean treeSuccess = placeCoconutTreeStructure(level, origin, selectedTree, random);
        
        // Only proceed with decoration if tree was successfully placed
        if (!treeSuccess) {
            return false;
        }
        
        // Add fallen leaves around the tree
        decorateWithFallenLeaves(level, origin, random);
        
        return true;
    }
    
    /**
     * Every path returns a boolean: the placeInWorld result, false for a null template, or false
     * for any thrown exception.
     */
    private boolean placeCoconutTreeStructure(WorldGenLevel level, BlockPos origin, String treeName, RandomSource random) {
        ServerLevel serverLevel = level.getLevel();
        StructureTemplateManager templateManager = serverLevel.getStructureManager();
        ResourceLocation structureLocation = ResourceLocation.fromNamespaceAndPath("bf_biomes", treeName);
        
        try {
            StructureTemplate template = templateManager.getOrCreate(structureLocation);
            
            // Check if template exists
            if (template != null) {
                // Place the structure 
                StructurePlaceSettings settings = new StructurePlaceSettings()
                    .setRotation(Rotation.NONE)
                    .setMirror(Mirror.NONE)
                    .setIgnoreEntities(true)
                    .setRandom(random);
                
                // Offset so the structure is centered on the origin
                BlockPos adjustedPos = origin.offset(-6, -1, -6);
                // The corner offset (-6, -1, -6) puts the template's local block (6, 1, 6) on the
                // origin; origin (10, 70, -4) gives corner (4, 69, -10). Flag 2 updates clients
                // without neighbour updates.
                return template.placeInWorld(level, adjustedPos, adjustedPos, settings, random, 2);
            } else {
                return false;
            }
            
        } catch (Exception e) {
            return false; // failed to place structure
        }
    }

    
    /**
     * Covers columns within distance 5 of the origin, e.g. (3, 4) at exactly 5.0 but not (4, 4),
     * and gives each column with a usable surface a 20 percent chance of a fallen leaf block.
     */
    private void decorateWithFallenLeaves(WorldGenLevel level, BlockPos origin, RandomSource random) {
        for (int dx = -5; dx <= 5; dx++) {
            for (int dz = -5; dz <= 5; dz++) {
                // Check if position is in the circular area around the center
                double distance = Math.sqrt(dx * dx + dz * dz);
                if (distance > 5.0) continue; // 5 block radius
                
                BlockPos leafPos = origin.offset(dx, 0, dz);
                
                // Find a sand, grass or stone surface with air above
                BlockPos groundPos = null;
                // Walks down from origin height; the first match with air above wins, so a leaf
                // lands between two below and one above the origin's height.
                for (int dy = 0; dy <= 3; dy++) {
                    BlockPos checkPos = leafPos.below(dy);
                    BlockState checkState = level.getBlockState(checkPos);
                    // Only these three plain blocks count here, not the sand tag the spot check
                    // uses, so columns topped by other blocks in that tag get no leaves.
                    if (checkState.is(Blocks.SAND) || checkState.is(Blocks.GRASS_BLOCK) || checkState.is(Blocks.STONE)) {
                        BlockPos abovePos = checkPos.above();
                        if (level.getBlockState(abovePos).isAir()) {
                            groundPos = abovePos;
                            break;
                        }
                    }
                }
                
                if (groundPos == null) continue;
                
                // Columns without a surface draw nothing from the random source, so terrain shape
                // shifts later rolls.
                if (random.nextFloat() < 0.2f) {
                    // Creating fallen leaf block with random direction
                    BlockState fallenLeafState = BfBiomesModBlocks.FALLEN_COCONUT_LEAVES.get().defaultBlockState();
                    
                    // Randomize direction for visual variety
                    if (fallenLeafState.hasProperty(BlockStateProperties.HORIZONTAL_FACING)) {
                        Direction[] directions = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};
                        Direction randomDirection = directions[random.nextInt(directions.length)];
                        fallenLeafState = fallenLeafState.setValue(BlockStateProperties.HORIZONTAL_FACING, randomDirection);
                    }
                    
                    // The spot was checked to be air, so no block is replaced.
                    level.setBlock(groundPos, fallenLeafState, 2);
                }
            }
        }
    }
}
