/*
 * Adds a look property with values 0 to 3 to the horizontal facing inherited from FallenBlock, so
 * each fallen leaves block has sixteen states: four facings times four looks.
 */
package net.zennerio.blockfactorysbiomes.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Fallen leaves in one of four looks, chosen by the "blockstate" property.
 */
public class FallenLeavesBlock extends FallenBlock {
	public static final IntegerProperty BLOCKSTATE = IntegerProperty.create("blockstate", 0, 3);

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		// Calling super first keeps the facing property; without it the block would lose its
		// orientation.
		super.createBlockStateDefinition(builder);
		builder.add(BLOCKSTATE);
	}
}
