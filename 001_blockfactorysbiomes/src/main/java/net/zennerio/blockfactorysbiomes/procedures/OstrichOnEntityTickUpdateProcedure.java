/*
 * Runs the ostrich's per-tick behaviour, driven by counters in the entity's synced data. Adults
 * cycle an egg-laying cooldown and a 50-step laying animation that drops an egg partway through.
 * Separately, the ostrich hides its head once a hide cooldown passes, unless it stands in bright
 * daylight. While the hide timer is above zero it is slowed and its rider is dismounted. For an
 * entity that is not an OstrichEntity, every read yields 0 and every write is skipped, so nothing
 * changes.
 */
package net.zennerio.blockfactorysbiomes.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;
import net.zennerio.blockfactorysbiomes.entity.OstrichEntity;
import net.zennerio.blockfactorysbiomes.init.BfBiomesModItems;

public class OstrichOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// adults periodically lay an egg
		if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_6162_() : false)) {
			// A positive animation timer means laying is in progress, and the laying cooldown does
			// not advance until the timer is back at 0.
			if ((entity instanceof OstrichEntity ? (entity instanceof OstrichEntity ? ((OstrichEntity) entity).m_20088_().m_135370_(OstrichEntity.DATA_lay_egg_animtime) : 0) : 0) > 0) {
				// The timer starts at 50, so the egg drops on the 25th call of the animation, when
				// the timer has counted down to 26.
				if ((entity instanceof OstrichEntity ? (entity instanceof OstrichEntity ? ((OstrichEntity) entity).m_20088_().m_135370_(OstrichEntity.DATA_lay_egg_animtime) : 0) : 0) == 26) {
					if (world instanceof ServerLevel _level) {
						// The egg appears 0.6 blocks behind the ostrich along the horizontal part
						// of its look direction, at foot height.
						ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_() + entity.m_20154_().f_82479_ * -0.6, entity.m_20186_(), entity.m_20189_() + entity.m_20154_().f_82481_ * -0.6,
								new ItemStack(BfBiomesModItems.OSTRICH_EGG.get()));
						// Sets a 10-tick pickup delay on the dropped egg.
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.chicken.egg")), SoundSource.NEUTRAL, 1, -1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.chicken.egg")), SoundSource.NEUTRAL,
									1, -1, false);
						}
					}
				}
				// The decrement runs on every call of the animation, including the call that drops
				// the egg, so the animation ends after 50 calls.
				if (entity instanceof OstrichEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(OstrichEntity.DATA_lay_egg_animtime,
							(entity instanceof OstrichEntity ? (entity instanceof OstrichEntity ? ((OstrichEntity) entity).m_20088_().m_135370_(OstrichEntity.DATA_lay_egg_animtime) : 0) : 0) - 1);
			} else if ((entity instanceof OstrichEntity ? (entity instanceof OstrichEntity ? ((OstrichEntity) entity).m_20088_().m_135370_(OstrichEntity.DATA_lay_egg_cooldown) : 0) : 0) > 6000) {
				// The cooldown rises by one per call from 0 and must exceed 6000 before it is
				// reset. Laying therefore restarts on the 6002nd call, when the animation timer is
				// set to 50.
				if (entity instanceof OstrichEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(OstrichEntity.DATA_lay_egg_cooldown, 0);
				if (entity instanceof OstrichEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(OstrichEntity.DATA_lay_egg_animtime, 50);
			} else {
				if (entity instanceof OstrichEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(OstrichEntity.DATA_lay_egg_cooldown,
							(entity instanceof OstrichEntity ? (entity instanceof OstrichEntity ? ((OstrichEntity) entity).m_20088_().m_135370_(OstrichEntity.DATA_lay_egg_cooldown) : 0) : 0) + 1);
			}
		}
		// bright light during daytime stops hiding; otherwise hide its head after a cooldown
		if ((world.m_46803_(
				BlockPos.m_274561_(Math.floor(entity.m_20185_()), Math.floor(entity.m_20186_() + entity.m_20206_() * 0.75), Math.floor(entity.m_20189_())))) > 7
				&& (world.m_8044_() % 24000L < 12010L || (world.m_8044_() % 24000L) > 23460L)) {
			// Bright light at three quarters of the ostrich's height, during the daytime window,
			// cancels hiding at once. The window is a time of day below 12010 or above 23460 out
			// of 24000. The hide cooldown is left unchanged in this branch.
			if (entity instanceof OstrichEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(OstrichEntity.DATA_hide_animtime, 0);
			if (entity instanceof OstrichEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(OstrichEntity.DATA_is_hiding, false);
		} else if ((entity instanceof OstrichEntity ? (entity instanceof OstrichEntity ? ((OstrichEntity) entity).m_20088_().m_135370_(OstrichEntity.DATA_hide_cooldown) : 0) : 0) > 100) {
			// Once the cooldown passes 100, the hide timer climbs by one per call up to 15.
			if ((entity instanceof OstrichEntity ? (entity instanceof OstrichEntity ? ((OstrichEntity) entity).m_20088_().m_135370_(OstrichEntity.DATA_hide_animtime) : 0) : 0) < 15) {
				// At timer values 6, 7 and 8, the break effect of the block under its feet plays,
				// so it shows three times in a row.
				if (((entity instanceof OstrichEntity ? (entity instanceof OstrichEntity ? ((OstrichEntity) entity).m_20088_().m_135370_(OstrichEntity.DATA_hide_animtime) : 0) : 0) >= 6)
						&& ((entity instanceof OstrichEntity ? (entity instanceof OstrichEntity ? ((OstrichEntity) entity).m_20088_().m_135370_(OstrichEntity.DATA_hide_animtime) : 0) : 0) <= 8)) {
					world.m_46796_(2001, BlockPos.m_274561_(Math.floor(entity.m_20185_()), Math.floor(entity.m_20186_()) - 1, Math.floor(entity.m_20189_())), Block.m_49956_(
							world.m_8055_(BlockPos.m_274561_(Math.floor(entity.m_20185_()), Math.floor(entity.m_20186_()) - 1, Math.floor(entity.m_20189_())))));
				}
				if (entity instanceof OstrichEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(OstrichEntity.DATA_hide_animtime,
							(entity instanceof OstrichEntity ? (entity instanceof OstrichEntity ? ((OstrichEntity) entity).m_20088_().m_135370_(OstrichEntity.DATA_hide_animtime) : 0) : 0) + 1);
			} else if ((entity instanceof OstrichEntity ? (entity instanceof OstrichEntity ? ((OstrichEntity) entity).m_20088_().m_135370_(OstrichEntity.DATA_hide_animtime) : 0) : 0) >= 15) {
				// The timer stays at 15 from here, so the ostrich keeps hiding, and stays slowed,
				// until the bright-daylight branch resets it. Meanwhile the cooldown restarts, and
				// each time it passes 100 again, is_hiding is set again.
				if (entity instanceof OstrichEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(OstrichEntity.DATA_hide_cooldown, 0);
				if (entity instanceof OstrichEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(OstrichEntity.DATA_is_hiding, true);
			}
		} else {
			if (entity instanceof OstrichEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(OstrichEntity.DATA_hide_cooldown,
						(entity instanceof OstrichEntity ? (entity instanceof OstrichEntity ? ((OstrichEntity) entity).m_20088_().m_135370_(OstrichEntity.DATA_hide_cooldown) : 0) : 0) + 1);
		}
		// while hiding, the ostrich cannot move and throws off its rider
		if ((entity instanceof OstrichEntity ? (entity instanceof OstrichEntity ? ((OstrichEntity) entity).m_20088_().m_135370_(OstrichEntity.DATA_hide_animtime) : 0) : 0) > 0) {
			// The 2-tick effect with amplifier 30 is renewed on every server-side call, so it
			// lapses almost at once after the hide timer returns to 0.
			if (entity instanceof LivingEntity _entity && (!(entity.m_9236_().m_5776_())))
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2, 30, false, false));
			if (entity.m_146895_() instanceof LivingEntity _livingent2)
				_livingent2.m_8127_();
		}
	}
}
