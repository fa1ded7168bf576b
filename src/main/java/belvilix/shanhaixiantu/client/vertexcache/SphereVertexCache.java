/*
 * Builds a UV sphere once into separate position and UV arrays and replays it into a
 * VertexConsumer. The sphere is cut into stacks bands running from the top pole (y = radius) down
 * to the bottom (y = -radius). Each band stores slices+1 vertex pairs, one on its upper ring and
 * one on its lower ring, in the order render emits them. The two render overloads have identical
 * bodies and differ only in the order of their parameters.
 */
package belvilix.shanhaixiantu.client.vertexcache;

import com.mojang.blaze3d.vertex.VertexConsumer;

import org.joml.Matrix4f;

public class SphereVertexCache {
    private final float[] positions;
    private final float[] uvs;
    private final int vertexCount;


    public SphereVertexCache(int stacks, int slices, float radius) {

        // Stacks 2 and slices 4 give 2 × 5 × 2 = 20 vertices, which means 60 position floats and
        // 40 UV floats.
        vertexCount = stacks * (slices + 1) * 2;
        positions = new float[vertexCount * 3];
        uvs = new float[vertexCount * 2];

        buildCache(stacks, slices, radius);
    }

    private void buildCache(int stacks, int slices, float radius) {
        int posIdx = 0;
        int uvIdx = 0;

        for (int i = 0; i < stacks; i++) {
            // Theta is measured from the +Y axis, so with 2 stacks band 0 runs from 0 to π/2, from
            // the pole down to the equator.
            float theta1 = (float) i / stacks * (float) Math.PI;
            float theta2 = (float) (i + 1) / stacks * (float) Math.PI;

            float sinTheta1 = (float) Math.sin(theta1);
            float cosTheta1 = (float) Math.cos(theta1);
            float sinTheta2 = (float) Math.sin(theta2);
            float cosTheta2 = (float) Math.cos(theta2);

            float v1 = (float) i / stacks;
            float v2 = (float) (i + 1) / stacks;

            for (int j = 0; j <= slices; j++) {
                // j = slices repeats the position of j = 0 at phi = 2π but with u = 1, so the
                // texture seam gets its own vertices.
                float phi = (float) j / slices * 2 * (float) Math.PI;
                float u = (float) j / slices;

                float sinPhi = (float) Math.sin(phi);
                float cosPhi = (float) Math.cos(phi);


                // At theta 0 sinTheta is 0, so the whole top ring collapses onto (0, radius, 0).
                // Near π the bottom ring does the same, up to float rounding.
                float x1 = radius * sinTheta1 * cosPhi;
                float y1 = radius * cosTheta1;
                float z1 = radius * sinTheta1 * sinPhi;

                positions[posIdx] = x1;
                positions[posIdx + 1] = y1;
                positions[posIdx + 2] = z1;

                uvs[uvIdx] = u;
                uvs[uvIdx + 1] = v1;


                float x2 = radius * sinTheta2 * cosPhi;
                float y2 = radius * cosTheta2;
                float z2 = radius * sinTheta2 * sinPhi;

                positions[posIdx + 3] = x2;
                positions[posIdx + 4] = y2;
                positions[posIdx + 5] = z2;

                uvs[uvIdx + 2] = u;
                uvs[uvIdx + 3] = v2;

                // Each inner step fills two vertices, hence 6 position slots and 4 UV slots.
                posIdx += 6;
                uvIdx += 4;
            }
        }
    }

    public void render(VertexConsumer consumer, Matrix4f matrix4f) {
        int posIdx = 0;
        int uvIdx = 0;

        for (int i = 0; i < vertexCount; i++) {
            float x = positions[posIdx];
            float y = positions[posIdx + 1];
            float z = positions[posIdx + 2];

            float u = uvs[uvIdx];
            float v = uvs[uvIdx + 1];

            // V is flipped, so the top pole row (v = 0) samples the texture at 1 and the bottom
            // row at 0.
            consumer.m_252986_(matrix4f, x, y, z)
                    .m_7421_(u, 1.0F - v)
                    .m_5752_();

            posIdx += 3;
            uvIdx += 2;
        }
    }

    public void render(Matrix4f matrix4f, VertexConsumer consumer) {
        int posIdx = 0;
        int uvIdx = 0;

        for (int i = 0; i < vertexCount; i++) {
            float x = positions[posIdx];
            float y = positions[posIdx + 1];
            float z = positions[posIdx + 2];

            float u = uvs[uvIdx];
            float v = uvs[uvIdx + 1];

            consumer.m_252986_(matrix4f, x, y, z)
                    .m_7421_(u, 1.0F - v)
                    .m_5752_();

            posIdx += 3;
            uvIdx += 2;
        }
    }

    public int getVertexCount() {
        return vertexCount;
    }
}
