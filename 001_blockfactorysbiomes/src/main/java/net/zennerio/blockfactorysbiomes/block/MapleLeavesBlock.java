/*
 * Leaf block that takes its decay and distance handling from LeavesBlock and adds a constant
 * flammability of 30 and a value of 1 from m_7753_. It also spawns occasional maple particles
 * under the block and allows harvesting only with an item in the forge:shears tag.
 */
package net.zennerio.blockfactorysbiomes.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.zennerio.blockfactorysbiomes.init.BfBiomesModParticleTypes;

public class MapleLeavesBlock extends LeavesBlock {
	@SuppressWarnings("removal")
	public MapleLeavesBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_278183_().m_60918_(SoundType.f_56740_).m_60978_(0.05f).m_60955_().m_60999_());
	}

	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 1;
	}

	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 30;
	}

	@Override
	public void m_214162_(BlockState blockstate, Level world, BlockPos pos, RandomSource random) {
		// super runs first, so the effects LeavesBlock adds here are kept.
		super.m_214162_(blockstate, world, pos, random);
		// 1 in 10 from random times 0.2 from Math.random gives about 2% of calls. A particle also
		// needs the top face of the block below to fail m_49918_.
		if (random.m_188503_(10) == 0) {
			BlockPos blockpos = pos.m_7495_();
			BlockState belowState = world.m_8055_(blockpos);
			if (!m_49918_(belowState.m_60812_(world, blockpos), Direction.UP)) {
				if (Math.random() < 0.2) {
					world.m_7106_(BfBiomesModParticleTypes.MAPLE.get(), pos.m_123341_() + 0.5, pos.m_123342_() - 0.5, pos.m_123343_() + 0.5, -0.1, -0.1, -0.1);
				}
			}
		}
	}

	@Override
	public boolean canHarvestBlock(BlockState state, BlockGetter world, BlockPos pos, Player player) {
		// Checks only the item from m_36056_, against a tag key rebuilt on every call.
		if (player.m_150109_().m_36056_().m_204117_(ItemTags.create(new ResourceLocation("forge:shears")))) {
			return true;
		}
		return false;
	}
}
