// Stand-in for Minecraft's PageButton: a book's forward or back button.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class PageButton extends Button {
    private final boolean isForward;

    /**
     * playTurnSound is ignored; Minecraft plays a page sound.
     */
    public PageButton(int x, int y, boolean isForward, Button.OnPress onPress, boolean playTurnSound) {
        super(x, y, 23, 13, Component.m_237119_(), onPress);
        this.isForward = isForward;
    }

    public boolean isForward() { return isForward; }

    @Override
    protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}
}
