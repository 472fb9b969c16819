/*
 * Ostrich animal that keeps four integer counters for egg laying and hiding, a hiding flag and a
 * saddle flag in synced entity data, and saves all six under "Data"-prefixed keys. A tick
 * procedure runs after each base tick. Right-clicks go first to an interaction procedure, and the
 * normal animal interaction applies only when that procedure returns false.
 */
package net.zennerio.blockfactorysbiomes.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.zennerio.blockfactorysbiomes.procedures.OstrichOnEntityTickUpdateProcedure;
import net.zennerio.blockfactorysbiomes.procedures.OstrichRightClickedOnEntityProcedure;

public class OstrichEntity extends Animal {
	/**
	 * Four integer counters, two for egg laying and two for hiding, all defined as 0; this class
	 * only saves and loads them and never changes them otherwise.
	 */
	public static final EntityDataAccessor<Integer> DATA_lay_egg_animtime = SynchedEntityData.defineId(OstrichEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_lay_egg_cooldown = SynchedEntityData.defineId(OstrichEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_hide_animtime = SynchedEntityData.defineId(OstrichEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_hide_cooldown = SynchedEntityData.defineId(OstrichEntity.class, EntityDataSerializers.INT);
	/**
	 * Two boolean flags, both false by default and saved the same way as the counters.
	 */
	public static final EntityDataAccessor<Boolean> DATA_is_hiding = SynchedEntityData.defineId(OstrichEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_has_saddle = SynchedEntityData.defineId(OstrichEntity.class, EntityDataSerializers.BOOLEAN);

	public OstrichEntity(EntityType<OstrichEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		// Every accessor declared above needs a default here; these six give the starting values
		// of 0 and false.
		builder.define(DATA_lay_egg_animtime, 0);
		builder.define(DATA_lay_egg_cooldown, 0);
		builder.define(DATA_hide_animtime, 0);
		builder.define(DATA_hide_cooldown, 0);
		builder.define(DATA_is_hiding, false);
		builder.define(DATA_has_saddle, false);
	}

	@Override
	public void addAdditionalSaveData(CompoundTag compound) {
		super.addAdditionalSaveData(compound);
		// The six keys written here must match the six read back in readAdditionalSaveData.
		compound.putInt("Datalay_egg_animtime", this.entityData.get(DATA_lay_egg_animtime));
		compound.putInt("Datalay_egg_cooldown", this.entityData.get(DATA_lay_egg_cooldown));
		compound.putInt("Datahide_animtime", this.entityData.get(DATA_hide_animtime));
		compound.putInt("Datahide_cooldown", this.entityData.get(DATA_hide_cooldown));
		compound.putBoolean("Datais_hiding", this.entityData.get(DATA_is_hiding));
		compound.putBoolean("Datahas_saddle", this.entityData.get(DATA_has_saddle));
	}

	@Override
	public void readAdditionalSaveData(CompoundTag compound) {
		super.readAdditionalSaveData(compound);
		// Keys missing from the tag load as 0 or false, the same as the defined defaults, so such
		// a tag yields the state of a fresh ostrich.
		this.entityData.set(DATA_lay_egg_animtime, compound.getInt("Datalay_egg_animtime"));
		this.entityData.set(DATA_lay_egg_cooldown, compound.getInt("Datalay_egg_cooldown"));
		this.entityData.set(DATA_hide_animtime, compound.getInt("Datahide_animtime"));
		this.entityData.set(DATA_hide_cooldown, compound.getInt("Datahide_cooldown"));
		this.entityData.set(DATA_is_hiding, compound.getBoolean("Datais_hiding"));
		this.entityData.set(DATA_has_saddle, compound.getBoolean("Datahas_saddle"));
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		// When the procedure returns true the click is consumed: sidedSuccess gives SUCCESS on the
		// client, which swings the arm, and CONSUME on the server.
		if (OstrichRightClickedOnEntityProcedure.execute(this, sourceentity))
			return InteractionResult.sidedSuccess(this.level().isClientSide());
		// Otherwise the normal Animal handling applies, such as feeding with a breeding item.
		return super.mobInteract(sourceentity, hand);
	}

	@Override
	public void baseTick() {
		// The procedure runs on both sides on every base tick, after the base ticking has updated
		// the entity.
		super.baseTick();
		OstrichOnEntityTickUpdateProcedure.execute(this.level(), this);
	}
}
