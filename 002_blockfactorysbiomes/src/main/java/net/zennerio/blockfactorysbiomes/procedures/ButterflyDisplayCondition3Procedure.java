/*
 * Returns true only for a butterfly whose synced colour value is 3. A non-butterfly counts as 0
 * and fails.
 */
package net.zennerio.blockfactorysbiomes.procedures;

import net.minecraft.world.entity.Entity;
import net.zennerio.blockfactorysbiomes.entity.ButterflyEntity;

public class ButterflyDisplayCondition3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof ButterflyEntity _datEntInt ? _datEntInt.getEntityData().get(ButterflyEntity.DATA_color) : 0) == 3;
	}
}
