/*
 * Butterfly mob that keeps one integer color in synced entity data and writes it to, and reads it
 * from, the entity's save tag under "Datacolor".
 */
package net.zennerio.blockfactorysbiomes.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class ButterflyEntity extends PathfinderMob {
	/**
	 * Synced from server to client and defined with a default of 0.
	 */
	public static final EntityDataAccessor<Integer> DATA_color = SynchedEntityData.defineId(ButterflyEntity.class, EntityDataSerializers.INT);

	public ButterflyEntity(EntityType<ButterflyEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(DATA_color, 0);
	}

	@Override
	public void addAdditionalSaveData(CompoundTag compound) {
		super.addAdditionalSaveData(compound);
		// The key must match the one read in readAdditionalSaveData; a missing key loads as 0.
		compound.putInt("Datacolor", this.entityData.get(DATA_color));
	}

	@Override
	public void readAdditionalSaveData(CompoundTag compound) {
		super.readAdditionalSaveData(compound);
		this.entityData.set(DATA_color, compound.getInt("Datacolor"));
	}
}
