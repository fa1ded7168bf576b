/*
 * Draws two nested copies of a shared 32 by 32 sphere mesh one unit above the entity, both growing
 * with the entity's age, and asks PostEffectRegistry for the IRRADIATED_SHADER effect on the next
 * tick. The inner copy uses the fire shader render type. The outer copy is 1.4 times larger and
 * uses its output-state variant. m_5478_ returns null.
 */
package belvilix.shanhaixiantu.entity.skill;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import belvilix.shanhaixiantu.client.rendertypes.SHRenderTypes;
import belvilix.shanhaixiantu.client.shaders.PostEffectRegistry;
import belvilix.shanhaixiantu.client.vertexcache.SphereVertexCache;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import org.joml.Matrix4f;

public class Soulfire_Banner_Entity_Render<T extends Entity> extends EntityRenderer

{

    public Soulfire_Banner_Entity_Render(EntityRendererProvider.Context context) {
        super(context);

    }

    /**
     * Static, so all instances of this renderer draw the same mesh, built once for the class.
     */
    private static SphereVertexCache vertexCache
            = new SphereVertexCache(32, 32, 1.0F);

    @Override
    public void m_7392_(Entity pEntity, float pEntityYaw, float pPartialTick, PoseStack poseStack, MultiBufferSource pBuffer, int pPackedLight) {
        if (pEntity == null) {
            return;
        }
        float age = pEntity.f_19797_ + pPartialTick;

        // The growth ramp is capped at 1. At age 4.5 the scale is 0.45, so the inner sphere is
        // drawn at 0.45 and the outer at 0.63. From age 10 on they stay at 1 and 1.4.
        float scale = Math.min(10.0F, age) / 10.0F;

        poseStack.m_85836_();
        Matrix4f matrix4f = poseStack.m_85850_()
                .m_252922_();
        VertexConsumer vertexConsumer = pBuffer.m_6299_(SHRenderTypes.getFireShaderType());
        matrix4f.translate(0.0F, 1.0F, 0.0F);
        matrix4f.scale(scale * 1.0F);
        vertexCache.render(vertexConsumer, matrix4f);
        poseStack.m_85849_();
        PostEffectRegistry.renderEffectForNextTick(PostEffectRegistry.IRRADIATED_SHADER);

        poseStack.m_85836_();
        matrix4f = poseStack.m_85850_()
                .m_252922_();
        vertexConsumer = pBuffer.m_6299_(SHRenderTypes.getFireShaderType_OutputState());
        matrix4f.translate(0.0F, 1.0F, 0.0F);
        matrix4f.scale(scale * 1.4F);
        vertexCache.render(vertexConsumer, matrix4f);
        poseStack.m_85849_();

    }

    @Override
    public ResourceLocation m_5478_(Entity entity) {
        return null;
    }


}
