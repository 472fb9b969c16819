/*
 * Gives the mod's tests helpers that act on the shared world: making a holding player, laying a
 * floor, advancing ticks, and reading back the entities, particles and sounds the level records.
 */
package net.zennerio.blockfactorysbiomes;

import java.util.*;
import java.util.stream.StreamSupport;

import org.junit.jupiter.api.BeforeEach;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.Launcher;

/**
 * Loads the mod through the launcher, as the game does, and gives each test a new world to act in.
 */
abstract class ModWorldTest {
	/**
	 * Replaced before every test, so no world state carries over from one test to the next.
	 */
	protected ServerLevel level;

	@BeforeEach
	void loadMod() throws Exception {
		// Loads the client side, so renderers and client classes are available to the tests.
		level = Launcher.load(Dist.CLIENT);
	}

	protected Player player(ItemLike held) {
		// The player stands at y 1, above a floor that ground lays at y 0, holding one of the
		// given item; the player is not added to the level.
		Player player = new Player(level, new BlockPos(0, 1, 0), 0, new GameProfile(UUID.randomUUID(), "Tester"));
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(held));
		return player;
	}

	/**
	 * Covers a (2r+1) by (2r+1) square at y 0 centred on the origin; radius 1 gives 3 by 3 blocks,
	 * radius 0 a single block.
	 */
	protected void ground(Block block, int radius) {
		for (int x = -radius; x <= radius; x++)
			for (int z = -radius; z <= radius; z++)
				level.setBlock(new BlockPos(x, 0, z), block.defaultBlockState(), 3);
	}

	protected void tick(int times) {
		for (int i = 0; i < times; i++)
			level.tick();
	}

	protected <T extends Entity> List<T> entities(Class<T> type) {
		// Matches by runtime class, so subclasses are included; the order follows the level's own
		// entity iteration.
		return StreamSupport.stream(level.getAllEntities().spliterator(), false).filter(type::isInstance).map(type::cast).toList();
	}

	protected List<Level.Particle> particles(ParticleType<?> type) {
		// Keeps particles whose type is the same object as the one given.
		return level.particles.stream().filter(particle -> particle.options().getType() == type).toList();
	}

	protected List<String> sounds() {
		return level.sounds.stream().map(sound -> sound.sound().getLocation().toString()).toList();
	}
}
