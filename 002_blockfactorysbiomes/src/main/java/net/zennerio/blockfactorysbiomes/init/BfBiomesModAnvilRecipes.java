/*
 * Registers anvil recipes with JEI so they can be shown in its recipe viewer. Each entry pairs a
 * copper helmet on the left with one honeycomb on the right and shows a copper helmet as the
 * result. registerRecipes builds the list through JEI's vanilla recipe factory and hands it to the
 * ANVIL recipe type.
 */
package net.zennerio.blockfactorysbiomes.init;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.recipe.vanilla.IJeiAnvilRecipe;
import mezz.jei.api.recipe.vanilla.IVanillaRecipeFactory;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

@JeiPlugin
public class BfBiomesModAnvilRecipes implements IModPlugin {

    /**
     * JEI tells plugins apart by this id, so it must differ from the information plugin's id in
     * the same namespace.
     */
    public ResourceLocation getPluginUid() {
        return ResourceLocation.parse("bf_biomes:anvil_recipes");
    }

    public void registerRecipes(IRecipeRegistration registry) {
        IVanillaRecipeFactory vanillaRecipeFactory = registry.getVanillaRecipeFactory();
        List<IJeiAnvilRecipe> anvilRecipes = new ArrayList();
        ItemStack right = ItemStack.EMPTY;

        right = new ItemStack(Items.HONEYCOMB);
        right.setCount(1);
        // The recipe stores a copy of the right-hand stack, not the instance held in the variable.
        anvilRecipes.add(vanillaRecipeFactory.createAnvilRecipe(new ItemStack(BfBiomesModItems.COPPER_HELMET.get()), List.of(right.copy()), List.of(new ItemStack(BfBiomesModItems.COPPER_HELMET.get()))));
        right = new ItemStack(Items.HONEYCOMB);
        right.setCount(1);
        anvilRecipes.add(vanillaRecipeFactory.createAnvilRecipe(new ItemStack(BfBiomesModItems.COPPER_HELMET.get()), List.of(right.copy()), List.of(new ItemStack(BfBiomesModItems.COPPER_HELMET.get()))));

        // The finished list goes to JEI in a single call.
        registry.addRecipes(RecipeTypes.ANVIL, anvilRecipes);
    }
}
