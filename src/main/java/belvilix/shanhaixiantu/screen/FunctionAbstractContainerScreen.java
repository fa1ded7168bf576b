/*
 * Adds one ToServerButton per entry of the menu's button map on each init of a screen for a
 * ReAbstractContainerMenu. Each button gets the menu, the entry's numeric key, its ButtonMenu and
 * the screen offsets f_97735_ and f_97736_.
 */
package belvilix.shanhaixiantu.screen;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public abstract class FunctionAbstractContainerScreen<T extends ReAbstractContainerMenu> extends AbstractContainerScreen<T> {
    public FunctionAbstractContainerScreen(T pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        //每个菜单按钮对应一个发往服务端的按钮
        this.f_97732_.getButtonFunctionMap().forEach((key, buttonMenu) ->
                this.m_142416_(new ToServerButton(this.f_97732_, key, buttonMenu, this.f_97735_, this.f_97736_)));
    }

}
