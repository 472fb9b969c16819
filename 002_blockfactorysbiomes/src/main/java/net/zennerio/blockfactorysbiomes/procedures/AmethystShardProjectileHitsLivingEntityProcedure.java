/*
 * Handles a hit by an amethyst shard projectile. It spreads item particles and plays an amethyst
 * break sound at the projectile's position, then removes the projectile. Particles are only sent
 * on a server level. Removal only happens when the projectile's own level is server-side.
 */
package net.zennerio.blockfactorysbiomes.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class AmethystShardProjectileHitsLivingEntityProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		ItemStack amethyst = new ItemStack(Items.AMETHYST_SHARD);
		// Sends five shard particles with zero spread and speed 0.15, which makes a small burst.
		if (world instanceof ServerLevel _level)
			_level.sendParticles(new ItemParticleOption(ParticleTypes.ITEM, amethyst), immediatesourceentity.getX(), immediatesourceentity.getY(), immediatesourceentity.getZ(), 5, 0, 0, 0, 0.15);
		if (!world.isClientSide() && world instanceof Level _level) {
			if (!_level.isClientSide()) {
				// A null player means every nearby client hears the sound, including the shooter.
				// It plays at volume 0.5 and pitch 3.
				_level.playSound(null, BlockPos.containing(immediatesourceentity.getX(), immediatesourceentity.getY(), immediatesourceentity.getZ()),
						BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.amethyst_block.break")), SoundSource.NEUTRAL, 0.5f, 3f);
			} else {
				_level.playLocalSound(immediatesourceentity.getX(), immediatesourceentity.getY(), immediatesourceentity.getZ(),
						BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.amethyst_block.break")), SoundSource.NEUTRAL, 0.5f, 3f, false);
			}
		}
		// The projectile is removed only on the server, where the server owns its lifetime.
		if (!immediatesourceentity.level().isClientSide()) {
			immediatesourceentity.discard();
		}
	}
}
