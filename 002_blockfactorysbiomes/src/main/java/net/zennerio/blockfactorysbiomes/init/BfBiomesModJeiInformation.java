/*
 * Adds one JEI information page that is shared by the emerald tools, the four emerald armour
 * pieces and the emerald upgrade smithing template.
 */
package net.zennerio.blockfactorysbiomes.init;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

@JeiPlugin
public class BfBiomesModJeiInformation implements IModPlugin {

    /**
     * This id must stay distinct from the anvil recipe plugin's id.
     */
    public ResourceLocation getPluginUid() {
        return ResourceLocation.parse("bf_biomes:information");
    }

    public void registerRecipes(IRecipeRegistration registry) {
        // Passing all ten stacks in one call attaches the same text to each of them. The text is
        // resolved from the language file when shown, so a missing key displays the raw key.
        registry.addIngredientInfo(List.of(new ItemStack(BfBiomesModItems.EMERALD_PICKAXE.get()), new ItemStack(BfBiomesModItems.EMERALD_AXE.get()), new ItemStack(BfBiomesModItems.EMERALD_SWORD.get()), new ItemStack(BfBiomesModItems.EMERALD_SHOVEL.get()), new ItemStack(BfBiomesModItems.EMERALD_HOE.get()), new ItemStack(BfBiomesModItems.EMERALDS_HELMET.get()), new ItemStack(BfBiomesModItems.EMERALDS_CHESTPLATE.get()), new ItemStack(BfBiomesModItems.EMERALDS_LEGGINGS.get()), new ItemStack(BfBiomesModItems.EMERALDS_BOOTS.get()), new ItemStack(BfBiomesModItems.EMERALD_UPGRADE_SMITHING_TEMPLATE.get())), VanillaTypes.ITEM_STACK, Component.translatable("jei.bf_biomes.template_info"));
    }
}
