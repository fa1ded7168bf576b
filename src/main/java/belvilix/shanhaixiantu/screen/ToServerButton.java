/*
 * Button for a ReAbstractContainerMenu that runs its entry's client task when clicked and then
 * reports the button index to the server. Its position is the ButtonMenu offset plus leftPos and
 * topPos, and it draws itself from the texture f_93617_.
 */
package belvilix.shanhaixiantu.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.util.Mth;

public class ToServerButton extends AbstractButton {
    /**
     * Key into pMenu's button map and also the id sent to the server. The map must hold an entry
     * for this key, or the click throws.
     */
    private int index;

    protected ReAbstractContainerMenu pMenu;

    public ToServerButton(ReAbstractContainerMenu pMenu, Integer key, ButtonMenu buttonMenu,int leftPos,int topPos) {
        super(buttonMenu.left()+leftPos,buttonMenu.top()+topPos, buttonMenu.width(), buttonMenu.height(), buttonMenu.pMessage());
        this.index=key;
        this.pMenu=pMenu;
    }

    @Override
    public void m_5691_() {
        ButtonMenu.Task clientrun = pMenu.getButtonFunctionMap().get(index).clientrun();
        if(clientrun!=null)
            clientrun.task();
        // Sent after the client task, together with the menu's f_38840_ id and this index.
        Minecraft.m_91087_().f_91072_.m_105208_(pMenu.f_38840_, index);
    }



    protected void m_87963_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        Minecraft minecraft = Minecraft.m_91087_();
        pGuiGraphics.m_280246_(1.0F, 1.0F, 1.0F, this.f_93625_);
        RenderSystem.enableBlend();
        RenderSystem.enableDepthTest();
        pGuiGraphics.m_280027_(f_93617_, m_252754_(), m_252907_(), this.m_5711_(), this.m_93694_(), 20, 4, 200, 20, 0, this.m_274533_());
        pGuiGraphics.m_280246_(1.0F, 1.0F, 1.0F, 1.0F);
        int i = this.getFGColor();
        // f_93625_ is scaled to the range 0 to 255 and shifted into the top byte as the text
        // colour's alpha.
        this.m_280139_(pGuiGraphics, minecraft.f_91062_, i | Mth.m_14167_(this.f_93625_ * 255.0F) << 24);
    }

    private int m_274533_() {
        int i = 1;
        if (!this.f_93623_) {
            i = 0;
        } else if (this.m_274382_()) {
            i = 2;
        }

        // Picks the texture row: 46 when f_93623_ is false, 86 when m_274382_ holds, and 66
        // otherwise.
        return 46 + i * 20;
    }

    @Override
    protected void m_168797_(NarrationElementOutput pNarrationElementOutput) {

    }
}
