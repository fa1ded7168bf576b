// Stand-in JEI: calls a plugin's registration steps in JEI's order and keeps what it registers (categories, recipes by type, catalysts, info pages, GUI handlers, transfer infos).
package mezz.jei.standin;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.handlers.IGuiClickableArea;
import mezz.jei.api.gui.handlers.IGuiContainerHandler;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.recipe.transfer.IRecipeTransferInfo;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.registration.IRecipeTransferRegistration;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JeiRegistration implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration,
        IGuiHandlerRegistration, IRecipeTransferRegistration {
    public record Info(List<ItemStack> stacks, List<Component> lines) {
    }

    public final GuiHelper helpers = new GuiHelper();
    public final List<IRecipeCategory<?>> categories = new ArrayList<>();
    public final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();
    public final List<Info> infos = new ArrayList<>();
    public final Map<Class<?>, IGuiContainerHandler<?>> guiHandlers = new LinkedHashMap<>();
    public final List<IRecipeTransferInfo<?, ?>> transferInfos = new ArrayList<>();

    /** Runs a plugin's steps in the order JEI does. */
    public JeiRegistration load(IModPlugin plugin) {
        // Calls only these five plugin steps; JEI also calls others, such as registerItemSubtypes,
        // registerIngredients and registerRuntime, which a plugin's code never reaches here.
        plugin.registerCategories(this);
        plugin.registerRecipes(this);
        plugin.registerRecipeTransferHandlers(this);
        plugin.registerRecipeCatalysts(this);
        plugin.registerGuiHandlers(this);
        return this;
    }

    public IRecipeCategory<?> category(RecipeType<?> type) {
        return categories.stream().filter(c -> c.getRecipeType().equals(type)).findFirst().orElse(null);
    }

    /** Lays out one recipe the way its category places it. */
    public static <T> RecipeLayout layout(IRecipeCategory<T> category, T recipe) {
        RecipeLayout layout = new RecipeLayout();
        category.setRecipe(layout, recipe, new IFocusGroup() {
        });
        return layout;
    }

    /** The clickable areas the handler registered for the screen's class reports. */
    @SuppressWarnings("unchecked")
    public Collection<IGuiClickableArea> clickableAreas(AbstractContainerScreen<?> screen, double mouseX, double mouseY) {
        IGuiContainerHandler<AbstractContainerScreen<?>> handler = (IGuiContainerHandler<AbstractContainerScreen<?>>) guiHandlers.get(screen.getClass());
        return handler == null ? List.of() : handler.getGuiClickableAreas(screen, mouseX, mouseY);
    }

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
        categories.addAll(List.of(recipeCategories));
    }

    @Override
    public IJeiHelpers getJeiHelpers() { return helpers; }

    @Override
    public <T> void addRecipes(RecipeType<T> recipeType, List<T> list) {
        recipes.computeIfAbsent(recipeType, t -> new ArrayList<>()).addAll(list);
    }

    @Override
    public void addItemStackInfo(List<ItemStack> stacks, Component... descriptionComponents) {
        infos.add(new Info(stacks, List.of(descriptionComponents)));
    }

    @Override
    public void addRecipeCatalysts(RecipeType<?> recipeType, ItemLike... ingredients) {
        List<ItemStack> list = catalysts.computeIfAbsent(recipeType, t -> new ArrayList<>());
        for (ItemLike ingredient : ingredients) list.add(new ItemStack(ingredient));
    }

    @Override
    public <T extends AbstractContainerScreen<?>> void addGuiContainerHandler(Class<? extends T> guiClass, IGuiContainerHandler<T> guiHandler) {
        guiHandlers.put(guiClass, guiHandler);
    }

    @Override
    public <C extends AbstractContainerMenu, R> void addRecipeTransferHandler(IRecipeTransferInfo<C, R> recipeTransferInfo) {
        transferInfos.add(recipeTransferInfo);
    }
}
