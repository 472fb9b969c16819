/*
 * Handles an ostrich egg projectile landing. At the projectile's position it emits item particles
 * of the ostrich egg and, on a 1 in 8 roll, runs a summon command that spawns a baby ostrich
 * there. It then plays the zombie egg-destroy sound. The particle and summon steps run only when
 * the level is a ServerLevel, and the sound only when the world is not client side.
 */
package net.zennerio.blockfactorysbiomes.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.zennerio.blockfactorysbiomes.init.BfBiomesModItems;

public class OstrichEggProjectileProjectileHitProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		// The stack only supplies the look of the particles; it is never dropped into the world.
		ItemStack stack = new ItemStack(BfBiomesModItems.OSTRICH_EGG.get());
		if (world instanceof ServerLevel _level)
			_level.m_8767_(new ItemParticleOption(ParticleTypes.f_123752_, stack), immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 3, 0.0, 0.0, 0.0, 0.05);
		// 1 in 8 chance to hatch a baby ostrich
		if (Math.random() < 0.125) {
			// The command runs from the impact point with permission level 4 and an empty name.
			// Age:-6000 makes the summoned ostrich a baby that needs 6000 ticks to grow up.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_()),
						Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), ("summon bf_biomes:ostrich ~ ~ ~ {Age:-6000}"));
		}
		if (!world.m_5776_() && world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// The sound plays at the block containing the projectile, at volume 0.5 and pitch
				// 3.0.
				_level.m_5594_(null, BlockPos.m_274561_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_()),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.destroy_egg")), SoundSource.NEUTRAL, 0.5F, 3.0F);
			} else {
				_level.m_7785_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.destroy_egg")), SoundSource.NEUTRAL, 0.5F, 3.0F, false);
			}
		}
	}
}
