/*
 * Holds an alchemy recipe: ingredients by slot position, a result stack and four integer values
 * carried from JSON or the network by AlchemySerializer. m_5818_ matches by slot index against a
 * SimpleContainer. The recipe reports the alchemy serializer and recipe type registered in this
 * package.
 */
package belvilix.shanhaixiantu.recipe;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public class AlchemyRecipe implements Recipe<SimpleContainer> {
    public NonNullList<Ingredient> inputItems;
    public ItemStack result;
    public ResourceLocation id;

    /**
     * These four ints are stored and returned unchanged, and nothing in this class reads them.
     */
    public int lingli;
    public int grade;
    public int success;
    public int ex;

    public AlchemyRecipe(NonNullList<Ingredient> inputItems, ItemStack result, ResourceLocation id, int lingli,
            int grade, int success, int ex) {
        this.inputItems = inputItems;
        this.result = result;
        this.id = id;
        this.lingli = lingli;
        this.grade = grade;
        this.success = success;
        this.ex = ex;
    }

    @Override
    public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
        for (int i = 0; i < inputItems.size(); i++) {
            Ingredient ingredient = inputItems.get(i);
            if (ingredient.m_43947_()){
                continue;
            }
            // A required ingredient whose index is past the container's size fails the match, e.g.
            // a third required ingredient (index 2) against a two-slot container.
            if (i >= pContainer.m_6643_()){
                return false;
            }
            if(!ingredient.test(pContainer.m_8020_(i))){
                return false;
            }
        }
        // A list with no required ingredients matches any container.
        return true;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return inputItems;
    }

    public int getLingli() {
        return lingli;
    }

    public int getGrade() {
        return grade;
    }

    public int getSuccess(){
        return success;
    }

    public int getEx(){
        return ex;
    }

    @Override
    public ItemStack m_5874_(SimpleContainer pContainer, RegistryAccess pRegistryAccess) {
        return result.m_41777_();
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess pRegistryAccess) {
        return this.result.m_41777_();
    }

    public ItemStack getResultItem() {
        return result.m_41777_();
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return Recipe_SerializersRegistries.alchemy.get();
    }

    @Override
    public RecipeType<?> m_6671_() {
        return RecipeTypeRegistries.alchemy.get();
    }
}
