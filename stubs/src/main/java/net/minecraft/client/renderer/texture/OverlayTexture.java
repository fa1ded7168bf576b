// Stand-in for Minecraft's OverlayTexture: the packed "no overlay" value; plain.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    /**
     * Zero here, unlike Minecraft's packed value.
     */
    public static final int f_118083_ = 0;
}
