/*
 * When a bird is hurt, it resets the synced flying cooldown to 0 and marks it as not flying. Other
 * entities are left unchanged.
 */
package net.zennerio.blockfactorysbiomes.procedures;

import net.minecraft.world.entity.Entity;
import net.zennerio.blockfactorysbiomes.entity.BirdEntity;

public class BirdEntityIsHurtProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof BirdEntity _datEntSetI)
			_datEntSetI.getEntityData().set(BirdEntity.DATA_flying_cooldown, 0);
		if (entity instanceof BirdEntity _datEntSetI)
			_datEntSetI.getEntityData().set(BirdEntity.DATA_is_flying, false);
	}
}
