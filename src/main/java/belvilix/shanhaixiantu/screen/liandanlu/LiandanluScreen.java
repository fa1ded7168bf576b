/*
 * Draws the liandanlu screen for LiandanluMenu over a 176×210 background texture. Only while the
 * block entity returns a recipe from getRecipeFor, it also writes that recipe's getLingli,
 * getGrade and getSuccess values. It adds a red warning when the recipe's grade is above the block
 * entity's getLv. It fills two progress bars from getProgress divided by getMaxProgress. Tooltips
 * are drawn after everything else, and the only label drawn is the title.
 */
package belvilix.shanhaixiantu.screen.liandanlu;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.blocks.liandanlu.LiandanluBlockEntity;
import belvilix.shanhaixiantu.recipe.AlchemyRecipe;
import belvilix.shanhaixiantu.screen.FunctionAbstractContainerScreen;

import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class LiandanluScreen extends FunctionAbstractContainerScreen<LiandanluMenu> {
    public LiandanluScreen(LiandanluMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
    }

    @Override
    protected void m_7856_() {
        this.f_97726_ = 176;
        this.f_97727_ = 210;
        // Centres the title: with a title 40 pixels wide, x is (176 − 40) / 2 = 68.
        this.f_97728_ = (this.f_97726_ - this.f_96547_.m_92852_(this.f_96539_)) / 2;
        this.f_97729_ = 10;
        // Width and height are set before the superclass init so that init uses this 176×210 size.
        super.m_7856_();
    }

    @Override
    public void m_88315_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        super.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        // Called after the superclass render, so tooltips appear above the slots and background.
        m_280072_(pGuiGraphics, pMouseX, pMouseY);
    }

    //绘制的控制
    private static final ResourceLocation liandanlu0 = ModMain.prefix("textures/gui/container/liandanlu0.png");
    private static final ResourceLocation tiao1 = ModMain.prefix("textures/gui/container/tiao1.png");
    private static final ResourceLocation tiao2 = ModMain.prefix("textures/gui/container/liandantiao.png");
    @Override
    protected void m_7286_(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {

        this.m_280273_(pGuiGraphics);
        // Draws the whole background texture once at the screen's top-left corner, with the
        // texture size equal to the image size.
        pGuiGraphics.m_280163_(liandanlu0, this.f_97735_, this.f_97736_, 0.0F, 0.0F, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
        LiandanluBlockEntity blockEntity = f_97732_.getBlockEntity();
        Optional<AlchemyRecipe> recipeFor = blockEntity.getRecipeFor();
        if (recipeFor.isPresent()) {
            pGuiGraphics.m_280614_(Minecraft.m_91087_().f_91062_,
                    Component.m_237115_("灵力消耗："+  recipeFor.get().getLingli()).m_130940_(ChatFormatting.AQUA), this.f_97735_+111,this.f_97736_+11, -16711936, false);
            pGuiGraphics.m_280614_(Minecraft.m_91087_().f_91062_,
                    Component.m_237115_("所需丹炉品阶：" + recipeFor.get().getGrade()).m_130940_(ChatFormatting.AQUA), this.f_97735_+111,this.f_97736_+21, -16711936, false);
            pGuiGraphics.m_280614_(Minecraft.m_91087_().f_91062_,
                    Component.m_237115_("成功率：" + recipeFor.get().getSuccess()).m_130940_(ChatFormatting.AQUA), this.f_97735_+111,this.f_97736_+31, -16711936, false);
            if (recipeFor.get().grade > blockEntity.getLv()) {
                pGuiGraphics.m_280614_(Minecraft.m_91087_().f_91062_,
                        Component.m_237115_("需要品阶更高的丹炉").m_130940_(ChatFormatting.RED), this.f_97735_+111,this.f_97736_+41, -16711936, false);
            }
            float current = blockEntity.getProgress();
            float max=blockEntity.getMaxProgress();
            // Fraction of the work done, for example 30 of 60 gives 0.5.
            float progress = current / max;
            // Horizontal arrow revealed from the left: at 0.5 it shows (int)(22 × 0.5) = 11 of the
            // 22 pixel columns.
            pGuiGraphics.m_280163_(tiao1, this.f_97735_+100, this.f_97736_+62, 0.0F, 0.0F, (int) (22 * progress), 15, 22, 15);
            // Number of rows cut from the top of the 81-pixel bar: at 0.5 this is (int)40.5 = 40.
            int v = (int)(81-progress*81);
            // Starts both the screen y and the texture v at the cut row, so the bar fills upward
            // from its bottom edge; at 0.5 it draws rows 40–80, a height of 41.
            pGuiGraphics.m_280163_(tiao2, this.f_97735_+14, this.f_97736_+32+v, 0.0F, v, 81, 81-v , 81, 81);
        }
    }

    @Override
    protected void m_280003_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY) {
        // Overrides the default label drawing so that only the title is shown, at the position set
        // in init, with no player inventory label.
        pGuiGraphics.m_280614_(this.f_96547_, this.f_96539_, this.f_97728_, this.f_97729_, 4210752, false);
    }



}
