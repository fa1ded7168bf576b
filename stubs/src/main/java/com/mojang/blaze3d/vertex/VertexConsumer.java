// Stand-in for Blaze3D's VertexConsumer: takes vertex data; what implements it decides what to keep.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

public interface VertexConsumer {
    VertexConsumer m_5483_(double x, double y, double z);

    VertexConsumer m_85950_(float red, float green, float blue, float alpha);

    VertexConsumer m_7421_(float u, float v);

    VertexConsumer m_85969_(int packedLight);

    void m_5752_();

    /**
     * The matrix is ignored here; Blaze3D's version transforms the point by it first.
     */
    default VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z) {
        return m_5483_(x, y, z);
    }
}
