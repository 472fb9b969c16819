/*
 * Returns true when a bird's flying flag is clear. It also returns true for any non-bird entity,
 * since that counts as not flying. It returns false only for null or a flying bird.
 */
package net.zennerio.blockfactorysbiomes.procedures;

import net.minecraft.world.entity.Entity;
import net.zennerio.blockfactorysbiomes.entity.BirdEntity;

public class BirdWalkingConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof BirdEntity _datEntB ? _datEntB.getEntityData().get(BirdEntity.DATA_is_flying) : false) == false) {
			return true;
		}
		return false;
	}
}
