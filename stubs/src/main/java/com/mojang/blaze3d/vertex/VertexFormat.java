// Stand-in for Blaze3D's VertexFormat: a vertex layout and the drawing modes; plain.
package com.mojang.blaze3d.vertex;

public class VertexFormat {
    public enum Mode { QUADS, TRIANGLE_STRIP, TRIANGLE_FAN }
}
