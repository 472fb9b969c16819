/*
 * Handles a right-click on an ostrich and returns true when the click was used. Only an adult that
 * is not hiding reacts. If it wears a saddle, a sneaking empty-handed clicker takes the saddle
 * back, and any other clicker mounts unless holding one of four listed items or the ostrich
 * already carries someone. If it has no saddle, clicking with the saddle item fits one.
 */
package net.zennerio.blockfactorysbiomes.procedures;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.zennerio.blockfactorysbiomes.entity.OstrichEntity;

public class OstrichRightClickedOnEntityProcedure {
	public static boolean execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return false;
		if (((entity instanceof OstrichEntity ? (entity instanceof OstrichEntity ? ((OstrichEntity) entity).m_20088_().m_135370_(OstrichEntity.DATA_hide_animtime) : 0) : 0) == 0
				&& !(entity instanceof LivingEntity _livEnt ? _livEnt.m_6162_() : false))) {
			if ((entity instanceof OstrichEntity && ((OstrichEntity) entity).m_20088_().m_135370_(OstrichEntity.DATA_has_saddle))) {
				// sneaking with an empty hand takes the saddle off
				if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()) && sourceentity.m_6144_()) {
					if (entity instanceof OstrichEntity _datEntSetB)
						_datEntSetB.m_20088_().m_135381_(OstrichEntity.DATA_has_saddle, false);
					if (sourceentity instanceof LivingEntity _entity) {
						// A fresh single saddle replaces the empty main hand, and for players the
						// inventory is then marked changed.
						ItemStack _setstack = new ItemStack(Items.f_42450_).m_41777_();
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					return true;
				} else if (!((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42404_
						|| ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42577_
								|| ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42578_
										|| (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42733_
												|| entity.m_20160_())))))) {
					sourceentity.m_20329_(entity);
					return true;
				}
			} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42450_) {
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
				if (entity instanceof OstrichEntity _datEntSetB)
					_datEntSetB.m_20088_().m_135381_(OstrichEntity.DATA_has_saddle, true);
				return true;
			}
		}
		// Babies, hiding ostriches and clicks that match no case all fall through to false.
		return false;
	}
}
