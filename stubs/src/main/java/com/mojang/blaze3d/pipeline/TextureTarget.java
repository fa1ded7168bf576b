// Stand-in for Blaze3D's TextureTarget: an off-screen frame buffer of a size; plain.
package com.mojang.blaze3d.pipeline;

public class TextureTarget extends RenderTarget {
    /**
     * Both flags are ignored here; Blaze3D's constructor uses them when it creates the buffer.
     */
    public TextureTarget(int width, int height, boolean useDepth, boolean clearError) {
        super(width, height);
    }
}
