// Stand-in for Minecraft's Button: a button that calls its OnPress when pressed.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public class Button extends AbstractButton {
    protected final OnPress onPress;

    protected Button(int x, int y, int width, int height, Component message, OnPress onPress) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    @Override
    public void m_5691_() { onPress.onPress(this); }

    @Override
    protected void m_168797_(NarrationElementOutput output) {}

    public interface OnPress {
        void onPress(Button button);
    }
}
