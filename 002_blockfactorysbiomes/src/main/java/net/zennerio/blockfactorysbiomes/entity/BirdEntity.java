/*
 * Bird mob that keeps a color, a flying cooldown and a flying flag in synced entity data, saves
 * them to the entity's tag and loads them back. Each tick it starts or stops a flying and a
 * walking animation state according to two condition procedures. A hurt procedure runs before the
 * base damage handling. Synced data is sent from server to client, so client-side code sees the
 * values the server sets.
 */
package net.zennerio.blockfactorysbiomes.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;
import net.zennerio.blockfactorysbiomes.procedures.BirdEntityIsHurtProcedure;
import net.zennerio.blockfactorysbiomes.procedures.BirdFlyingConditionProcedure;
import net.zennerio.blockfactorysbiomes.procedures.BirdWalkingConditionProcedure;

public class BirdEntity extends PathfinderMob {
	/**
	 * Ids are handed out in the order these defineId calls run, so reordering the three fields
	 * changes their network ids.
	 */
	public static final EntityDataAccessor<Integer> DATA_color = SynchedEntityData.defineId(BirdEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_flying_cooldown = SynchedEntityData.defineId(BirdEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Boolean> DATA_is_flying = SynchedEntityData.defineId(BirdEntity.class, EntityDataSerializers.BOOLEAN);
	/**
	 * animateWhen starts a state at the given tick when its condition turns true and stops it when
	 * the condition is false.
	 */
	public final AnimationState flyingAnimationState = new AnimationState();
	public final AnimationState walkingAnimationState = new AnimationState();

	public BirdEntity(EntityType<BirdEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		// Every accessor declared above needs a default here; a freshly spawned bird starts with
		// 0, 0 and false until save data is read.
		builder.define(DATA_color, 0);
		builder.define(DATA_flying_cooldown, 0);
		builder.define(DATA_is_flying, false);
	}

	@Override
	public void addAdditionalSaveData(CompoundTag compound) {
		super.addAdditionalSaveData(compound);
		// Save keys carry a "Data" prefix; readAdditionalSaveData has to use exactly the same
		// three keys.
		compound.putInt("Datacolor", this.entityData.get(DATA_color));
		compound.putInt("Dataflying_cooldown", this.entityData.get(DATA_flying_cooldown));
		compound.putBoolean("Datais_flying", this.entityData.get(DATA_is_flying));
	}

	@Override
	public void readAdditionalSaveData(CompoundTag compound) {
		super.readAdditionalSaveData(compound);
		// A key missing from the tag reads as 0 or false, so such a tag gives the same values as
		// the defaults.
		this.entityData.set(DATA_color, compound.getInt("Datacolor"));
		this.entityData.set(DATA_flying_cooldown, compound.getInt("Dataflying_cooldown"));
		this.entityData.set(DATA_is_flying, compound.getBoolean("Datais_flying"));
	}

	@Override
	public void tick() {
		super.tick();
		// Both states are updated on every tick; if both conditions hold, the flying and walking
		// animations run at the same time.
		this.flyingAnimationState.animateWhen(BirdFlyingConditionProcedure.execute(this), this.tickCount);
		this.walkingAnimationState.animateWhen(BirdWalkingConditionProcedure.execute(this), this.tickCount);
	}

	@Override
	public boolean hurt(DamageSource damagesource, float amount) {
		// The procedure runs before super.hurt, so it sees the bird before any damage, and it runs
		// even when the base call then rejects the damage and returns false.
		BirdEntityIsHurtProcedure.execute(this);
		return super.hurt(damagesource, amount);
	}
}
