// Stand-in for JEI's runtime side of recipe registration: keeps what a plugin registers, recipes
// by recipe type and information pages with their ingredients.
package mezz.jei.library.load.registration;

import java.util.*;

import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.vanilla.*;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class RecipeRegistration implements IRecipeRegistration {
    public record AnvilRecipe(List<ItemStack> getLeftInputs, List<ItemStack> getRightInputs, List<ItemStack> getOutputs) implements IJeiAnvilRecipe {}
    public record InformationPage(List<?> ingredients, List<Component> description) {}

    public final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
    public final List<InformationPage> informationPages = new ArrayList<>();

    @Override
    public IVanillaRecipeFactory getVanillaRecipeFactory() {
        return (left, right, outputs) -> new AnvilRecipe(List.of(left), List.copyOf(right), List.copyOf(outputs));
    }

    @Override
    public <T> void addRecipes(RecipeType<T> recipeType, List<T> added) {
        recipes.computeIfAbsent(recipeType, type -> new ArrayList<>()).addAll(added);
    }

    @Override
    public <T> void addIngredientInfo(List<T> ingredients, IIngredientType<T> ingredientType, Component... descriptionComponents) {
        // The ingredient type is ignored and the page is kept apart from recipes, unlike JEI,
        // which files it as an information recipe.
        informationPages.add(new InformationPage(List.copyOf(ingredients), List.of(descriptionComponents)));
    }
}
