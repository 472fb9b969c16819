/*
 * Declares every entity type of the mod in a deferred register. Each entry pairs an entity
 * constructor with a mob category and a hit box size in blocks; the builder is kept and only
 * turned into an EntityType when registration runs. Projectile types use the MISC category, and
 * mobs use CREATURE or AMBIENT.
 */
package net.zennerio.blockfactorysbiomes.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.zennerio.blockfactorysbiomes.entity.AmethystShardEntity;
import net.zennerio.blockfactorysbiomes.entity.BirdEntity;
import net.zennerio.blockfactorysbiomes.entity.ButterflyEntity;
import net.zennerio.blockfactorysbiomes.entity.CoconutProjectileEntity;
import net.zennerio.blockfactorysbiomes.entity.CrabEntity;
import net.zennerio.blockfactorysbiomes.entity.DeerEntity;
import net.zennerio.blockfactorysbiomes.entity.FireflyEntity;
import net.zennerio.blockfactorysbiomes.entity.NullPrEntity;
import net.zennerio.blockfactorysbiomes.entity.OstrichEggProjectileEntity;
import net.zennerio.blockfactorysbiomes.entity.OstrichEntity;
import net.zennerio.blockfactorysbiomes.entity.SquirrelEntity;

public class BfBiomesModEntities {
	/**
	 * This must be created before the holders below, because static fields initialise top to
	 * bottom and each register call uses it.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "bf_biomes");
	/**
	 * sized takes width and then height in blocks; 0.25 by 0.25 is the small box this file gives
	 * three of the four throwables.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<NullPrEntity>> NULL_PR = register("null_pr", EntityType.Builder.<NullPrEntity>of(NullPrEntity::new, MobCategory.MISC).sized(0.25f, 0.25f));
	/**
	 * The crab's box is wider (0.7) than it is tall (0.5).
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<CrabEntity>> CRAB = register("crab", EntityType.Builder.<CrabEntity>of(CrabEntity::new, MobCategory.CREATURE).sized(0.7f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<CoconutProjectileEntity>> COCONUT_PROJECTILE = register("coconut_projectile",
			EntityType.Builder.<CoconutProjectileEntity>of(CoconutProjectileEntity::new, MobCategory.MISC).sized(0.25f, 0.25f));
	/**
	 * AMBIENT puts fireflies, and the butterflies below, in the ambient spawn category, which is
	 * counted apart from CREATURE mobs.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<FireflyEntity>> FIREFLY = register("firefly", EntityType.Builder.<FireflyEntity>of(FireflyEntity::new, MobCategory.AMBIENT).sized(0.3f, 0.3f));
	public static final DeferredHolder<EntityType<?>, EntityType<SquirrelEntity>> SQUIRREL = register("squirrel", EntityType.Builder.<SquirrelEntity>of(SquirrelEntity::new, MobCategory.CREATURE).sized(0.5f, 0.6f));
	public static final DeferredHolder<EntityType<?>, EntityType<DeerEntity>> DEER = register("deer", EntityType.Builder.<DeerEntity>of(DeerEntity::new, MobCategory.CREATURE).sized(0.9f, 1.6f));
	public static final DeferredHolder<EntityType<?>, EntityType<ButterflyEntity>> BUTTERFLY = register("butterfly", EntityType.Builder.<ButterflyEntity>of(ButterflyEntity::new, MobCategory.AMBIENT).sized(0.4f, 0.3f));
	/**
	 * At 2 blocks tall the ostrich has the tallest box here; the deer comes next at 1.6.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<OstrichEntity>> OSTRICH = register("ostrich", EntityType.Builder.<OstrichEntity>of(OstrichEntity::new, MobCategory.CREATURE).sized(0.9f, 2f));
	public static final DeferredHolder<EntityType<?>, EntityType<OstrichEggProjectileEntity>> OSTRICH_EGG_PROJECTILE = register("ostrich_egg_projectile",
			EntityType.Builder.<OstrichEggProjectileEntity>of(OstrichEggProjectileEntity::new, MobCategory.MISC).sized(0.25f, 0.25f));
	/**
	 * The shard's box, at 0.5 by 0.5, is twice the width of the other projectiles.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<AmethystShardEntity>> AMETHYST_SHARD = register("amethyst_shard",
			EntityType.Builder.<AmethystShardEntity>of(AmethystShardEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	/**
	 * The bird is CREATURE, unlike the ambient butterfly and firefly, so it counts toward the
	 * creature spawn limits.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<BirdEntity>> BIRD = register("bird", EntityType.Builder.<BirdEntity>of(BirdEntity::new, MobCategory.CREATURE).sized(0.4f, 0.4f));

	/**
	 * The method is generic so that each holder keeps its concrete entity type, letting callers
	 * get, for example, EntityType<BirdEntity> without a cast.
	 */
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String name, EntityType.Builder<T> builder) {
		// build(name) runs lazily inside the supplier, and passing the same name gives the type
		// the same id it is registered under; each entry captures its own builder.
		return REGISTRY.register(name, () -> builder.build(name));
	}
}
