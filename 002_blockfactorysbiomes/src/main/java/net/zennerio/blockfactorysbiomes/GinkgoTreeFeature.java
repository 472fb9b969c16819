/*
 * Places a ginkgo tree during world generation from one of four saved structure templates, then
 * scatters fallen leaves and branches around it. place checks that the origin is air resting on
 * yellow autumn grass and picks a template name with the context's random source. It hands that
 * name to placeGinkgoTreeStructure and calls decorateWithFallenItems only if the structure is
 * placed. All three steps draw from the same RandomSource, so with a fixed seed the chosen
 * template, the template's own randomness and the decoration pattern follow in that order;
 * reordering the calls changes the generated result.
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

public class GinkgoTreeFeature extends Feature<NoneFeatureConfiguration> {
    
    /**
     * Template paths in the bf_biomes namespace; place picks one uniformly, so each entry has a 1
     * in 4 chance.
     */
    private static final String[] GINKGO_TREES = {
        "ginkgo_tree1", "ginkgo_tree2", "ginkgo_tree3", "ginkgo_tree4"
    };
    
    public GinkgoTreeFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        RandomSource random = context.random();
        BlockPos origin = context.origin();
        
        BlockPos below = origin.below();
        BlockState stateAtBelow = level.getBlockState(below);
        BlockState stateAtOrigin = level.getBlockState(origin);
        
        // Rejects the spot unless the tree would start in air directly on the mod's yellow autumn
        // grass; returning false here happens before any block is written.
        if (!stateAtOrigin.isAir() || !stateAtBelow.is(BfBiomesModBlocks.YELLOW_AUTUMN_GRASS.get())) {
            return false;
        }
        
        // nextInt(length) gives 0 to 3 for four names and always stays in bounds, so adding or
        // removing names needs no other change here.
        String selectedTree = GINKGO_TREES[random.nextInt(GINKGO_TREES.length)];
        
        boolean treeSuccess = placeGinkgoTreeStructure(level, origin, selectedTree, random);
        if (!treeSuccess) {
            return false;
        }
        
        // Runs only after the tree is in the world, so the ground search sees the new trunk and
        // canopy blocks.
        decorateWithFallenItems(level, origin, random);
        
        return true;
    }
    
    /**
     * Loads the named template from the server's structure manager and places it unrotated and
     * unmirrored, ignoring any entities saved in it. A null template returns false, and so does
     * any exception during lookup or placement, which is caught here. In both cases place adds no
     * decoration.
     */
    private boolean placeGinkgoTreeStructure(WorldGenLevel level, BlockPos origin, String treeName, RandomSource random) {
        ServerLevel serverLevel = level.getLevel();
        StructureTemplateManager templateManager = serverLevel.getStructureManager();
        ResourceLocation structureLocation = ResourceLocation.fromNamespaceAndPath("bf_biomes", treeName);
        
        try {
            StructureTemplate template = templateManager.getOrCreate(structureLocation);
            if (template != null) {
                StructurePlaceSettings settings = new StructurePlaceSettings()
                    .setRotation(Rotation.NONE)
                    .setMirror(Mirror.NONE)
                    .setIgnoreEntities(true)
                    .setRandom(random);
                
                // Moves the template's corner 5 blocks toward negative x and z, so the template
                // spans the area around the origin instead of starting at it; the same position
                // serves as both placement position and pivot.
                BlockPos adjustedPos = origin.offset(-5, 0, -5);
                // Flag 2 is the client-update flag; the boolean result is what place uses to
                // decide whether to decorate.
                return template.placeInWorld(level, adjustedPos, adjustedPos, settings, random, 2);
            }
        } catch (Exception e) {
            // Silently fail
        }
        
        return false;
    }

    /**
     * Visits every column within a horizontal circle of radius 5 around the origin, 81 columns in
     * all. In each column it finds a resting spot, then places fallen leaves with 70% odds, a
     * fallen branch with 5% odds, or nothing with the remaining 25%.
     */
    private void decorateWithFallenItems(WorldGenLevel level, BlockPos origin, RandomSource random) {
        for (int dx = -5; dx <= 5; dx++) {
            for (int dz = -5; dz <= 5; dz++) {
                double distance = Math.sqrt(dx * dx + dz * dz);
                // Euclidean cut-off: dx=3, dz=4 gives exactly 5 and is kept, while dx=4, dz=4
                // gives about 5.66 and is skipped, trimming the 11 by 11 square to a disc.
                if (distance > 5) continue;
                
                BlockPos itemPos = origin.offset(dx, 0, dz);
                
                // Find an air block resting on solid ground, up to 3 blocks down
                BlockPos groundPos = null;
                // Scans from the origin's height down to 3 below and takes the first solid block
                // whose top is open air, so decorations land between one block above and two below
                // the origin's level. A solid block with something on top, such as a trunk, is
                // passed over, and a column with no match is skipped.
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
                
                // One roll per column splits the outcomes: below 0.7 gives leaves, 0.7 up to 0.75
                // a branch, 0.75 and above nothing.
                float chance = random.nextFloat();
                if (chance < 0.7f) {
                    BlockState fallenLeavesState = BfBiomesModBlocks.FALLEN_GINKGO_LEAVES.get().defaultBlockState();
                    Collection<Property<?>> properties = fallenLeavesState.getProperties();
                    for (Property<?> property : properties) {
                        // The property is found by name and cast to an integer property, and
                        // nextInt(4) picks 0 to 3, so the property must accept those values or
                        // setValue fails. If no property has that name, the default state is kept.
                        if (property.getName().equals("blockstate")) {
                            fallenLeavesState = fallenLeavesState.setValue((IntegerProperty) property, random.nextInt(4));
                            break;
                        }
                    }
                    // Facing is set only if the block has a horizontal facing property, with each
                    // of the four sides equally likely.
                    if (fallenLeavesState.hasProperty(BlockStateProperties.HORIZONTAL_FACING)) {
                        Direction[] directions = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};
                        Direction randomDirection = directions[random.nextInt(directions.length)];
                        fallenLeavesState = fallenLeavesState.setValue(BlockStateProperties.HORIZONTAL_FACING, randomDirection);
                    }
                    // Writes with flag 2 into the air block found above the ground.
                    level.setBlock(groundPos, fallenLeavesState, 2);
                } else if (chance < 0.75f) {
                    // Branches get only a random facing, when the block has one; no integer
                    // property is set for them.
                    BlockState fallenBranchState = BfBiomesModBlocks.FALLEN_GINKGO_BRANCH.get().defaultBlockState();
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
