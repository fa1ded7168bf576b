// Stand-in for Blaze3D's Uniform: a named shader value that keeps the floats it is set to.
package com.mojang.blaze3d.shaders;

import java.nio.FloatBuffer;

public class Uniform {
    private final FloatBuffer values = FloatBuffer.allocate(16);

    public Uniform(String name) {}

    public FloatBuffer m_166761_() { return values; }

    public void m_5985_(float value) { values.put(0, value); }
}
