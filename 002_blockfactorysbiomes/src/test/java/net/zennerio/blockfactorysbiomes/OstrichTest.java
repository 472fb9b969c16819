/*
 * Checks the ostrich mob and the two thrown items. It covers egg laying on a fixed timer, hiding
 * in darkness with slowness and rider ejection, saddling and riding, and what thrown eggs and
 * coconuts leave behind. Ostriches come from a helper at a set age. Throws are aimed straight down
 * onto a stone floor, so each projectile breaks within the three ticks throwFrom waits.
 */
package net.zennerio.blockfactorysbiomes;

import static net.zennerio.blockfactorysbiomes.init.BfBiomesModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.zennerio.blockfactorysbiomes.entity.*;
import net.zennerio.blockfactorysbiomes.init.*;

class OstrichTest extends ModWorldTest {
	private OstrichEntity ostrich(int age) {
		OstrichEntity ostrich = BfBiomesModEntities.OSTRICH.get().create(level);
		// Age 0 is an adult; a negative age, such as -24000 or -1, is a baby.
		ostrich.setAge(age);
		ostrich.moveTo(0.5, 1, 0.5);
		level.addFreshEntity(ostrich);
		return ostrich;
	}

	private ItemStack throwFrom(Player thrower) {
		// Pitch 90 aims straight down.
		thrower.setXRot(90);
		ItemStack held = thrower.getMainHandItem();
		held.getItem().use(level, thrower, InteractionHand.MAIN_HAND);
		// Three ticks are enough for the projectile to reach the floor and break.
		tick(3);
		return held;
	}

	@Test
	void anAdultLaysOneEggOnTick6027AndABabyNever() {
		OstrichEntity adult = ostrich(0);
		// The baby is moved well away from the adult, so any egg near the adult comes from the
		// adult.
		ostrich(-24000).moveTo(20, 1, 20);
		// No egg appears through tick 6026; the first appears on tick 6027.
		tick(6026);
		assertTrue(entities(ItemEntity.class).isEmpty());
		tick(1);
		ItemEntity egg = entities(ItemEntity.class).get(0);
		assertEquals(OSTRICH_EGG.get(), egg.getItem().getItem());
		// The egg drops 0.6 blocks behind the adult, against its look direction.
		assertEquals(adult.getX() + adult.getLookAngle().x * -0.6, egg.getX(), 1e-9);
		assertEquals(List.of("minecraft:entity.chicken.egg"), sounds());
		tick(6100);
		// By tick 12127 (6027 + 6100), the adult has laid its second egg.
		assertEquals(2, entities(ItemEntity.class).size(), "one more egg from the adult, none from the baby");
	}

	@Test
	void atNightItHidesAndThrowsOffItsRiderThenBrightDaytimeEndsIt() {
		ground(Blocks.GRASS_BLOCK, 1);
		// Day time 13000 is night.
		level.setDayTime(13000);
		OstrichEntity ostrich = ostrich(0);
		Player rider = player(Items.AIR);
		rider.startRiding(ostrich);
		tick(116);
		// After 116 ticks, the hide animation counter has reached 15 but hiding has not begun.
		assertTrue(ostrich.getEntityData().get(OstrichEntity.DATA_hide_animtime) == 15 && !ostrich.getEntityData().get(OstrichEntity.DATA_is_hiding));
		tick(1);
		// Hiding begins on the next tick.
		assertTrue(ostrich.getEntityData().get(OstrichEntity.DATA_is_hiding));
		// Hiding applies slowness with amplifier 30.
		assertEquals(30, ostrich.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getAmplifier());
		// The rider has been thrown off.
		assertNull(rider.getVehicle());
		int grass = Block.getId(Blocks.GRASS_BLOCK.defaultBlockState());
		// All recorded level events are the same event 2001 for the grass block under the ostrich,
		// and there are three of them.
		assertEquals(List.of(new Level.LevelEvent(2001, new BlockPos(0, 0, 0), grass)).toString(), level.levelEvents.stream().distinct().toList().toString());
		assertEquals(3, level.levelEvents.size());
		// Day time 1000 is bright day, so hiding ends on the next tick and the counter resets to
		// 0.
		level.setDayTime(1000);
		tick(1);
		assertFalse(ostrich.getEntityData().get(OstrichEntity.DATA_is_hiding));
		assertEquals(0, ostrich.getEntityData().get(OstrichEntity.DATA_hide_animtime));
		// The slowness is gone two ticks later.
		tick(2);
		assertFalse(ostrich.hasEffect(MobEffects.MOVEMENT_SLOWDOWN));
	}

	@Test
	void aDimDaytimeAlsoHides() {
		// Light level 7 counts as dim enough to hide, even in daytime.
		level.setLight(7);
		OstrichEntity ostrich = ostrich(0);
		tick(117);
		assertTrue(ostrich.getEntityData().get(OstrichEntity.DATA_is_hiding));
	}

	@Test
	void aSaddleSaddlesItThenItIsRiddenAndSneakingTakesTheSaddleBack() {
		OstrichEntity ostrich = ostrich(0);
		Player player = player(Items.SADDLE);
		// Seeds give PASS on an ostrich without a saddle.
		assertEquals(InteractionResult.PASS, player(Items.WHEAT_SEEDS).interactOn(ostrich, InteractionHand.MAIN_HAND));
		// Saddling returns CONSUME, uses up the saddle and sets the has_saddle flag.
		assertEquals(InteractionResult.CONSUME, player.interactOn(ostrich, InteractionHand.MAIN_HAND));
		assertTrue(player.getMainHandItem().isEmpty());
		assertTrue(ostrich.getEntityData().get(OstrichEntity.DATA_has_saddle));
		// Seeds still give PASS once the ostrich is saddled.
		for (var seeds : List.of(Items.WHEAT_SEEDS, Items.PUMPKIN_SEEDS, Items.MELON_SEEDS, Items.BEETROOT_SEEDS))
			assertEquals(InteractionResult.PASS, player(seeds).interactOn(ostrich, InteractionHand.MAIN_HAND));
		// A second click with the now empty hand mounts the player.
		player.interactOn(ostrich, InteractionHand.MAIN_HAND);
		assertSame(ostrich, player.getVehicle());
		// Another player cannot interact while the ostrich has a rider.
		assertEquals(InteractionResult.PASS, player(Items.AIR).interactOn(ostrich, InteractionHand.MAIN_HAND), "it already has a rider");
		player.stopRiding();
		// Sneaking with an empty hand takes the saddle back into that hand without mounting.
		player.setShiftKeyDown(true);
		player.interactOn(ostrich, InteractionHand.MAIN_HAND);
		assertFalse(ostrich.getEntityData().get(OstrichEntity.DATA_has_saddle));
		assertEquals(Items.SADDLE, player.getMainHandItem().getItem());
		assertNull(player.getVehicle());
	}

	@Test
	void aHidingOstrichOrABabyIgnoresTheSaddle() {
		OstrichEntity hiding = ostrich(0);
		// A hide counter of 3, with is_hiding still false, is enough for the saddle to be refused.
		hiding.getEntityData().set(OstrichEntity.DATA_hide_animtime, 3);
		// Age -1 already makes it a baby.
		for (OstrichEntity ostrich : List.of(hiding, ostrich(-1))) {
			assertEquals(InteractionResult.PASS, player(Items.SADDLE).interactOn(ostrich, InteractionHand.MAIN_HAND));
			assertFalse(ostrich.getEntityData().get(OstrichEntity.DATA_has_saddle));
		}
	}

	@Test
	void aThrownEggBreaksWithParticlesAndSoundAndHatchesAboutOneTimeInEight() {
		ground(Blocks.STONE, 1);
		Player thrower = player(OSTRICH_EGG.get());
		// A full stack of 16, so the shrink to 15 shows.
		thrower.getMainHandItem().setCount(16);
		assertEquals(15, throwFrom(thrower).getCount());
		// The projectile is gone once it has broken.
		assertTrue(entities(OstrichEggProjectileEntity.class).isEmpty());
		Level.Particle particle = particles(ParticleTypes.ITEM).get(0);
		// Three egg item particles and the egg-break sound mark the impact.
		assertEquals(3, particle.count());
		assertEquals(OSTRICH_EGG.get(), ((ItemParticleOption) particle.options()).getItem().getItem());
		assertEquals(List.of("minecraft:entity.zombie.destroy_egg"), sounds());
		// 400 throws in all; a 1 in 8 chance gives about 50 hatchlings, within the bounds of 20 to
		// 80.
		for (int i = 0; i < 399; i++) {
			thrower.getMainHandItem().setCount(16);
			throwFrom(thrower);
		}
		List<OstrichEntity> hatched = entities(OstrichEntity.class);
		assertTrue(hatched.size() > 20 && hatched.size() < 80, hatched.size() + " of 400");
		assertTrue(hatched.get(0).isBaby());
		// The hatchling appears straight below the thrower, at x 0.5.
		assertEquals(0.5, hatched.get(0).getX(), 1e-9);
	}

	@Test
	void aThrownCoconutDropsTwoOpenedCoconuts() {
		ground(Blocks.STONE, 1);
		// The single coconut is used up by the throw.
		assertEquals(0, throwFrom(player(COCONUT_ITEM.get())).getCount());
		ItemEntity drop = entities(ItemEntity.class).get(0);
		assertEquals(OPENED_COCONUT.get(), drop.getItem().getItem());
		// Breaking drops one stack of two opened coconuts.
		assertEquals(2, drop.getItem().getCount());
		// The drop has a pick-up delay.
		assertTrue(drop.hasPickUpDelay());
		assertEquals(1, entities(ItemEntity.class).size());
		// Three particles of the coconut item and the shield-break sound mark the impact.
		assertEquals(COCONUT_ITEM.get(), ((ItemParticleOption) particles(ParticleTypes.ITEM).get(0).options()).getItem().getItem());
		assertEquals(3, particles(ParticleTypes.ITEM).get(0).count());
		assertEquals(List.of("minecraft:item.shield.break"), sounds());
		// Only the drop remains in the world: the thrower was never added to it and the projectile
		// is gone.
		assertEquals(1, level.getAllEntities().spliterator().estimateSize());
	}
}
