// Stand-in for Minecraft's Projectile: it moves by its motion each tick, in short steps, and calls
// onHitEntity or onHitBlock on the first entity (not its owner) or solid block in its way.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }
    public void setOwner(Entity owner) { this.owner = owner; }

    /**
     * Inaccuracy and the shooter's own motion are ignored here, while Minecraft adds them as
     * random spread and inherited speed.
     */
    public void shootFromRotation(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
        setDeltaMovement(calculateViewVector(xRot + zRot, yRot).scale(velocity));
    }

    /**
     * Moves in steps of at most 0.1, so a motion of 0.25 takes three steps, while Minecraft's
     * Projectile leaves moving to its subclasses.
     */
    @Override
    public void tick() {
        super.tick();
        int steps = (int) Math.ceil(getDeltaMovement().length() / 0.1);
        Vec3 step = getDeltaMovement().scale(1.0 / Math.max(steps, 1));
        for (int i = 0; i < steps && !isRemoved(); i++) {
            Vec3 next = position().add(step);
            HitResult hit = hitAt(next);
            if (hit != null) {
                onHit(hit);
                return;
            }
            setPos(next.x, next.y, next.z);
        }
    }

    private HitResult hitAt(Vec3 at) {
        for (Entity entity : level().getAllEntities())
            if (entity != this && entity != owner && !entity.isRemoved() && Math.abs(at.x - entity.getX()) <= entity.getBbWidth() / 2
                    && Math.abs(at.z - entity.getZ()) <= entity.getBbWidth() / 2 && at.y >= entity.getY() && at.y <= entity.getY() + entity.getBbHeight())
                return new EntityHitResult(entity);
        BlockPos pos = BlockPos.containing(at.x, at.y, at.z);
        return level().getBlockState(pos).isSolid() ? new BlockHitResult(at, Direction.UP, pos, false) : null;
    }

    protected void onHit(HitResult result) {
        if (result instanceof EntityHitResult entityHit)
            onHitEntity(entityHit);
        else
            onHitBlock((BlockHitResult) result);
    }

    protected void onHitEntity(EntityHitResult result) {}
    protected void onHitBlock(BlockHitResult result) {}
}
