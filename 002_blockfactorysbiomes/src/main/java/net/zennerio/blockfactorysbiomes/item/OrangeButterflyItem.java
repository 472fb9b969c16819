/*
 * Defines a plain item limited to 16 per stack with common rarity.
 */
package net.zennerio.blockfactorysbiomes.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class OrangeButterflyItem extends Item {
	public OrangeButterflyItem() {
		super(new Item.Properties().stacksTo(16).rarity(Rarity.COMMON));
	}
}
