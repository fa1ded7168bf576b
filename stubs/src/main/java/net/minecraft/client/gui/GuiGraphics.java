// Stand-in for Minecraft's GuiGraphics: keeps every string it is asked to draw (text and tooltip lines); blits do nothing.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    /** The strings drawn so far, in order. */
    public final List<String> strings = new ArrayList<>();
    private final PoseStack pose = new PoseStack();

    public PoseStack m_280168_() { return pose; }

    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
        strings.add(text.getString());
        return x + font.m_92852_(text);
    }

    /** Text wrapped to a width: keeps each of its lines (this font breaks lines only where the text does). */
    public void m_280554_(Font font, Component text, int x, int y, int width, int color) {
        // Ignores the width; Minecraft also breaks lines that are wider than it.
        for (String line : text.getString().split("\n")) strings.add(line);
    }

    public void m_280666_(Font font, List<Component> lines, int mouseX, int mouseY) {
        for (Component line : lines) strings.add(line.getString());
    }

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {}

    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {}

    public void m_280411_(ResourceLocation texture, int x, int y, int width, int height, float u, float v, int uWidth, int vHeight, int textureWidth, int textureHeight) {}

    public void m_280027_(ResourceLocation texture, int x, int y, int width, int height, int sliceWidth, int sliceHeight, int uWidth, int vHeight, int u, int v) {}

    public void m_280246_(float red, float green, float blue, float alpha) {}
}
