/*
 * Firefly mob that adds nothing to PathfinderMob; its behaviour comes from the base class and its
 * registered type.
 */
package net.zennerio.blockfactorysbiomes.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class FireflyEntity extends PathfinderMob {
	public FireflyEntity(EntityType<FireflyEntity> type, Level world) {
		super(type, world);
	}
}
