/*
 * Draws a flame storm as one cylinder mesh rendered four times per frame. The first, spinning
 * layer uses the storm render type. The next three use the output-state type, each queuing the
 * post effect first, and each is wider and flatter than the one before. The first two layers reach
 * full size at 10 ticks, the outer two at 20. m_5523_ widens culling so the wide layers keep
 * drawing.
 */
package belvilix.shanhaixiantu.entity.skill;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import belvilix.shanhaixiantu.client.rendertypes.SHRenderTypes;
import belvilix.shanhaixiantu.client.shaders.PostEffectRegistry;
import belvilix.shanhaixiantu.client.vertexcache.CylinderSideMeshSimple;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

import org.joml.Matrix4f;

public class SeparationFireFan_Entity_Render<T extends Entity> extends EntityRenderer {

    public SeparationFireFan_Entity_Render(EntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * The mesh is static, so every instance of this renderer shares one mesh built at class load.
     */
    private static CylinderSideMeshSimple vertexCache = new CylinderSideMeshSimple(32, 1.2f, 3.6f);

    @Override
    public void m_7392_(Entity pEntity, float pEntityYaw, float pPartialTick, PoseStack poseStack, MultiBufferSource pBuffer, int pPackedLight) {
        if (pEntity == null)
            return;
        float time = pEntity.f_19797_ + pPartialTick;
        // For example, at time 5 the scale is 0.5, so the inner layer is at 0.4.
        float scale = Math.min(10, time) / 10;
        poseStack.m_85836_();
        Matrix4f matrix4f = poseStack.m_85850_().m_252922_();
        VertexConsumer vertexConsumer = pBuffer.m_6299_(SHRenderTypes.getflame_stormShaderType());
        //渲染实体
        matrix4f.scale(scale * 0.8f);
        // The angle grows 0.15 radians per tick, a full turn about every 41.9 ticks; only this
        // layer spins.
        matrix4f.rotate(time * 0.15f, 0, -1, 0);
        vertexCache.render(matrix4f, vertexConsumer);
        poseStack.m_85849_();

        PostEffectRegistry.renderEffectForNextTick(PostEffectRegistry.IRRADIATED_SHADER);
        poseStack.m_85836_();
        matrix4f = poseStack.m_85850_().m_252922_();
        vertexConsumer = pBuffer.m_6299_(SHRenderTypes.getflame_stormShaderType_OutputState());
        matrix4f.scale(scale * 1.2f);
        // The two scales multiply; at full size this layer is 1.2 wide and 0.96 tall.
        matrix4f.scale(1, 0.8f, 1);
        vertexCache.render(matrix4f, vertexConsumer);
        poseStack.m_85849_();

        // The outer layers take 20 ticks to grow; at time 10 their scale is 0.5.
        scale = Math.min(20, time) / 20;
        PostEffectRegistry.renderEffectForNextTick(PostEffectRegistry.IRRADIATED_SHADER);
        poseStack.m_85836_();
        matrix4f = poseStack.m_85850_().m_252922_();
        vertexConsumer = pBuffer.m_6299_(SHRenderTypes.getflame_stormShaderType_OutputState());
        matrix4f.scale(scale * 1.5f);
        // At full size this layer is 1.5 wide and 0.9 tall.
        matrix4f.scale(1, 0.6f, 1);
        vertexCache.render(matrix4f, vertexConsumer);
        poseStack.m_85849_();

        scale = Math.min(20, time) / 20;
        PostEffectRegistry.renderEffectForNextTick(PostEffectRegistry.IRRADIATED_SHADER);
        poseStack.m_85836_();
        matrix4f = poseStack.m_85850_().m_252922_();
        vertexConsumer = pBuffer.m_6299_(SHRenderTypes.getflame_stormShaderType_OutputState());
        matrix4f.scale(scale * 2.2f);
        // At full size this widest layer is 2.2 wide and 0.88 tall.
        matrix4f.scale(1, 0.4f, 1);
        vertexCache.render(matrix4f, vertexConsumer);
        poseStack.m_85849_();
    }

    @Override
    public boolean m_5523_(Entity pLivingEntity, Frustum pCamera, double pCamX, double pCamY, double pCamZ) {
        //针对大型实体的手动剔除
        if (!pLivingEntity.m_6000_(pCamX, pCamY, pCamZ)) {
            return false;
        } else if (pLivingEntity.f_19811_) {
            return true;
        } else {
            AABB aabb = pLivingEntity.m_6921_().m_82400_(11.5);
            return pCamera.m_113029_(aabb);
        }
    }

    @Override
    public ResourceLocation m_5478_(Entity entity) {
        // No texture is looked up; the render types set the look.
        return null;
    }
}
