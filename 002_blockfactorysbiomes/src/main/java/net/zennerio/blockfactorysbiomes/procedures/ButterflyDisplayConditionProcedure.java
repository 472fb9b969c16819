/*
 * Returns true only for a butterfly whose synced colour value is 1. Other entities count as 0.
 */
package net.zennerio.blockfactorysbiomes.procedures;

import net.minecraft.world.entity.Entity;
import net.zennerio.blockfactorysbiomes.entity.ButterflyEntity;

public class ButterflyDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof ButterflyEntity _datEntInt ? _datEntInt.getEntityData().get(ButterflyEntity.DATA_color) : 0) == 1;
	}
}
