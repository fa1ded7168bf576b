/*
 * A ShaderInstance subclass that caches its iTime uniform and lets callers set the uniform or add
 * to it.
 */
package belvilix.shanhaixiantu.client.shaders;

import com.mojang.blaze3d.shaders.Uniform;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.io.IOException;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceProvider;

import org.jetbrains.annotations.Nullable;

public class TimeShader extends ShaderInstance {
    /**
     * The initializer runs after the super constructor returns, so the program is loaded. The
     * result may be null, and both methods use it unchecked.
     */
    @Nullable
    public final Uniform timeUniform = this.m_173348_("iTime");


    public TimeShader(ResourceProvider pResourceProvider, ResourceLocation pName, VertexFormat pVertexFormat) throws IOException {
        super(pResourceProvider, pName, pVertexFormat);
    }


    /**
     * Skips the write when element 0 already equals time.
     */
    public void setTime(float time) {
        if (this.timeUniform.m_166761_().get(0) != time) {
            this.timeUniform.m_5985_(time);
        }
    }

    public void addTime(float time) {
        this.timeUniform.m_5985_(this.timeUniform.m_166761_().get(0) + time);
    }
}
