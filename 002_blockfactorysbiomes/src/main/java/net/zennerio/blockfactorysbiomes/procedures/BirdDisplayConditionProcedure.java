/*
 * Returns true only for a bird whose synced colour value equals 1. Any other entity gives false.
 */
package net.zennerio.blockfactorysbiomes.procedures;

import net.minecraft.world.entity.Entity;
import net.zennerio.blockfactorysbiomes.entity.BirdEntity;

public class BirdDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof BirdEntity _datEntInt ? _datEntInt.getEntityData().get(BirdEntity.DATA_color) : 0) == 1;
	}
}
