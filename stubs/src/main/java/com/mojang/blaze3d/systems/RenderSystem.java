// Stand-in for Blaze3D's RenderSystem: render state calls; plain, they do nothing.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    public static void enableBlend() {}

    public static void disableBlend() {}

    public static void defaultBlendFunc() {}

    public static void enableDepthTest() {}

    public static void setShader(Supplier<ShaderInstance> shader) {}

    /**
     * Always null here; Blaze3D returns the shader that setShader last set.
     */
    public static ShaderInstance getShader() { return null; }

    public static void setShaderColor(float red, float green, float blue, float alpha) {}

    public static void setShaderTexture(int unit, ResourceLocation texture) {}
}
