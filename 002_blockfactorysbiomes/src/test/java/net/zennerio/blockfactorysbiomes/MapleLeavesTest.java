/*
 * Checks the two maple leaf blocks. It covers placement through their items, particle and drip
 * rates, distance to the nearest log, decay, waterlogging, and the shears and flammability rules
 * they share. Blocks are placed through the item's useOn, as a player click would. Animation comes
 * from calling animateTick directly, so particle counts depend only on the level's random source.
 */
package net.zennerio.blockfactorysbiomes;

import static net.minecraft.world.level.block.state.properties.BlockStateProperties.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.zennerio.blockfactorysbiomes.init.*;

class MapleLeavesTest extends ModWorldTest {
	/**
	 * Two blocks above the floor level, so the face below can be left open or covered.
	 */
	private static final BlockPos AT = new BlockPos(0, 2, 0);

	private BlockState place(DeferredHolder<Item, Item> item, BlockPos at) {
		Player player = player(item.get());
		// Clicks the top face of the block below, so the new block lands at the target position.
		item.get().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.ZERO, Direction.UP, at.below(), false)));
		// Placement must use up the single held item.
		assertTrue(player.getMainHandItem().isEmpty());
		return level.getBlockState(at);
	}

	/**
	 * Calls the block's animation step directly, as the client would once per frame.
	 */
	private void animate(int times) {
		BlockState state = level.getBlockState(AT);
		for (int i = 0; i < times; i++)
			state.getBlock().animateTick(state, level, AT, level.random);
	}

	private int maple() {
		return particles(BfBiomesModParticleTypes.MAPLE.get()).size();
	}

	private void assertShearsAndFlammability() {
		BlockState state = level.getBlockState(AT);
		Block block = state.getBlock();
		// Flammability 30 and light blocking 1 match vanilla leaves.
		assertEquals(30, block.getFlammability(state, level, AT, Direction.UP));
		assertEquals(1, block.getLightBlock(state, level, AT));
		// Only a player with shears counts as able to harvest the block.
		assertTrue(block.canHarvestBlock(state, level, AT, player(Items.SHEARS)));
		assertFalse(block.canHarvestBlock(state, level, AT, player(Items.AIR)));
	}

	@Test
	void mapleLeavesDropAParticleAboutOnceInFiftyOverAnOpenFace() {
		assertTrue(place(BfBiomesModItems.MAPLE_LEAVES, AT).is(BfBiomesModBlocks.MAPLE_LEAVES.get()));
		animate(20000);
		// About 1 in 50 over 20000 calls gives about 400; the bounds leave room for randomness.
		assertTrue(maple() > 300 && maple() < 500, maple() + " of 20000");
		Level.Particle particle = particles(BfBiomesModParticleTypes.MAPLE.get()).get(0);
		// The particle starts at the block's centre in x and z, half a block below its bottom face
		// (y 1.5 for a block at y 2), with velocity -0.1 on each axis.
		assertEquals("0.5 1.5 0.5 -0.1 -0.1 -0.1", particle.x() + " " + particle.y() + " " + particle.z() + " " + particle.xd() + " " + particle.yd() + " " + particle.zd());
		level.particles.clear();
		// Covering the bottom face stops the particles entirely.
		level.setBlock(AT.below(), Blocks.STONE.defaultBlockState(), 3);
		animate(2000);
		assertEquals(0, maple());
		assertShearsAndFlammability();
	}

	@Test
	void placedBushyLeavesArePersistentWithTheirDistanceSetAtOnce() {
		level.setBlock(AT.relative(Direction.EAST), Blocks.OAK_LOG.defaultBlockState(), 3);
		// Placed next to a log, the leaves get distance 1 at once.
		assertEquals(1, place(BfBiomesModItems.BUSHY_MAPLE_LEAVES, AT).getValue(DISTANCE));
		BlockPos beside = new BlockPos(10, 2, 1);
		level.setBlock(beside, BfBiomesModBlocks.BUSHY_MAPLE_LEAVES.get().defaultBlockState().setValue(DISTANCE, 3), 3);
		// One more than the neighbouring leaves' distance of 3.
		assertEquals(4, place(BfBiomesModItems.BUSHY_MAPLE_LEAVES, beside.relative(Direction.NORTH)).getValue(DISTANCE));
		BlockState alone = place(BfBiomesModItems.BUSHY_MAPLE_LEAVES, new BlockPos(20, 2, 0));
		// With no log or leaves nearby, the distance is the maximum, 7.
		assertEquals(7, alone.getValue(DISTANCE));
		assertTrue(alone.getValue(PERSISTENT) && !alone.getValue(WATERLOGGED));
		// Placed leaves are persistent and take no random ticks, even at distance 7.
		assertFalse(alone.isRandomlyTicking());
	}

	@Test
	void bushyLeavesPlacedIntoWaterAreWaterloggedAndTickTheWaterOnUpdates() {
		level.setBlock(AT, Blocks.WATER.defaultBlockState(), 3);
		assertTrue(place(BfBiomesModItems.BUSHY_MAPLE_LEAVES, AT).getValue(WATERLOGGED));
		assertEquals(Fluids.WATER, level.getFluidState(AT).getType());
		// Placing the leaves into water does not schedule a fluid tick by itself.
		assertFalse(level.getFluidTicks().hasScheduledTick(AT, Fluids.WATER));
		level.setBlock(AT.above(), Blocks.STONE.defaultBlockState(), 3);
		// A neighbour change does schedule one, so the water can flow again.
		assertTrue(level.getFluidTicks().hasScheduledTick(AT, Fluids.WATER));
	}

	@Test
	void worldBushyLeavesFollowALogOneTickLaterAndDecayOnlyAtSeven() {
		BlockState leaves = BfBiomesModBlocks.BUSHY_MAPLE_LEAVES.get().defaultBlockState();
		level.setBlock(AT, leaves, 3);
		level.setBlock(AT.relative(Direction.EAST), Blocks.OAK_LOG.defaultBlockState(), 3);
		// Leaves set directly in the world keep their state until a tick runs.
		assertEquals(leaves, level.getBlockState(AT));
		// The log's neighbour update schedules a block tick, so the distance becomes 1 only after
		// one tick.
		tick(1);
		assertEquals(1, level.getBlockState(AT).getValue(DISTANCE));
		// A random tick at distance 1 leaves the block in place.
		level.randomTick(AT);
		level.removeBlock(AT.relative(Direction.EAST), false);
		assertEquals(1, level.getBlockState(AT).getValue(DISTANCE));
		tick(1);
		// One tick after the log is removed, the state equals the default again.
		assertEquals(leaves, level.getBlockState(AT));
		level.randomTick(AT);
		// Now non-persistent at the default distance, the random tick removes the leaves and drops
		// their item.
		assertTrue(level.getBlockState(AT).isAir());
		assertEquals(BfBiomesModItems.BUSHY_MAPLE_LEAVES.get(), entities(ItemEntity.class).get(0).getItem().getItem());
		level.setBlock(AT, leaves.setValue(PERSISTENT, true), 3);
		level.randomTick(AT);
		// Persistent leaves survive the random tick.
		assertTrue(level.getBlockState(AT).getValue(PERSISTENT));
	}

	@Test
	void bushyLeavesDripInRainOverAnOpenFaceAndDropMapleParticles() {
		level.setBlock(AT, BfBiomesModBlocks.BUSHY_MAPLE_LEAVES.get().defaultBlockState(), 3);
		animate(15000);
		assertTrue(particles(ParticleTypes.DRIPPING_WATER).isEmpty());
		// In dry weather, maple particles appear about 450 times in 15000, roughly 1 in 33.
		assertTrue(maple() > 350 && maple() < 550, maple() + " of 15000");
		level.setRainLevel(1);
		animate(15000);
		int drips = particles(ParticleTypes.DRIPPING_WATER).size();
		// Rain adds drips at about 1 in 15, around 1000 of 15000.
		assertTrue(drips > 850 && drips < 1150, drips + " of 15000");
		level.setBlock(AT.below(), Blocks.STONE.defaultBlockState(), 3);
		animate(3000);
		// Covering the bottom face stops new drips, so the count stays unchanged.
		assertEquals(drips, particles(ParticleTypes.DRIPPING_WATER).size());
		assertShearsAndFlammability();
	}
}
