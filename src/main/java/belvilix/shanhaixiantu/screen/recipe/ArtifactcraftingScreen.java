/*
 * Renders the screen for ArtifactcraftingMenu. m_7856_ fixes a 176 by 210 panel and centres it,
 * and m_7286_ draws the background texture over that panel. Each frame, m_88315_ searches recipes
 * of the artifactcrafting type for one that matches the menu's slots, treating the last slot as
 * the result and the leading slots as ordered inputs. When any recipe matches, the first hit's
 * getLingli, getGrade and getSuccess values are drawn as three text lines at a fixed offset inside
 * the panel.
 */
package belvilix.shanhaixiantu.screen.recipe;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.recipe.ArtifactCraftingRecipe;
import belvilix.shanhaixiantu.recipe.RecipeTypeRegistries;
import belvilix.shanhaixiantu.screen.FunctionAbstractContainerScreen;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeManager;

public class ArtifactcraftingScreen extends FunctionAbstractContainerScreen<ArtifactcraftingMenu> {

    private final static ResourceLocation TEXTURE = ModMain.prefix("textures/gui/tujiebg.png");

    public ArtifactcraftingScreen(ArtifactcraftingMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);

    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // The panel size is set after the superclass call, so the centring below uses these
        // values.
        this.f_97726_ = 176;
        this.f_97727_ = 210;
        // Centres the panel: with f_96543_ of 400, f_97735_ = (400 - 176) / 2 = 112. The vertical
        // offset is worked out the same way from 210.
        this.f_97735_ = (this.f_96543_ - this.f_97726_) / 2;
        this.f_97736_ = (this.f_96544_ - this.f_97727_) / 2;
    }

    @Override
    public void m_88315_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        super.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        RecipeManager recipeManager = Minecraft.m_91087_().f_91073_.m_7465_();
        if (recipeManager != null) {
            NonNullList<Slot> slotNonNullList = this.f_97732_.f_38839_;
            // Without this guard, the result lookup below would call get(-1) on an empty list.
            if (slotNonNullList.isEmpty()) {
                return;
            }
            // The last slot holds the result; the preceding slots are matched against the recipe inputs
            List<ArtifactCraftingRecipe> matchedRecipes = recipeManager.m_44013_(RecipeTypeRegistries.artifactcrafting.get())
                    .stream()
                    .filter(recipe -> {
                                // A recipe qualifies only if its result matches the item in the
                                // last slot.
                                if (!recipe.result.m_150930_(slotNonNullList.get(slotNonNullList.size() - 1).m_7993_().m_41720_())) {
                                    return false;
                                } else {
                                    NonNullList<Ingredient> inputItems = recipe.inputItems;
                                    // Recipes with more inputs than there are slots are rejected
                                    // before indexing, so get(i) stays in range.
                                    if (inputItems.size() > slotNonNullList.size()) {
                                        return false;
                                    }
                                    // Ingredient i is tested against slot i, so input order
                                    // matters. With zero inputs, allMatch returns true.
                                    return IntStream.range(0, inputItems.size())
                                            .allMatch(i -> {
                                                return inputItems.get(i).test(slotNonNullList.get(i).m_7993_());
                                            });
                                }

                            }
                    ).collect(Collectors.toList());
            if (!matchedRecipes.isEmpty()) {
                // When several recipes match, only the first one returned by the recipe manager is
                // shown.
                ArtifactCraftingRecipe artifactCraftingRecipe = matchedRecipes.get(0);
                // The lines start 78 pixels right of and below the panel corner, each 10 pixels
                // under the previous one.
                pGuiGraphics.m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("灵力消耗：" + artifactCraftingRecipe.getLingli()).m_130940_(ChatFormatting.AQUA), this.f_97735_ + 78, this.f_97736_ + 78, -16711936, false);
                pGuiGraphics.m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("所需炼器鼎品阶：" + artifactCraftingRecipe.getGrade()).m_130940_(ChatFormatting.AQUA), this.f_97735_ + 78, this.f_97736_ + 78 + 10, -16711936, false);
                pGuiGraphics.m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("成功率：" + artifactCraftingRecipe.getSuccess()).m_130940_(ChatFormatting.AQUA), this.f_97735_ + 78, this.f_97736_ + 78 + 20, -16711936, false);
            }

        }

        this.m_280072_(pGuiGraphics, pMouseX, pMouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        // Region and texture size both equal the panel size, so the whole image maps onto the
        // panel once.
        pGuiGraphics.m_280163_(TEXTURE, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
    }
}
