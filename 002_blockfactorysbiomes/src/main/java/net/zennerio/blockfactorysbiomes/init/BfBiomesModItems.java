/*
 * Declares every item the mod registers, in one deferred item register, through three helpers.
 * register takes a supplier, plain makes a default item, and block makes the item form of an
 * already declared block. Thrown items are given the entity-type holder rather than its value, so
 * the type is looked up only when an item is thrown. Block items read their block only inside the
 * supplier, once blocks exist, and take their id path from the block. LoadTest expects 24 item
 * keys in the namespace, one per declaration here.
 */
package net.zennerio.blockfactorysbiomes.init;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.zennerio.blockfactorysbiomes.item.BlueButterflyItem;
import net.zennerio.blockfactorysbiomes.item.EmeraldUpgradeSmithingTemplateItem;
import net.zennerio.blockfactorysbiomes.item.FireFlyItemItem;
import net.zennerio.blockfactorysbiomes.item.GreenButterflyItem;
import net.zennerio.blockfactorysbiomes.item.OrangeButterflyItem;
import net.zennerio.blockfactorysbiomes.item.PinkButterflyItem;
import net.zennerio.blockfactorysbiomes.item.ThrownProjectileItem;

public class BfBiomesModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(Registries.ITEM, "bf_biomes");
	/**
	 * Both thrown items stack to 16 through ThrownProjectileItem's constructor; the projectile
	 * types come from BfBiomesModEntities.
	 */
	public static final DeferredHolder<Item, Item> OSTRICH_EGG = register("ostrich_egg", () -> new ThrownProjectileItem(BfBiomesModEntities.OSTRICH_EGG_PROJECTILE));
	public static final DeferredHolder<Item, Item> COCONUT_ITEM = register("coconut_item", () -> new ThrownProjectileItem(BfBiomesModEntities.COCONUT_PROJECTILE));
	/**
	 * Items made by plain use default properties, so they stack to 64 and behave as the base Item
	 * class.
	 */
	public static final DeferredHolder<Item, Item> OPENED_COCONUT = plain("opened_coconut");
	public static final DeferredHolder<Item, Item> COPPER_HELMET = plain("copper_helmet");
	public static final DeferredHolder<Item, Item> COPPER_CHESTPLATE = plain("copper_chestplate");
	public static final DeferredHolder<Item, Item> COPPER_LEGGINGS = plain("copper_leggings");
	public static final DeferredHolder<Item, Item> COPPER_BOOTS = plain("copper_boots");
	public static final DeferredHolder<Item, Item> EMERALD_PICKAXE = plain("emerald_pickaxe");
	public static final DeferredHolder<Item, Item> EMERALD_AXE = plain("emerald_axe");
	public static final DeferredHolder<Item, Item> EMERALD_SWORD = plain("emerald_sword");
	public static final DeferredHolder<Item, Item> EMERALD_SHOVEL = plain("emerald_shovel");
	public static final DeferredHolder<Item, Item> EMERALD_HOE = plain("emerald_hoe");
	public static final DeferredHolder<Item, Item> EMERALDS_HELMET = plain("emeralds_helmet");
	public static final DeferredHolder<Item, Item> EMERALDS_CHESTPLATE = plain("emeralds_chestplate");
	public static final DeferredHolder<Item, Item> EMERALDS_LEGGINGS = plain("emeralds_leggings");
	public static final DeferredHolder<Item, Item> EMERALDS_BOOTS = plain("emeralds_boots");
	/**
	 * A constructor reference serves as the supplier because each of these classes is built with
	 * no arguments.
	 */
	public static final DeferredHolder<Item, Item> EMERALD_UPGRADE_SMITHING_TEMPLATE = register("emerald_upgrade_smithing_template", EmeraldUpgradeSmithingTemplateItem::new);
	public static final DeferredHolder<Item, Item> BLUE_BUTTERFLY = register("blue_butterfly", BlueButterflyItem::new);
	public static final DeferredHolder<Item, Item> GREEN_BUTTERFLY = register("green_butterfly", GreenButterflyItem::new);
	public static final DeferredHolder<Item, Item> ORANGE_BUTTERFLY = register("orange_butterfly", OrangeButterflyItem::new);
	public static final DeferredHolder<Item, Item> PINK_BUTTERFLY = register("pink_butterfly", PinkButterflyItem::new);
	public static final DeferredHolder<Item, Item> FIRE_FLY_ITEM = register("fire_fly_item", FireFlyItemItem::new);
	/**
	 * Only the block holder is touched while this class initialises; the block itself is fetched
	 * later inside the supplier.
	 */
	public static final DeferredHolder<Item, Item> MAPLE_LEAVES = block(BfBiomesModBlocks.MAPLE_LEAVES);
	public static final DeferredHolder<Item, Item> BUSHY_MAPLE_LEAVES = block(BfBiomesModBlocks.BUSHY_MAPLE_LEAVES);

	/**
	 * Every declaration goes through here so each entry lands in REGISTRY; DeferredRegister
	 * rejects a second entry with the same name.
	 */
	private static DeferredHolder<Item, Item> register(String name, Supplier<Item> item) {
		return REGISTRY.register(name, item);
	}

	private static DeferredHolder<Item, Item> plain(String name) {
		return register(name, () -> new Item(new Item.Properties()));
	}

	private static DeferredHolder<Item, Item> block(DeferredHolder<Block, Block> block) {
		// For example, a holder with id bf_biomes:maple_leaves gives the item path maple_leaves,
		// so the block and its item share one id.
		return register(block.getId().getPath(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
