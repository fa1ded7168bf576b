// Stand-in for Minecraft's ShaderInstance: a named shader keeping its uniforms by name; no program is loaded.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.shaders.Uniform;
import com.mojang.blaze3d.vertex.VertexFormat;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceProvider;

public class ShaderInstance {
    private final ResourceLocation name;
    private final Map<String, Uniform> uniforms = new HashMap<>();

    public ShaderInstance(ResourceProvider resources, ResourceLocation name, VertexFormat format) throws IOException {
        this.name = name;
    }

    public ResourceLocation getName() { return name; }

    /**
     * Any name gets a uniform here, while Minecraft returns null for names the shader does not
     * declare.
     */
    public Uniform m_173348_(String uniformName) { return uniforms.computeIfAbsent(uniformName, Uniform::new); }
}
