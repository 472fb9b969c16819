/*
 * Returns true only when the entity is a bird and its synced flying flag is set. Null and non-bird
 * entities give false.
 */
package net.zennerio.blockfactorysbiomes.procedures;

import net.minecraft.world.entity.Entity;
import net.zennerio.blockfactorysbiomes.entity.BirdEntity;

public class BirdFlyingConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof BirdEntity _datEntB ? _datEntB.getEntityData().get(BirdEntity.DATA_is_flying) : false) == true) {
			return true;
		}
		return false;
	}
}
