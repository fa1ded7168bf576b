// Stand-in for Blaze3D's DefaultVertexFormat: the vertex layouts the mod names; plain.
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat {
    public static final VertexFormat f_85817_ = new VertexFormat();
    public static final VertexFormat f_85818_ = new VertexFormat();
}
