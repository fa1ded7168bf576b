// Stand-in for Minecraft's GameRenderer: only the position-texture shader, which the stand-in does not load.
package net.minecraft.client.renderer;

public class GameRenderer {
    public static ShaderInstance m_172817_() { return null; }
}
