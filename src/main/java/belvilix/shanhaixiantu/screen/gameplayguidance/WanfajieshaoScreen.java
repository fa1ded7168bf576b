/*
 * Shows a two-page guide: a 354 by 190 image centred in the window, with a title line and the
 * current page's text drawn over it. Both page buttons clamp currentPage to the PAGES range and
 * then call updateButtonVisibility, so only a button that would change the page is shown.
 */
package belvilix.shanhaixiantu.screen.gameplayguidance;

import belvilix.shanhaixiantu.ModMain;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.PageButton;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

//玩法介绍：两页浅色纸面，文字按宽度换行，翻页按钮切换
public class WanfajieshaoScreen extends Screen {
    private static final ResourceLocation TEXTURE = ModMain.prefix("textures/gui/wanfajieshao.png");
    private static final String[] PAGES = {"玩法介绍1页", "玩法介绍2页"};

    protected int imageWidth = 354;
    protected int imageHeight = 190;
    protected int leftPos;
    protected int topPos;
    /**
     * Set only here and by the buttons, so it survives re-init, such as on resize, and the same
     * page stays open.
     */
    int currentPage = 0;

    private PageButton forwardButton;
    private PageButton backButton;

    public WanfajieshaoScreen(Component pTitle) {
        super(pTitle);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Centred with integer division: a width f_96543_ of 854 gives (854 - 354) / 2 = 250.
        this.leftPos = (this.f_96543_ - this.imageWidth) / 2;
        this.topPos = (this.f_96544_ - this.imageHeight) / 2;
        // Forward sits 10 pixels past the image's right edge (leftPos + 364), and back starts 33
        // pixels left of the image; both sit at the image's bottom y.
        this.forwardButton = this.m_142416_(new PageButton(this.leftPos + imageWidth + 10, this.topPos + imageHeight, true, (button) -> {
            this.currentPage = Math.min(this.currentPage + 1, PAGES.length - 1);
            this.updateButtonVisibility();
        }, true));
        this.backButton = this.m_142416_(new PageButton(this.leftPos - 33, this.topPos + imageHeight, false, (button) -> {
            this.currentPage = Math.max(this.currentPage - 1, 0);
            this.updateButtonVisibility();
        }, true));
        this.updateButtonVisibility();
    }

    private void updateButtonVisibility() {
        this.forwardButton.f_93624_ = this.currentPage < PAGES.length - 1;
        this.backButton.f_93624_ = this.currentPage > 0;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        super.m_88315_(guiGraphics, mouseX, mouseY, delta);
        guiGraphics.m_280163_(TEXTURE, this.leftPos, this.topPos, 0.0F, 0.0F, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
        guiGraphics.m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("玩法介绍主题"), this.leftPos + 20, this.topPos + 10, 0, false);
        // Page text starts 24 pixels down, under the title at 10, and wraps at imageWidth - 40 =
        // 314 pixels, leaving 20 on each side.
        guiGraphics.m_280554_(Minecraft.m_91087_().f_91062_, Component.m_237115_(PAGES[currentPage]), this.leftPos + 20, this.topPos + 24, this.imageWidth - 40, 0);
    }
}
