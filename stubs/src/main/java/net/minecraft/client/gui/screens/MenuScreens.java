// Stand-in for Minecraft's MenuScreens: keeps the screen constructor registered for each menu type, so opening a menu can create its screen.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MenuScreens {
    private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

    public static <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> constructor) {
        // A repeated type replaces its constructor here; Minecraft throws.
        SCREENS.put(type, constructor);
    }

    /** The screen constructor registered for a menu type, or null. */
    public static ScreenConstructor<?, ?> constructor(MenuType<?> type) { return SCREENS.get(type); }

    /** As Forge's client does on opening: it first makes its own menu from the extra data the server wrote (what that constructor does on
     *  the client, such as closing, happens); then the local player's open menu becomes the server's (one process) and the screen
     *  registered for its type opens. */
    @SuppressWarnings("unchecked")
    public static <M extends AbstractContainerMenu> void open(M menu, Component title, FriendlyByteBuf extraData) {
        Minecraft minecraft = Minecraft.m_91087_();
        if (menu.m_6772_() != null) menu.m_6772_().create(menu.f_38840_, minecraft.f_91074_.m_150109_(), extraData);
        ScreenConstructor<M, ?> constructor = (ScreenConstructor<M, ?>) SCREENS.get(menu.m_6772_());
        minecraft.f_91074_.f_36096_ = menu;
        // With no registered screen nothing opens, silently; Minecraft logs a warning.
        if (constructor != null) minecraft.m_91152_(constructor.create(menu, minecraft.f_91074_.m_150109_(), title));
    }

    public interface ScreenConstructor<M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> {
        U create(M menu, Inventory inventory, Component title);
    }
}
