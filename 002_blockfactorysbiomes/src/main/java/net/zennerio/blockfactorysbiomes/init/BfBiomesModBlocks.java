/*
 * Declares the mod's blocks in a deferred register under the "bf_biomes" namespace. Each holder
 * wraps a supplier that is called only when the register, once attached to the mod bus, handles
 * registration, so a holder cannot be resolved before then. Entries are plain Block instances,
 * fallen blocks that face one of four directions, fallen blocks with an extra look property, and
 * two leaves block classes.
 */
package net.zennerio.blockfactorysbiomes.init;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.zennerio.blockfactorysbiomes.block.BushyMapleLeavesBlock;
import net.zennerio.blockfactorysbiomes.block.FallenBlock;
import net.zennerio.blockfactorysbiomes.block.FallenLeavesBlock;
import net.zennerio.blockfactorysbiomes.block.FallenOvergrownLogBlock;
import net.zennerio.blockfactorysbiomes.block.MapleLeavesBlock;

public class BfBiomesModBlocks {
	/**
	 * This must be created before the holders below, since static fields initialise top to bottom
	 * and each register call uses it.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(Registries.BLOCK, "bf_biomes");
	/**
	 * Plain blocks with default properties, so they have collision and a single state.
	 */
	public static final DeferredHolder<Block, Block> DRY_SOIL = register("dry_soil", () -> new Block(BlockBehaviour.Properties.of()));
	public static final DeferredHolder<Block, Block> YELLOW_AUTUMN_GRASS = register("yellow_autumn_grass", () -> new Block(BlockBehaviour.Properties.of()));
	public static final DeferredHolder<Block, Block> COCONUT_TRUNK = register("coconut_trunk", () -> new Block(BlockBehaviour.Properties.of()));
	/**
	 * noCollission lets entities pass through this block and the next one.
	 */
	public static final DeferredHolder<Block, Block> COCONUT_BUSH = register("coconut_bush", () -> new Block(BlockBehaviour.Properties.of().noCollission()));
	public static final DeferredHolder<Block, Block> DEAD_GRASS = register("dead_grass", () -> new Block(BlockBehaviour.Properties.of().noCollission()));
	/**
	 * The four fallen leaves share FallenLeavesBlock, each with a facing and a four-value look.
	 */
	public static final DeferredHolder<Block, Block> FALLEN_BAOBAB_LEAVES = register("fallen_baobab_leaves", FallenLeavesBlock::new);
	public static final DeferredHolder<Block, Block> FALLEN_GINKGO_LEAVES = register("fallen_ginkgo_leaves", FallenLeavesBlock::new);
	public static final DeferredHolder<Block, Block> FALLEN_MAGNOLIA_LEAVES = register("fallen_magnolia_leaves", FallenLeavesBlock::new);
	public static final DeferredHolder<Block, Block> FALLEN_MAPLE_LEAVES = register("fallen_maple_leaves", FallenLeavesBlock::new);
	/**
	 * Branches use the plain FallenBlock: facing only, with no look property and no collision.
	 */
	public static final DeferredHolder<Block, Block> FALLEN_BAOBAB_BRANCH = register("fallen_baobab_branch", FallenBlock::new);
	public static final DeferredHolder<Block, Block> FALLEN_GINKGO_BRANCH = register("fallen_ginkgo_branch", FallenBlock::new);
	public static final DeferredHolder<Block, Block> FALLEN_MAGNOLIA_BRANCH = register("fallen_magnolia_branch", FallenBlock::new);
	public static final DeferredHolder<Block, Block> FALLEN_MAPLE_BRANCH = register("fallen_maple_branch", FallenBlock::new);
	/**
	 * The coconut log and the coconut leaves also use the plain FallenBlock, so unlike the other
	 * fallen leaves they have no look property.
	 */
	public static final DeferredHolder<Block, Block> FALLEN_COCONUT_LOG = register("fallen_coconut_log", FallenBlock::new);
	public static final DeferredHolder<Block, Block> FALLEN_COCONUT_LEAVES = register("fallen_coconut_leaves", FallenBlock::new);
	/**
	 * This is the only block that uses the three-value look of FallenOvergrownLogBlock.
	 */
	public static final DeferredHolder<Block, Block> FALLEN_OVERGROWN_COCONUT_LOG = register("fallen_overgrown_coconut_log", FallenOvergrownLogBlock::new);
	public static final DeferredHolder<Block, Block> MAPLE_LEAVES = register("maple_leaves", MapleLeavesBlock::new);
	public static final DeferredHolder<Block, Block> BUSHY_MAPLE_LEAVES = register("bushy_maple_leaves", BushyMapleLeavesBlock::new);

	/**
	 * Registers under the given name in the bf_biomes namespace; registering the same name twice
	 * makes the register throw.
	 */
	private static DeferredHolder<Block, Block> register(String name, Supplier<Block> block) {
		// The supplier is stored, not called, so no Block is built here.
		return REGISTRY.register(name, block);
	}
}
