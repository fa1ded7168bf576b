// Stand-in for Minecraft's LayerDefinition: a mesh with its texture size; plain.
package net.minecraft.client.model.geom.builders;

public class LayerDefinition {
    /**
     * Mesh and texture size are dropped here; Minecraft's layer keeps both.
     */
    public static LayerDefinition m_171565_(MeshDefinition mesh, int textureWidth, int textureHeight) {
        return new LayerDefinition();
    }
}
