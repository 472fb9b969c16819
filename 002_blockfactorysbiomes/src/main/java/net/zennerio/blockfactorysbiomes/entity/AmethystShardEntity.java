/*
 * Projectile that runs a hit procedure, passing its level and itself, when it strikes a living
 * entity.
 */
package net.zennerio.blockfactorysbiomes.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.zennerio.blockfactorysbiomes.procedures.AmethystShardProjectileHitsLivingEntityProcedure;

public class AmethystShardEntity extends Projectile {
	public AmethystShardEntity(EntityType<? extends AmethystShardEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void onHitEntity(EntityHitResult result) {
		// The base hit handling runs first, before the procedure.
		super.onHitEntity(result);
		// Hits on entities that are not LivingEntity trigger nothing more, and the procedure
		// receives the shard rather than the struck entity.
		if (result.getEntity() instanceof LivingEntity)
			AmethystShardProjectileHitsLivingEntityProcedure.execute(this.level(), this);
	}
}
