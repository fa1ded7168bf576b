/*
 * Draws the crafting screen for the menu's block entity: a 176 x 210 background, then, only when
 * the block entity reports a matching ArtifactCraftingRecipe, that recipe's getLingli, getGrade
 * and getSuccess values, a red warning when its grade is above the block entity's level, and two
 * progress bars driven by getProgress over getMaxProgress. The label pass draws only the centred
 * title.
 */
package belvilix.shanhaixiantu.screen.lianqiding;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.blocks.lianqiding.LianqidingBlockEntity;
import belvilix.shanhaixiantu.recipe.ArtifactCraftingRecipe;
import belvilix.shanhaixiantu.screen.FunctionAbstractContainerScreen;

import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class LianqidingScreen extends FunctionAbstractContainerScreen<LianqidingMenu> {

    public LianqidingScreen(LianqidingMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
    }

    @Override
    protected void m_7856_() {
        this.f_97726_ = 176;//背景图片宽度
        this.f_97727_ = 210;//背景图片高度
        // Centres the measured title inside the 176-pixel width: a title 40 pixels wide starts at
        // (176 - 40) / 2 = 68.
        this.f_97728_ = (this.f_97726_ - this.f_96547_.m_92852_(this.f_96539_)) / 2;
        this.f_97729_ = 10;
        // Sizes are assigned before the superclass call so that it already sees 176 x 210.
        super.m_7856_();
    }

    @Override
    public void m_88315_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        super.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        this.m_280072_(pGuiGraphics, pMouseX, pMouseY);//该方法渲染鼠标位于物品上时出现物品名称的文本框
    }

    private static final ResourceLocation lianqiding0 =
            ModMain.prefix("textures/gui/container/lianqiding0.png");

    private static final ResourceLocation tiao1 =
            ModMain.prefix("textures/gui/container/tiao1.png");
    private static final ResourceLocation tiao2 =
            ModMain.prefix("textures/gui/container/lianqitiao.png");


    @Override
    protected void m_7286_(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        this.m_280273_(pGuiGraphics);
        // The background texture is 176 x 210 and is drawn one-to-one at the screen's top-left
        // corner.
        pGuiGraphics.m_280163_(lianqiding0, this.f_97735_, this.f_97736_, 0.0F, 0.0F, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
        LianqidingBlockEntity blockEntity = this.f_97732_.getBlockEntity();
        // The recipe is queried on every frame; with no recipe, nothing beyond the background is
        // drawn, including both progress bars.
        Optional<ArtifactCraftingRecipe> recipeFor = blockEntity.getRecipeFor();
        if (recipeFor.isPresent()) {
            // Text lines start at x+111 and step down 10 pixels per line, from y+11 to y+41.
            pGuiGraphics.m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("灵力消耗：" + recipeFor.get().getLingli()).m_130940_(ChatFormatting.AQUA), this.f_97735_+111, this.f_97736_+11, -16711936, false);
            pGuiGraphics.m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("所需丹炉品阶：" + recipeFor.get().getGrade()).m_130940_(ChatFormatting.AQUA), this.f_97735_+111, this.f_97736_+21, -16711936, false);
            pGuiGraphics.m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("成功率：" + recipeFor.get().getSuccess()).m_130940_(ChatFormatting.AQUA), this.f_97735_+111, this.f_97736_+31, -16711936, false);
            // Compares the recipe's grade field with getLv, so an equal grade shows no warning.
            if (recipeFor.get().grade > blockEntity.getLv())
                pGuiGraphics.m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("需要品阶更高的炼器鼎").m_130940_(ChatFormatting.RED), this.f_97735_+111, this.f_97736_+41, -16711936, false);
            float progress = (float) blockEntity.getProgress() / blockEntity.getMaxProgress();
            // The arrow's width grows with progress: at 0.5 it draws 11 of its 22 pixels.
            pGuiGraphics.m_280163_(tiao1, this.f_97735_+100, this.f_97736_+62, 0.0F, 0.0F, (int) (22*progress),15, 22, 15);
            // Offset of the unfilled part of a 92-pixel-tall bar, so the drawn part grows from the
            // bottom; progress 0.25 gives v = 69, which draws texture rows 69 to 91 at y+28+69.
            int v = (int) (92-progress * 92);
            pGuiGraphics.m_280163_(tiao2, this.f_97735_+10, this.f_97736_+28+v, 0.0F, v,83,92-v,83,92);
        }
    }

    @Override
    protected void m_280003_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY) {
        // Only the title is drawn here, at the offsets set in the initialiser.
        pGuiGraphics.m_280614_(this.f_96547_, this.f_96539_, this.f_97728_, this.f_97729_, 4210752, false);
    }
}
