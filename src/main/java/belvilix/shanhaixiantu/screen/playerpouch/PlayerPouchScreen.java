/*
 * Renders the pouch menu with the generic_54 texture, cutting it into a top band whose height
 * follows the menu's row count and a fixed 96-pixel band for the player inventory. The constructor
 * derives the image height from the rows and places the inventory label relative to it.
 */
package belvilix.shanhaixiantu.screen.playerpouch;

import belvilix.shanhaixiantu.ModMain;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class PlayerPouchScreen extends AbstractContainerScreen<PlayerPouchMenu> implements MenuAccess<PlayerPouchMenu> {
    private static final ResourceLocation CONTAINER_BACKGROUND = ModMain.parse("textures/gui/container/generic_54.png");
    private final int containerRows;

    public PlayerPouchScreen(PlayerPouchMenu pMenu, Inventory pPlayerInventory, Component pTitle) {

        super(pMenu, pPlayerInventory, pTitle);
        this.containerRows = pMenu.getRowCount();
        // With 3 rows the height is 114 + 54 = 168, and f_97731_ becomes 74.
        this.f_97727_ = 114 + this.containerRows * 18;
        this.f_97731_ = this.f_97727_ - 94;
    }


    @Override
    public void m_88315_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        this.m_280273_(pGuiGraphics);
        super.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        this.m_280072_(pGuiGraphics, pMouseX, pMouseY);
    }

    protected void m_7286_(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        // Centres the image: the offset is half the free space on each axis.
        int i = (this.f_96543_ - this.f_97726_) / 2;
        int j = (this.f_96544_ - this.f_97727_) / 2;
        // The top band covers rows * 18 + 17 texture pixels from v 0. With 3 rows that is 71.
        pGuiGraphics.m_280218_(CONTAINER_BACKGROUND, i, j, 0, 0, this.f_97726_, this.containerRows * 18 + 17);
        // The lower band is taken from v 126 and placed directly under the top band, so texture
        // rows between those two bands are never drawn for smaller pouches.
        pGuiGraphics.m_280218_(CONTAINER_BACKGROUND, i, j + this.containerRows * 18 + 17, 0, 126, this.f_97726_, 96);
    }
}
