// Stand-in for Blaze3D's RenderTarget: a frame buffer of a size; plain, it draws nothing.
package com.mojang.blaze3d.pipeline;

public class RenderTarget {
    public int f_83915_;
    public int f_83916_;

    public RenderTarget(int width, int height) {
        this.f_83915_ = width;
        this.f_83916_ = height;
    }

    public void m_83945_(RenderTarget other) {}

    public void m_83947_(boolean setViewport) {}

    public void m_83941_(int width, int height, boolean clearError) {
        this.f_83915_ = width;
        this.f_83916_ = height;
    }

    public void m_83954_(boolean clearError) {}

    public void m_83957_(int width, int height, boolean disableBlend) {}
}
