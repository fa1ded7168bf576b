/*
 * Builds a straight cylinder wall once as a packed x, y, z, u, v array and sends it to a
 * VertexConsumer on each render. The output equals CylinderSideMeshDouble with both radii set to
 * the same value.
 */
package belvilix.shanhaixiantu.client.vertexcache;

import com.mojang.blaze3d.vertex.VertexConsumer;

import org.joml.Matrix4f;

public class CylinderSideMeshSimple {

    private final float[] data;
    private final int vertexCount;

    public CylinderSideMeshSimple(int segments, float radius, float height) {
        // Two vertices per step over segments+1 steps. With segments 16 that gives 34 vertices and
        // 170 floats; with segments 0, t becomes 0/0 and every value is NaN.
        this.vertexCount = 2 * (segments + 1);
        this.data = new float[vertexCount * 5];
        build(segments, radius, height);
    }

    private void build(int segments, float radius, float height) {
        int idx = 0;

        for (int i = 0; i <= segments; i++) {
            float t = (float) i / segments;
            float angle = (float) Math.toRadians(t * 360);


            float x = radius * (float) Math.cos(angle);
            float z = radius * (float) Math.sin(angle);


            float u = t;
            float v0 = 0;
            float v1 = 1;


            // Pairs alternate bottom then top and reuse the same x and z, so the wall stays
            // vertical.
            data[idx++] = x;
            data[idx++] = 0;
            data[idx++] = z;
            data[idx++] = u;
            data[idx++] = v0;


            data[idx++] = x;
            data[idx++] = height;
            data[idx++] = z;
            data[idx++] = u;
            data[idx++] = v1;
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
     * Returns the live array, not a copy.
     */
    public float[] getData() {
        return data;
    }
}
