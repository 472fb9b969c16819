/*
 * Places the mod's tree features by id in the test level and checks what lands on the ground
 * layer. Each test lays ground and, for template trees, first gives every template a high log. It
 * then places the feature at ORIGIN with a fixed seed. Finally it reads the non-air blocks at y 1
 * around the origin through fallen, and the positions recorded on the templates through
 * templatePlacements. Tests that place more than once call loadMod and lay the ground again before
 * each repeat.
 */
package net.zennerio.blockfactorysbiomes;

import static net.minecraft.world.level.block.state.properties.BlockStateProperties.HORIZONTAL_FACING;
import static net.zennerio.blockfactorysbiomes.init.BfBiomesModBlocks.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.stream.*;

import org.junit.jupiter.api.Test;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.levelgen.feature.*;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

class TreeFeaturesTest extends ModWorldTest {
	/**
	 * Features are placed on the y 1 layer that fallen scans, so a trunk or log set at the origin
	 * shows up as fallen's entry for ORIGIN.
	 */
	private static final BlockPos ORIGIN = new BlockPos(0, 1, 0);

	@SuppressWarnings("unchecked")
	private boolean place(String feature, long seed) {
		Feature<NoneFeatureConfiguration> placed = (Feature<NoneFeatureConfiguration>) BuiltInRegistries.FEATURE.get(ResourceLocation.fromNamespaceAndPath("bf_biomes", feature));
		// The seeded RandomSource makes each placement repeatable, so the template positions
		// asserted below hold only for the seed each test passes.
		return placed.place(new FeaturePlaceContext<>(Optional.empty(), level, level.getChunkSource().getGenerator(), RandomSource.create(seed), ORIGIN, NoneFeatureConfiguration.INSTANCE));
	}

	/** The blocks above the ground (y 1) within 6 columns of the origin, by position. */
	private Map<BlockPos, BlockState> fallen() {
		List<BlockPos> columns = new ArrayList<>();
		// x and z run from -6 to 6, 169 columns, but only at y 1, so canopies and other blocks
		// higher up never enter the map.
		for (int x = -6; x <= 6; x++)
			for (int z = -6; z <= 6; z++)
				if (!level.getBlockState(new BlockPos(x, 1, z)).isAir())
					columns.add(new BlockPos(x, 1, z));
		return columns.stream().collect(Collectors.toMap(pos -> pos, level::getBlockState));
	}

	private List<StructureTemplate> templates(String name, int count) {
		// Ids are the name plus 1 to count, so baobab_tree with 5 gives baobab_tree1 to
		// baobab_tree5. The tests rely on getOrCreate returning the same object per id, so blocks
		// added here and placements recorded during place are seen by later calls.
		return IntStream.rangeClosed(1, count).mapToObj(i -> level.getStructureManager().getOrCreate(ResourceLocation.fromNamespaceAndPath("bf_biomes", name + i))).toList();
	}

	private List<BlockPos> templatePlacements(String name, int count) {
		return templates(name, count).stream().flatMap(template -> template.placements.stream()).toList();
	}

	/** Gives each template of the feature a log high above the ground, as its file would give a tree. */
	private void treeTemplates(String name, int count) {
		// With the template placed at (-6, 0, -6), this (6, 9, 6) block sits over the origin
		// column at y 9, well above the scanned layer.
		templates(name, count).forEach(template -> template.blocks.put(new BlockPos(6, 9, 6), Blocks.OAK_LOG.defaultBlockState()));
	}

	/** Leaves with every blockstate value and facing, a few branches, all within 5 of the origin. */
	private void assertFallenLeavesAndBranches(Block leaves, Block branch) {
		Map<BlockPos, BlockState> fallen = fallen();
		// x² + z² of at most 25 keeps every block within radius 5, though fallen scans out to 6:
		// (3, 4) gives 25 and passes, (4, 4) gives 32 and fails.
		assertTrue(fallen.keySet().stream().allMatch(pos -> pos.getX() * pos.getX() + pos.getZ() * pos.getZ() <= 25));
		List<BlockState> leafStates = fallen.values().stream().filter(state -> state.is(leaves)).toList();
		// Radius 5 holds 81 columns; the leaves must fill more than 40 and fewer than 72 of them.
		assertTrue(leafStates.size() > 40 && leafStates.size() < 72, leafStates.size() + " leaves");
		assertEquals(fallen.size() - leafStates.size(), fallen.values().stream().filter(state -> state.is(branch)).count());
		// get throws if the leaf block has no property named blockstate; the list is not empty
		// here since more than 40 leaves passed above.
		Property<?> variant = leafStates.get(0).getProperties().stream().filter(property -> property.getName().equals("blockstate")).findFirst().get();
		assertEquals(4, leafStates.stream().map(state -> state.getValue((Property<Integer>) variant)).distinct().count());
		// getValue throws for any fallen block without HORIZONTAL_FACING, so leaves and branches
		// alike must carry it, with all four facings present.
		assertEquals(4, fallen.values().stream().map(state -> state.getValue(HORIZONTAL_FACING)).distinct().count());
	}

	@Test
	void baobabPlacesOneOfItsTemplatesThenFallenLeavesAndBranches() {
		ground(DRY_SOIL.get(), 6);
		treeTemplates("baobab_tree", 5);
		assertTrue(place("baobab_tree", 1));
		// Seed 1 must place exactly one of the five templates, once, at (-6, 0, -6).
		assertEquals(List.of(new BlockPos(-6, 0, -6)), templatePlacements("baobab_tree", 5));
		assertFallenLeavesAndBranches(FALLEN_BAOBAB_LEAVES.get(), FALLEN_BAOBAB_BRANCH.get());
	}

	@Test
	void ginkgoPlacesOneOfItsTemplatesOnYellowAutumnGrass() {
		ground(YELLOW_AUTUMN_GRASS.get(), 6);
		treeTemplates("ginkgo_tree", 4);
		assertTrue(place("ginkgo_tree", 2));
		assertEquals(List.of(new BlockPos(-5, 1, -5)), templatePlacements("ginkgo_tree", 4));
		assertFallenLeavesAndBranches(FALLEN_GINKGO_LEAVES.get(), FALLEN_GINKGO_BRANCH.get());
	}

	@Test
	void coconutTreePlacesATemplateOnSandAndFallenLeavesOnAFifthOfTheColumns() {
		ground(Blocks.SAND, 6);
		treeTemplates("coconut_tree", 4);
		assertTrue(place("coconut_tree", 3));
		assertEquals(List.of(new BlockPos(-6, 0, -6)), templatePlacements("coconut_tree", 4));
		Map<BlockPos, BlockState> fallen = fallen();
		assertTrue(fallen.size() > 5 && fallen.size() < 30, fallen.size() + " leaves");
		assertTrue(fallen.values().stream().allMatch(state -> state.is(FALLEN_COCONUT_LEAVES.get())));
	}

	@Test
	void coconutTrunkStandsOnSandWithItsLogAndDecorationsWithinTheirQuotas() throws Exception {
		int logs = 0;
		for (long seed = 0; seed < 20; seed++) {
			loadMod();
			ground(Blocks.SAND, 6);
			assertTrue(place("coconut_trunk", seed));
			Map<BlockPos, BlockState> placed = fallen();
			// Taking the trunk out leaves only what was scattered around it; with nothing at
			// ORIGIN, remove gives null and getBlock fails the test.
			assertEquals(COCONUT_TRUNK.get(), placed.remove(ORIGIN).getBlock());
			Map<Block, Long> counts = placed.values().stream().collect(Collectors.groupingBy(BlockState::getBlock, Collectors.counting()));
			assertTrue(counts.getOrDefault(COCONUT_BUSH.get(), 0L) <= 3 && counts.getOrDefault(DEAD_GRASS.get(), 0L) <= 3);
			assertTrue(counts.getOrDefault(FALLEN_COCONUT_LEAVES.get(), 0L) <= 7);
			for (var entry : placed.entrySet()) {
				BlockPos pos = entry.getKey();
				assertTrue(pos.getX() * pos.getX() + pos.getZ() * pos.getZ() <= 4, pos.toString());
				Block block = entry.getValue().getBlock();
				if (block == FALLEN_COCONUT_LOG.get() || block == FALLEN_OVERGROWN_COCONUT_LOG.get()) {
					// A log must lie exactly two blocks from the trunk along a cardinal direction,
					// or get throws: a log at (0, 1, -2) is NORTH of ORIGIN.
					Direction away = Stream.of(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST).filter(side -> ORIGIN.relative(side, 2).equals(pos)).findFirst().get();
					// Its facing is one clockwise turn from that side, so the log at (0, 1, -2)
					// must face EAST.
					assertEquals(away.getClockWise(), entry.getValue().getValue(HORIZONTAL_FACING));
					logs++;
				}
			}
		}
		assertTrue(logs > 3 && logs < 17, logs + " logs in 20");
	}

	@Test
	void magnoliaAndMapleTreesPlaceTheirConfiguredTreeThenFallenLeaves() throws Exception {
		for (String tree : List.of("magnolia", "maple")) {
			loadMod();
			ground(Blocks.GRASS_BLOCK, 6);
			assertTrue(place(tree + "_tree", 4));
			Map<BlockPos, BlockState> placed = fallen();
			assertEquals(Blocks.OAK_LOG, placed.remove(ORIGIN).getBlock());
			Block leaves = BuiltInRegistries.BLOCK.get(ResourceLocation.fromNamespaceAndPath("bf_biomes", "fallen_" + tree + "_leaves"));
			assertTrue(placed.values().stream().filter(state -> state.is(leaves)).count() > 40);
			// Checks the block straight above the trunk at y 1 plus height: y 6 must be
			// MAPLE_LEAVES for maple, and y 5 oak leaves for magnolia.
			int height = tree.equals("maple") ? 5 : 4;
			assertEquals(tree.equals("maple") ? MAPLE_LEAVES.get() : Blocks.OAK_LEAVES, level.getBlockState(ORIGIN.above(height)).getBlock());
			loadMod();
			ground(Blocks.GRASS_BLOCK, 6);
			// Stone at (0, 3, 0), two above the trunk base, leaves the tree no room; place must
			// then return false and scatter no leaves.
			level.setBlock(ORIGIN.above(2), Blocks.STONE.defaultBlockState(), 3);
			assertFalse(place(tree + "_tree", 4), "the tree has no room");
			assertTrue(fallen().isEmpty());
		}
	}

	@Test
	void everyFeatureRefusesAWrongSiteAndChangesNothing() {
		ground(Blocks.STONE, 6);
		for (String feature : List.of("baobab_tree", "coconut_tree", "coconut_trunk", "ginkgo_tree"))
			assertFalse(place(feature, 5), feature);
		// A grass block at ORIGIN itself, with the stone ground still under it, does not let
		// magnolia or maple place.
		level.setBlock(ORIGIN, Blocks.GRASS_BLOCK.defaultBlockState(), 3);
		for (String feature : List.of("magnolia_tree", "maple_tree"))
			assertFalse(place(feature, 5), feature);
		assertEquals(Map.of(ORIGIN, Blocks.GRASS_BLOCK.defaultBlockState()), fallen());
		assertTrue(templatePlacements("baobab_tree", 5).isEmpty() && templatePlacements("coconut_tree", 4).isEmpty() && templatePlacements("ginkgo_tree", 4).isEmpty());
	}
}
