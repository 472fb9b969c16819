/*
 * Leaf block that tracks its distance from the nearest block carrying the tag checked in
 * getOptionalDistanceAt. Once that distance reaches DECAY_DISTANCE, it removes itself with drops
 * unless PERSISTENT is set. A neighbor change reaches m_7417_, which schedules a tick; m_213897_
 * then recomputes DISTANCE through updateDistance and stores it, and m_213898_ removes the block
 * while decaying holds. States made by m_5573_ are persistent and waterlogged when placed in
 * Fluids.f_76193_. m_214162_ spawns particles under the block, and harvesting needs an item in the
 * forge:shears tag.
 */
package net.zennerio.blockfactorysbiomes.block;

import java.util.OptionalInt;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ParticleUtils;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.zennerio.blockfactorysbiomes.init.BfBiomesModParticleTypes;

public class BushyMapleLeavesBlock extends Block implements SimpleWaterloggedBlock {
	@SuppressWarnings("removal")
	public BushyMapleLeavesBlock() {
		// The predicate passed to m_60924_ answers false for every state, getter and position.
		super(BlockBehaviour.Properties.m_284310_().m_278183_().m_60918_(SoundType.f_56740_).m_60978_(0.05f).m_60955_().m_60999_().m_60924_((bs, br, bp) -> false));
		// The default state sits at DECAY_DISTANCE and is not persistent, so any default state
		// that never goes through updateDistance already meets the decaying condition.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(DISTANCE, DECAY_DISTANCE).m_61124_(PERSISTENT, false).m_61124_(WATERLOGGED, false));
	}

	public static final IntegerProperty DISTANCE = BlockStateProperties.f_61414_;
	public static final BooleanProperty PERSISTENT = BlockStateProperties.f_61447_;
	/**
	 * Largest distance stored, and the value getDistanceAt falls back to for neighbors that report
	 * no distance.
	 */
	public static final int DECAY_DISTANCE = 7;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
	/**
	 * Delay for the tick that m_7417_ schedules before m_213897_ recomputes the distance.
	 */
	private static final int TICK_DELAY = 1;

	/**
	 * Depends only on the state's fluid, so a waterlogged state, whose fluid m_5888_ makes a
	 * source, answers false.
	 */
	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return state.m_60819_().m_76178_();
	}

	/**
	 * Same test as decaying with the operands swapped: distance 7 and not persistent gives true.
	 */
	public boolean m_6724_(BlockState state) {
		return state.m_61143_(DISTANCE) == DECAY_DISTANCE && !state.m_61143_(PERSISTENT);
	}

	/**
	 * Drops resources through m_49950_ first and then clears the position; persistent states and
	 * those nearer than DECAY_DISTANCE are left alone.
	 */
	public void m_213898_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
		if (this.decaying(state)) {
			m_49950_(state, world, pos);
			world.m_7471_(pos, false);
		}
	}

	protected boolean decaying(BlockState state) {
		return !state.m_61143_(PERSISTENT) && state.m_61143_(DISTANCE) == DECAY_DISTANCE;
	}

	/**
	 * Writes the recomputed state with update flags 3, even when the distance has not changed.
	 */
	public void m_213897_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
		world.m_7731_(pos, updateDistance(state, world, pos), 3);
	}

	public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		// A waterlogged block schedules a tick for Fluids.f_76193_ using that fluid's own delay.
		if (state.m_61143_(WATERLOGGED)) {
			world.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
		}

		// Example: a neighbor holding DISTANCE 2 gives 3, which is not 1, so a tick is scheduled;
		// only a tagged neighbor (0 + 1 = 1) next to a block already holding 1 skips it.
		int distance = getDistanceAt(facingState) + 1;
		if (distance != 1 || state.m_61143_(DISTANCE) != distance) {
			world.m_186460_(currentPos, this, TICK_DELAY);
		}

		// The state comes back unchanged; the new distance is written later by m_213897_.
		return state;
	}

	/**
	 * Takes the smallest neighbor distance plus one over all six directions, capped at
	 * DECAY_DISTANCE. Example: neighbors holding 3 and 5, with the other four reporting none, give
	 * min(7, 4, 6, 8, 8, 8, 8) = 4.
	 */
	private static BlockState updateDistance(BlockState state, LevelAccessor world, BlockPos pos) {
		int distance = DECAY_DISTANCE;

		BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();
		for (Direction direction : Direction.values()) {
			mutablePos.m_122159_(pos, direction);
			distance = Math.min(distance, getDistanceAt(world.m_8055_(mutablePos)) + 1);
			// A tagged neighbor yields 1, and the scan stops there without reading the remaining
			// directions.
			if (distance == 1) {
				break;
			}
		}

		return state.m_61124_(DISTANCE, distance);
	}

	/**
	 * Neighbors without a distance count as DECAY_DISTANCE, so with the +1 in callers they never
	 * lower the result.
	 */
	private static int getDistanceAt(BlockState neighbor) {
		return getOptionalDistanceAt(neighbor).orElse(DECAY_DISTANCE);
	}

	public static OptionalInt getOptionalDistanceAt(BlockState neighbor) {
		// The tag is checked first, so a tagged block reports 0 even if it also carries DISTANCE.
		if (neighbor.m_204336_(BlockTags.f_13106_)) {
			return OptionalInt.of(0);
		} else {
			return neighbor.m_61138_(DISTANCE) ? OptionalInt.of(neighbor.m_61143_(DISTANCE)) : OptionalInt.empty();
		}
	}

	public FluidState m_5888_(BlockState state) {
		// Waterlogged states report a source fluid (false passed to m_76068_); others defer to
		// Block.
		return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}

	@Override
	public void m_214162_(BlockState blockstate, Level world, BlockPos pos, RandomSource random) {
		// When the check on the position above passes, about one call in 15 (m_188503_(15) == 1)
		// may spawn a particle, and only if the block below fails either shape test.
		if (world.m_46758_(pos.m_7494_()) && random.m_188503_(15) == 1) {
			BlockPos blockpos = pos.m_7495_();
			BlockState belowState = world.m_8055_(blockpos);
			if (!belowState.m_60815_() || !belowState.m_60783_(world, blockpos, Direction.UP)) {
				ParticleUtils.m_272037_(world, pos, random, ParticleTypes.f_123803_);
			}
		}
		super.m_214162_(blockstate, world, pos, random);
		// Two rolls combine, 1 in 10 from random and then 0.3 from Math.random, so about 3% of
		// calls spawn a maple particle. It appears at the block center 0.5 below, moving -0.1 on
		// each axis, only when the collision shape of the block below fails m_49918_ for its top
		// face.
		if (random.m_188503_(10) == 0) {
			BlockPos blockpos = pos.m_7495_();
			BlockState belowState = world.m_8055_(blockpos);
			if (!m_49918_(belowState.m_60812_(world, blockpos), Direction.UP)) {
				if (Math.random() < 0.3) {
					world.m_7106_(BfBiomesModParticleTypes.MAPLE.get(), pos.m_123341_() + 0.5, pos.m_123342_() - 0.5, pos.m_123343_() + 0.5, -0.1, -0.1, -0.1);
				}
			}
		}
	}

	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// The constructor's and m_5573_'s m_61124_ calls rely on all three properties being
		// registered here.
		builder.m_61104_(new Property[]{DISTANCE, PERSISTENT, WATERLOGGED});
	}

	public BlockState m_5573_(BlockPlaceContext context) {
		FluidState fluidstate = context.m_43725_().m_6425_(context.m_8083_());
		// Placed states are persistent, so they never satisfy decaying; WATERLOGGED is true only
		// when the position already holds Fluids.f_76193_.
		BlockState blockstate = m_49966_().m_61124_(PERSISTENT, true).m_61124_(WATERLOGGED, fluidstate.m_76152_() == Fluids.f_76193_);
		// The distance is computed at once, so the placed state does not start at the default 7.
		return updateDistance(blockstate, context.m_43725_(), context.m_8083_());
	}

	public int m_7753_(BlockState state, BlockGetter reader, BlockPos pos) {
		return 1;
	}

	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Same shape for every state and position.
		return Shapes.m_83040_();
	}

	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 30;
	}

	@Override
	public boolean canHarvestBlock(BlockState state, BlockGetter world, BlockPos pos, Player player) {
		// Only the item returned by m_36056_ of the player's inventory is tested; a new tag key is
		// built on every call.
		if (player.m_150109_().m_36056_().m_204117_(ItemTags.create(new ResourceLocation("forge:shears")))) {
			return true;
		}
		return false;
	}
}
