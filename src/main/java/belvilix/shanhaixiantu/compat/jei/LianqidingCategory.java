/*
 * Shows the artifact cauldron's ArtifactCraftingRecipe entries in JEI, with one category object
 * for each cauldron level. The constructor copies the level from the given LianqidingBlock. That
 * level then decides which of five RecipeType constants getRecipeType reports, while
 * getRecipeTypeWithLV maps a bare level number the same way. When a recipe is displayed, setRecipe
 * places five inputs and one result over the shared background, and draw prints three lines of
 * recipe values.
 */
package belvilix.shanhaixiantu.compat.jei;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.blocks.lianqiding.LianqidingBlock;
import belvilix.shanhaixiantu.recipe.ArtifactCraftingRecipe;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableBuilder;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class LianqidingCategory implements IRecipeCategory<ArtifactCraftingRecipe> {
    /**
     * Five separate types, one for each cauldron level, whose ids end in the level number. This
     * keeps each level's recipes in a category of its own.
     */
    public final static RecipeType<ArtifactCraftingRecipe> GEM_LIANQIDING1_TYPE = new RecipeType<>(ModMain.prefix("jei_lianqiding1"), ArtifactCraftingRecipe.class);
    public final static RecipeType<ArtifactCraftingRecipe> GEM_LIANQIDING2_TYPE = new RecipeType<>(ModMain.prefix("jei_lianqiding2"), ArtifactCraftingRecipe.class);
    public final static RecipeType<ArtifactCraftingRecipe> GEM_LIANQIDING3_TYPE = new RecipeType<>(ModMain.prefix("jei_lianqiding3"), ArtifactCraftingRecipe.class);
    public final static RecipeType<ArtifactCraftingRecipe> GEM_LIANQIDING4_TYPE = new RecipeType<>(ModMain.prefix("jei_lianqiding4"), ArtifactCraftingRecipe.class);
    public final static RecipeType<ArtifactCraftingRecipe> GEM_LIANQIDING5_TYPE = new RecipeType<>(ModMain.prefix("jei_lianqiding5"), ArtifactCraftingRecipe.class);

    private static final ResourceLocation lianqiding0 = ModMain.prefix("textures/gui/container/lianqiding0.png");
    private final IDrawable background;
    private final IDrawable icon;
    /**
     * Holds the block's level from construction onward, and getRecipeType uses it to choose the
     * type.
     */
    private int lv = 0;
    /**
     * Kept only so that getTitle can read the block's name component.
     */
    private LianqidingBlock block;

    public LianqidingCategory(IGuiHelper helper, LianqidingBlock block) {
        lv = block.getLv();
        // Crops a 176x120 area starting at the texture's origin.
        IDrawableBuilder iDrawableBuilder = helper.drawableBuilder(lianqiding0, 0, 0, 176, 120);
        // The texture is declared as 176x210 in size, so only the upper portion is drawn.
        this.background = iDrawableBuilder.setTextureSize(176, 210).build();
        // The cauldron block, rendered as an item stack, serves as the category icon.
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(block));
        this.block = block;
    }

    /**
     * Static version of the level lookup. Inputs 1 to 5 select their matching type, and anything
     * else, such as 0, negatives or 6, yields the level-1 type. For example,
     * getRecipeTypeWithLV(5) returns jei_lianqiding5.
     */
    public static RecipeType<ArtifactCraftingRecipe> getRecipeTypeWithLV(int lv) {
        return switch (lv) {
            case 1 -> GEM_LIANQIDING1_TYPE;
            case 2 -> GEM_LIANQIDING2_TYPE;
            case 3 -> GEM_LIANQIDING3_TYPE;
            case 4 -> GEM_LIANQIDING4_TYPE;
            case 5 -> GEM_LIANQIDING5_TYPE;
            default -> GEM_LIANQIDING1_TYPE;
        };
    }

    @Override
    public RecipeType<ArtifactCraftingRecipe> getRecipeType() {
        // Matches getRecipeTypeWithLV case for case, so an instance and the static lookup agree on
        // a level's type.
        return switch (lv) {
            case 1 -> GEM_LIANQIDING1_TYPE;
            case 2 -> GEM_LIANQIDING2_TYPE;
            case 3 -> GEM_LIANQIDING3_TYPE;
            case 4 -> GEM_LIANQIDING4_TYPE;
            case 5 -> GEM_LIANQIDING5_TYPE;
            default -> GEM_LIANQIDING1_TYPE;
        };
    }

    @Override
    public Component getTitle() {
        // Uses the block's m_49954_ component as the category title, which gives each level a
        // title from its own block.
        return block.m_49954_();
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public IDrawable getIcon() {
        return this.icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, ArtifactCraftingRecipe recipe, IFocusGroup focuses) {
        // Ingredients are read by fixed index 0 through 4 from m_7527_(), so each recipe needs at
        // least five entries. Each index always lands on the same slot coordinates.
        builder.addSlot(RecipeIngredientRole.INPUT, 15, 11).addIngredients(recipe.m_7527_().get(0));
        builder.addSlot(RecipeIngredientRole.INPUT, 48, 46).addIngredients(recipe.m_7527_().get(1));
        builder.addSlot(RecipeIngredientRole.INPUT, 30, 64).addIngredients(recipe.m_7527_().get(2));
        builder.addSlot(RecipeIngredientRole.INPUT, 48, 64).addIngredients(recipe.m_7527_().get(3));
        builder.addSlot(RecipeIngredientRole.INPUT, 66, 64).addIngredients(recipe.m_7527_().get(4));
        // The output slot shows the recipe's result stack.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 129, 62).addItemStack(recipe.result);
    }

    @Override
    public void draw(ArtifactCraftingRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        // Writes three stacked lines at x 111, y 11, 21 and 31. Each line pairs a fixed label with
        // one recipe value, in the order getLingli, getGrade, getSuccess.
        guiGraphics.m_280614_(
                Minecraft.m_91087_().f_91062_,
                Component.m_237115_("灵力消耗：" + recipe.getLingli()).m_130940_(ChatFormatting.AQUA),
                111, 11, -16711936, false
        );
        guiGraphics.m_280614_(
                Minecraft.m_91087_().f_91062_,
                Component.m_237115_("所需炼器鼎品阶：" + recipe.getGrade()).m_130940_(ChatFormatting.AQUA),
                111, 21, -16711936, false
        );
        guiGraphics.m_280614_(
                Minecraft.m_91087_().f_91062_,
                Component.m_237115_("成功率：" + recipe.getSuccess()).m_130940_(ChatFormatting.AQUA),
                111, 31, -16711936, false
        );
    }
}
