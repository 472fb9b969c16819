/*
 * Throws one projectile per use, but only the server creates and adds it, while both sides shrink
 * the held stack, so a stack of 16 gives 16 throws.
 */
package net.zennerio.blockfactorysbiomes.item;

import java.util.function.Supplier;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * An item that is thrown: each use throws one projectile of its entity type along the player's
 * look and uses up one item.
 */
public class ThrownProjectileItem extends Item {
	/**
	 * Held as a supplier so the entity type is resolved at throw time, after registration has run.
	 */
	private final Supplier<? extends EntityType<? extends ThrowableItemProjectile>> projectile;

	public ThrownProjectileItem(Supplier<? extends EntityType<? extends ThrowableItemProjectile>> projectile) {
		super(new Item.Properties().stacksTo(16));
		this.projectile = projectile;
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.getItemInHand(hand);
		if (!world.isClientSide()) {
			ThrowableItemProjectile thrown = projectile.get().create(world);
			thrown.setOwner(entity);
			// Starts at the player's position, just below eye height.
			thrown.setPos(entity.getX(), entity.getEyeY() - 0.1, entity.getZ());
			// Zero roll offset, speed 1.5 and inaccuracy 1, the values vanilla uses for eggs and
			// snowballs.
			thrown.shootFromRotation(entity, entity.getXRot(), entity.getYRot(), 0, 1.5f, 1);
			world.addFreshEntity(thrown);
		}
		itemstack.shrink(1);
		// sidedSuccess gives SUCCESS on the client, which plays the arm swing, and CONSUME on the
		// server.
		return InteractionResultHolder.sidedSuccess(itemstack, world.isClientSide());
	}
}
