// Stand-in for Minecraft's AbstractButton: a widget whose click calls onPress; draws its message.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public abstract class AbstractButton extends AbstractWidget {
    protected static final ResourceLocation f_93617_ = new ResourceLocation("minecraft", "textures/gui/widgets.png");

    public AbstractButton(int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
    }

    public abstract void m_5691_();

    @Override
    protected void onClick() { m_5691_(); }

    @Override
    protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Draws only the message, unlike Minecraft, which first draws the button's background
        // sprite behind it.
        m_280139_(graphics, Minecraft.m_91087_().f_91062_, getFGColor());
    }

    public void m_280139_(GuiGraphics graphics, Font font, int color) {
        graphics.m_280614_(font, getMessage(), m_252754_() + 2, m_252907_() + (m_93694_() - 8) / 2, color, true);
    }
}
