// Stand-in for Minecraft's AbstractWidget: position, size, message, visible/active flags; rendering draws when visible.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private final Component message;
    public boolean f_93623_ = true;
    public boolean f_93624_ = true;
    protected float f_93625_ = 1.0F;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public int m_252754_() { return x; }

    public int m_252907_() { return y; }

    public int m_5711_() { return width; }

    public int m_93694_() { return height; }

    public Component getMessage() { return message; }

    public boolean m_274382_() { return false; }

    public int getFGColor() { return f_93623_ ? 0xFFFFFF : 0xA0A0A0; }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Only checks visibility here, while Minecraft's render also works out from the mouse
        // position whether the widget is hovered.
        if (f_93624_) m_87963_(graphics, mouseX, mouseY, partialTick);
    }

    /** A click on the widget, as the mouse would give it: only visible, active widgets take it. */
    public void click() {
        if (f_93624_ && f_93623_) onClick();
    }

    protected void onClick() {}

    protected abstract void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick);

    protected abstract void m_168797_(NarrationElementOutput output);
}
