/*
 * Builds the side wall of a cylinder or frustum once into a packed x, y, z, u, v array. For each
 * step around the axis it stores one vertex on the bottom ring (y = 0) and then one on the top
 * ring (y = height). Render emits them in that stored order, with or without a colour.
 */
package belvilix.shanhaixiantu.client.vertexcache;

import com.mojang.blaze3d.vertex.VertexConsumer;

import org.joml.Matrix4f;

public class CylinderSideMeshDouble {
    private final float[] data;
    private final int vertexCount;

    public CylinderSideMeshDouble(int segments, float bottomRadius, float topRadius, float height) {
        // There are segments+1 pairs, because the last pair repeats angle 0 at 360 degrees with u
        // = 1 so the texture seam wraps. With segments 8 that gives 18 vertices and 90 floats.
        this.vertexCount = 2 * (segments + 1);
        this.data = new float[vertexCount * 5];
        build(segments, bottomRadius, topRadius, height);
    }

    private void build(int segments, float bottomRadius, float topRadius, float height) {
        int idx = 0;

        for (int i = 0; i <= segments; i++) {
            float t = (float) i / segments;
            float angle = (float) Math.toRadians(t * 360);


            // The radii may differ. With bottom 2 and top 1 at 90 degrees, the pair lands at z = 2
            // and z = 1.
            float bottomX = bottomRadius * (float) Math.cos(angle);
            float bottomZ = bottomRadius * (float) Math.sin(angle);


            float topX = topRadius * (float) Math.cos(angle);
            float topZ = topRadius * (float) Math.sin(angle);


            // u runs from 0 to 1 once around the wall. v is 0 on the bottom ring and 1 on the top,
            // so the texture spans the wall once whatever the radii.
            float u = t;


            data[idx++] = bottomX;
            data[idx++] = 0;
            data[idx++] = bottomZ;
            data[idx++] = u;
            data[idx++] = 0;


            data[idx++] = topX;
            data[idx++] = height;
            data[idx++] = topZ;
            data[idx++] = u;
            data[idx++] = 1;
        }
    }

    public void render(Matrix4f matrix, VertexConsumer consumer) {
        for (int i = 0; i < data.length; i += 5) {
            consumer.m_252986_(matrix, data[i], data[i + 1], data[i + 2])
                    .m_7421_(data[i + 3], data[i + 4])
                    .m_5752_();
        }
    }

    public void render(Matrix4f matrix, VertexConsumer consumer, float r, float g, float b, float a) {
        for (int i = 0; i < data.length; i += 5) {
            consumer.m_252986_(matrix, data[i], data[i + 1], data[i + 2])
                    .m_85950_(r, g, b, a)
                    .m_7421_(data[i + 3], data[i + 4])
                    .m_5752_();
        }
    }

    public int getVertexCount() {
        return vertexCount;
    }

    /**
     * Hands out the internal array, so edits reach every later render.
     */
    public float[] getData() {
        return data;
    }
}
