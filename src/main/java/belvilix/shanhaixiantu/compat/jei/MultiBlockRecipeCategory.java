/*
 * A JEI category that shows each distinct block a multiblock recipe's key refers to as an input
 * slot. The slots are drawn over a region cut from a GUI texture, with a vanilla block's item as
 * the icon.
 */
package belvilix.shanhaixiantu.compat.jei;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.datagens.multiblock.multiblock.MultiBlockRecipe;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class MultiBlockRecipeCategory implements IRecipeCategory<MultiBlockRecipe> {
    /**
     * Recipes registered under this type are the ones this category displays.
     */
    public final static RecipeType<MultiBlockRecipe> MULTIBLOCKRECIPE_TYPE = new RecipeType<>(ModMain.prefix("jei_multiblockrecipe"), MultiBlockRecipe.class);

    private static final ResourceLocation liandanlu0 = ModMain.prefix("textures/gui/container/liandanlu0.png");
    private final IDrawable background;
    private final IDrawable icon;

    public MultiBlockRecipeCategory(IGuiHelper helper) {
        // Takes the top-left 176x120 area of a texture declared as 176x210.
        this.background = helper.drawableBuilder(liandanlu0, 0, 0, 176, 120).setTextureSize(176, 210).build();
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(Blocks.f_50677_));
    }

    @Override
    public RecipeType<MultiBlockRecipe> getRecipeType() {
        return MULTIBLOCKRECIPE_TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.m_237115_("多方块结构");
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public IDrawable getIcon() {
        return this.icon;
    }

    //结构所需的每种方块各占一格
    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, MultiBlockRecipe recipe, IFocusGroup focuses) {
        int i = 0;
        // distinct keeps one slot per block even if several key entries map to it. Order follows
        // the key map's values.
        for (var block : recipe.getKey().values().stream().distinct().toList()) {
            // Eight slots per row, 18 px apart; the tenth block (i = 9) lands at x 33, y 29.
            builder.addSlot(RecipeIngredientRole.INPUT, 15 + 18 * (i % 8), 11 + 18 * (i / 8)).addItemStack(new ItemStack(block));
            i++;
        }
    }
}
