/*
 * A pathfinding mob that adds nothing to PathfinderMob; its constructor only passes its type and
 * world up.
 */
package net.zennerio.blockfactorysbiomes.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class SquirrelEntity extends PathfinderMob {
	public SquirrelEntity(EntityType<SquirrelEntity> type, Level world) {
		super(type, world);
	}
}
