/*
 * Defines a smithing template item that stacks to 64 and adds a fixed block of tooltip lines. Each
 * line resolves a translation key to text right away, adds a section-sign formatting code in
 * front, and wraps the result in a new component. That new component uses the finished text as its
 * key, and a key with no translation shows as itself.
 */
package net.zennerio.blockfactorysbiomes.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

public class EmeraldUpgradeSmithingTemplateItem extends Item {
	public EmeraldUpgradeSmithingTemplateItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}

	/**
	 * This override exists only in the client build, so server code must not call it.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, List<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, list, flag);
		list.add(Component.translatable("§7" + Component.translatable("upgrade.bf_biomes.emerald_smithing_template").getString()));
		list.add(Component.translatable(""));
		list.add(Component.translatable("§7" + Component.translatable("item.minecraft.smithing_template.applies_to").getString()));
		// The space after the formatting code indents the value lines under their headings.
		list.add(Component.translatable("§9 " + Component.translatable("upgrade.bf_biomes.emerald_smithing_template.applies_to").getString()));
		list.add(Component.translatable("§7" + Component.translatable("item.minecraft.smithing_template.ingredients").getString()));
		list.add(Component.translatable("§9 " + Component.translatable("item.minecraft.emerald").getString()));
	}
}
