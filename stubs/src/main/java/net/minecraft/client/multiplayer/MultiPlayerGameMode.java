// Stand-in for Minecraft's MultiPlayerGameMode: sends the client's menu button clicks; in this one process it clicks the server player's open menu directly.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class MultiPlayerGameMode {
    public void m_105208_(int containerId, int buttonId) {
        Player player = Minecraft.m_91087_().f_91074_.serverPlayer();
        AbstractContainerMenu menu = player.f_36096_;
        // No spectator or stillValid check and no broadcast afterwards; Minecraft's server does
        // both.
        if (menu != null && menu.f_38840_ == containerId) menu.m_6366_(player, buttonId);
    }
}
