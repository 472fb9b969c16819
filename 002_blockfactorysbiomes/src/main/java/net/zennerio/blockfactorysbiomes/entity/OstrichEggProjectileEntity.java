/*
 * Thrown ostrich egg that displays the ostrich egg item, runs a hit procedure and then removes
 * itself.
 */
package net.zennerio.blockfactorysbiomes.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.zennerio.blockfactorysbiomes.init.BfBiomesModItems;
import net.zennerio.blockfactorysbiomes.procedures.OstrichEggProjectileProjectileHitProcedure;

public class OstrichEggProjectileEntity extends ThrowableItemProjectile {
	public OstrichEggProjectileEntity(EntityType<? extends OstrichEggProjectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected Item getDefaultItem() {
		return BfBiomesModItems.OSTRICH_EGG.get();
	}

	/**
	 * The egg breaks on whatever it hits.
	 */
	@Override
	protected void onHit(HitResult result) {
		super.onHit(result);
		// The procedure runs before discard, so it still has the projectile's level and position.
		OstrichEggProjectileProjectileHitProcedure.execute(this.level(), this);
		// Only the server discards the egg; the client copy is removed when the server's removal
		// reaches it.
		if (!this.level().isClientSide())
			this.discard();
	}
}
