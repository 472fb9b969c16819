// Stand-in for Minecraft's ThrowableItemProjectile: a thrown item, drawn as that item.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public abstract class ThrowableItemProjectile extends Projectile implements ItemSupplier {
    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) { super(type, level); }


    protected abstract Item getDefaultItem();

    /**
     * Always the default item, while Minecraft's returns the stack set on it.
     */
    @Override
    public ItemStack getItem() { return new ItemStack(getDefaultItem()); }
}
