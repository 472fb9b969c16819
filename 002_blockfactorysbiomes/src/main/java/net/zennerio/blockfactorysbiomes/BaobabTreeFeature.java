/*
 * Generates a baobab tree during world generation by stamping one of five saved structure
 * templates at a chosen spot, then scattering fallen leaf and branch blocks on the ground around
 * it. place checks the spot, picks a template name, and hands placement to
 * placeBaobabTreeStructure. Only when that reports success does it run decorateWithFallenItems.
 * One RandomSource drives the template choice, the structure placement and every decoration roll,
 * so changing the order or number of random calls changes the result for a given seed.
 */
package net.zennerio.blockfactorysbiomes;

import com.mojang.serialization.Codec;

import java.util.Collection;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.zennerio.blockfactorysbiomes.init.BfBiomesModBlocks;

public class BaobabTreeFeature extends Feature<NoneFeatureConfiguration> {
    
    /**
     * Template names, resolved under the bf_biomes namespace; place picks an index with
     * nextInt(length), so every entry is equally likely and adding one changes the odds for all.
     */
    private static final String[] BAOBAB_TREES = {
        "baobab_tree1",
        "baobab_tree2", 
        "baobab_tree3",
        "baobab_tree4",
        "baobab_tree5"
    };
    
    public BaobabTreeFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }
    
    /**
     * Returns false without touching the world when the spot is rejected, and false when the
     * template does not place; true means the tree is in and the decoration pass has run.
     */
    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        RandomSource random = context.random();
        BlockPos origin = context.origin();
        
        // The template is positioned from this same origin, which must be air over grass or dry
        // soil.
        BlockPos below = origin.below();
        BlockState stateAtBelow = level.getBlockState(below);
        BlockState stateAtOrigin = level.getBlockState(origin);
        
        // Only place on grass blocks or dry soil in an empty spot
        if (!stateAtOrigin.isAir() || (!stateAtBelow.is(Blocks.GRASS_BLOCK) && !stateAtBelow.is(BfBiomesModBlocks.DRY_SOIL.get()))) {
            return false;
        }
        
        // Pick a random tree style
        String selectedTree = BAOBAB_TREES[random.nextInt(BAOBAB_TREES.length)];
        
        // Place tree using structure template
        boolean treeSuccess = placeBaobabTreeStructure(level, origin, selectedTree, random);
        
        // Only proceed with decoration if tree was successfully placed
        if (!treeSuccess) {
            return false;
        }
        
        // Add fallen baobab items around the tree
        decorateWithFallenItems(level, origin, random);
        
        return true;
    }
    
    /**
     * Yields the placeInWorld result, or false when the lookup gives null or any exception is
     * thrown, so failures reach the caller only as false.
     */
    private boolean placeBaobabTreeStructure(WorldGenLevel level, BlockPos origin, String treeName, RandomSource random) {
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
                // The corner sits at origin plus (-6, -1, -6), so the template's local block (6,
                // 1, 6) lands on the origin; origin (100, 64, 200) puts the corner at (94, 63,
                // 194).
                return template.placeInWorld(level, adjustedPos, adjustedPos, settings, random, 2);
            }
            
        } catch (Exception e) {
            // Placement failed
        }
        
        return false;
    }

    
    /**
     * Visits every column within distance 5 of the origin, finds a surface near the origin's
     * height, and rolls one float per surface to choose leaves, a branch or nothing.
     */
    private void decorateWithFallenItems(WorldGenLevel level, BlockPos origin, RandomSource random) {
        // Circular area with a 5 block radius around the origin
        for (int dx = -5; dx <= 5; dx++) {
            for (int dz = -5; dz <= 5; dz++) {
                double distance = Math.sqrt(dx * dx + dz * dz);
                // Offset (3, 4) has distance exactly 5.0 and is kept, while (4, 4) at about 5.66
                // is skipped, trimming the 11 by 11 square to a disc.
                if (distance > 5.0) continue; // keep in circular area
                
                BlockPos itemPos = origin.offset(dx, 0, dz);
                
                // Find ground level for item placement
                BlockPos groundPos = null;
                // Walks down from origin height and stops at the first, and so highest, solid
                // block with air above; the item then sits between two below and one above the
                // origin's height.
                for (int dy = 0; dy <= 3; dy++) {
                    BlockPos checkPos = itemPos.below(dy);
                    BlockState checkState = level.getBlockState(checkPos);
                    if (!checkState.isAir() && checkState.isSolid()) {
                        BlockPos abovePos = checkPos.above();
                        if (level.getBlockState(abovePos).isAir()) {
                            groundPos = abovePos;
                            break;
                        }
                    }
                }
                
                // Columns with no such surface in range, such as a drop deeper than three blocks,
                // get nothing.
                if (groundPos == null) continue;
                
                // random item to place
                float chance = random.nextFloat();
                // One float picks both kind and presence: below 0.7 gives leaves, 0.7 up to 0.75 a
                // branch, and the last 0.25 nothing, so branches come at about a fourteenth of the
                // rate of leaves.
                if (chance < 0.7f) { // 70% chance for leaves
                    // fallen baobab leaves with directional property and random variant
                    BlockState fallenLeavesState = BfBiomesModBlocks.FALLEN_BAOBAB_LEAVES.get().defaultBlockState();
                    
                    // Set random variant
                    Collection<Property<?>> properties = fallenLeavesState.getProperties();
                    for (Property<?> property : properties) {
                        // The variant is found by the name "blockstate" and cast to
                        // IntegerProperty, so that property must be an integer one accepting 0
                        // through 3, the values nextInt(4) yields; without it the default variant
                        // stays.
                        if (property.getName().equals("blockstate")) {
                            IntegerProperty variantProperty = (IntegerProperty) property;
                            fallenLeavesState = fallenLeavesState.setValue(variantProperty, random.nextInt(4));
                            break;
                        }
                    }
                    
                    // Set direction
                    if (fallenLeavesState.hasProperty(BlockStateProperties.HORIZONTAL_FACING)) {
                        Direction[] directions = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};
                        Direction randomDirection = directions[random.nextInt(directions.length)];
                        fallenLeavesState = fallenLeavesState.setValue(BlockStateProperties.HORIZONTAL_FACING, randomDirection);
                    }
                    
                    // Flag 2 sends the change to clients without neighbour updates; the spot was
                    // checked to be air, so nothing is overwritten.
                    level.setBlock(groundPos, fallenLeavesState, 2);
                    
                } else if (chance < 0.75f) {
                    // fallen baobab branch with directional property
                    BlockState fallenBranchState = BfBiomesModBlocks.FALLEN_BAOBAB_BRANCH.get().defaultBlockState();
                    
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
