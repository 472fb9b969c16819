/*
 * Handles a coconut projectile hitting something. On a server level it drops two opened coconuts
 * at the projectile's position, sends coconut particles, plays a shield break sound, and then
 * removes the projectile. The item drop and the particles each need a ServerLevel. The sound needs
 * a server-side Level. Removal checks the projectile's own level, so on a client call nothing
 * spawns and the projectile stays.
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
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.zennerio.blockfactorysbiomes.init.BfBiomesModItems;

public class CoconutItemProjectileHitProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		// This stack only supplies the particle texture and is never dropped.
		ItemStack coconut = new ItemStack(BfBiomesModItems.COCONUT_ITEM.get());
		ItemStack opened_coconut = new ItemStack(BfBiomesModItems.OPENED_COCONUT.get());
		// Every hit always turns into a drop of two opened coconuts.
		opened_coconut.setCount(2);
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, immediatesourceentity.getX(), immediatesourceentity.getY(), immediatesourceentity.getZ(), opened_coconut);
			// A 10-tick pickup delay stops the drop from being picked up on the same tick it
			// appears.
			entityToSpawn.setPickUpDelay(10);
			_level.addFreshEntity(entityToSpawn);
		}
		if (world instanceof ServerLevel _level)
			_level.sendParticles(new ItemParticleOption(ParticleTypes.ITEM, coconut), immediatesourceentity.getX(), immediatesourceentity.getY(), immediatesourceentity.getZ(), 3, 0, 0, 0, 0.05);
		if (!world.isClientSide() && world instanceof Level _level) {
			if (!_level.isClientSide()) {
				// A null player sends the sound to all nearby clients at volume 0.5 and pitch 3.
				_level.playSound(null, BlockPos.containing(immediatesourceentity.getX(), immediatesourceentity.getY(), immediatesourceentity.getZ()),
						BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.shield.break")), SoundSource.NEUTRAL, 0.5f, 3f);
			} else {
				_level.playLocalSound(immediatesourceentity.getX(), immediatesourceentity.getY(), immediatesourceentity.getZ(),
						BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.shield.break")), SoundSource.NEUTRAL, 0.5f, 3f, false);
			}
		}
		// The projectile is removed only on the server, after the drop has been spawned from its
		// position.
		if (!immediatesourceentity.level().isClientSide()) {
			immediatesourceentity.discard();
		}
	}
}
