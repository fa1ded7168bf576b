/*
 * Keeps a menu's buttons in an insertion-ordered map keyed 0, 1, 2 and so on, and runs a button's
 * server task when m_6366_ receives that key. The map is filled lazily: the first
 * getButtonFunctionMap call on an empty map runs createButtonFunctions.
 */
package belvilix.shanhaixiantu.screen;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public abstract class ReAbstractContainerMenu extends AbstractContainerMenu implements ButtonFunction {
    private final Map<Integer, ButtonMenu> buttonFunctionMap = new LinkedHashMap<>();

    protected ReAbstractContainerMenu(@Nullable MenuType<?> pMenuType, int pContainerId) {
        super(pMenuType, pContainerId);
    }

    //按钮在两端按同样的顺序编号，点击时服务端按编号执行
    protected void addButtonServer(int left, int top, int width, int height, ButtonMenu.Task serverrun, Component pMessage) {
        // The key is the map's size before insertion, so the third call gets key 2; the client
        // task passed here is always null.
        buttonFunctionMap.put(buttonFunctionMap.size(), new ButtonMenu(left, top, width, height, null, serverrun, pMessage));
    }

    @Override
    public Map<Integer, ButtonMenu> getButtonFunctionMap() {
        // If createButtonFunctions adds nothing, it runs again on every later call.
        if (buttonFunctionMap.isEmpty()) {
            createButtonFunctions();
        }
        return buttonFunctionMap;
    }

    @Override
    public boolean m_6366_(Player pPlayer, int pId) {
        ButtonMenu buttonMenu = getButtonFunctionMap().get(pId);
        if (buttonMenu != null && buttonMenu.serverrun() != null) {
            buttonMenu.serverrun().task();
            return true;
        }
        return false;
    }
}
