/*
 * Thrown coconut that displays the coconut item and hands every hit, on a block or an entity, to
 * one hit procedure.
 */
package net.zennerio.blockfactorysbiomes.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.zennerio.blockfactorysbiomes.init.BfBiomesModItems;
import net.zennerio.blockfactorysbiomes.procedures.CoconutItemProjectileHitProcedure;

public class CoconutProjectileEntity extends ThrowableItemProjectile {
	public CoconutProjectileEntity(EntityType<? extends CoconutProjectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected Item getDefaultItem() {
		// This is the item shown when no item stack has been set on the projectile.
		return BfBiomesModItems.COCONUT_ITEM.get();
	}

	@Override
	protected void onHit(HitResult result) {
		super.onHit(result);
		// The procedure runs after the base hit handling, with no side check, so it is called on
		// whichever side processes the hit.
		CoconutItemProjectileHitProcedure.execute(this.level(), this);
	}
}
