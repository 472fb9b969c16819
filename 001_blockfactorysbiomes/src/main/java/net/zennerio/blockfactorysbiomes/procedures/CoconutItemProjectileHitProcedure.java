package net.zennerio.blockfactorysbiomes.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.zennerio.blockfactorysbiomes.init.BfBiomesModItems;

public class CoconutItemProjectileHitProcedure {
	/**
	 * Runs when the thrown coconut hits something. It drops opened coconuts, shows item particles
	 * and plays a sound at the projectile's spot. A null entity makes it return at once.
	 */
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		ItemStack coconut = ItemStack.f_41583_;
		ItemStack stack = ItemStack.f_41583_;
		// This stack is never dropped; it only gives the particles their texture.
		stack = new ItemStack(BfBiomesModItems.COCONUT_ITEM.get());
		coconut = new ItemStack(BfBiomesModItems.OPENED_COCONUT.get());
		// One thrown coconut yields two opened ones, as a single item entity holding a stack of 2.
		coconut.m_41764_(2);
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), coconut);
			entityToSpawn.m_32010_(10);
			_level.m_7967_(entityToSpawn);
		}
		// Three item particles with zero spread and speed 0.05, using the whole coconut's texture
		// rather than the opened one.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(new ItemParticleOption(ParticleTypes.f_123752_, stack), immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 3, 0.0, 0.0, 0.0, 0.05);
		if (!world.m_5776_() && world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_()),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.break")), SoundSource.NEUTRAL, 0.5F, 3.0F);
			} else {
				_level.m_7785_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.break")), SoundSource.NEUTRAL, 0.5F, 3.0F, false);
			}
		}
	}
}
