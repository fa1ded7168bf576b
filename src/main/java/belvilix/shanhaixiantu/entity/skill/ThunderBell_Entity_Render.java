/*
 * Draws up to four expanding spheres from one shared mesh while the entity's age is at most 20,
 * and nothing after that. Ring k, for k from 0 to 3, starts at age 5k and grows linearly to 10
 * times the mesh size by age 20. Every ring uses the same ThunderBell output-state render type and
 * is lifted one unit. Each active ring also requests the IRRADIATED_SHADER post effect for the
 * next tick. m_5523_ widens the box tested against the camera so the large spheres stay drawn.
 * m_5478_ returns null.
 */
package belvilix.shanhaixiantu.entity.skill;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import belvilix.shanhaixiantu.client.rendertypes.SHRenderTypes;
import belvilix.shanhaixiantu.client.shaders.PostEffectRegistry;
import belvilix.shanhaixiantu.client.vertexcache.SphereVertexCache;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

import org.joml.Matrix4f;

public class ThunderBell_Entity_Render<T extends Entity> extends EntityRenderer

{
    public ThunderBell_Entity_Render(EntityRendererProvider.Context context) {
        super(context);

    }

    private static SphereVertexCache vertexCache
            = new SphereVertexCache(32, 32, 1.0F);

    @Override
    public void m_7392_(Entity pEntity, float pEntityYaw, float pPartialTick, PoseStack poseStack, MultiBufferSource pBuffer, int pPackedLight) {
        if (pEntity == null) {
            return;
        }
        float age = pEntity.f_19797_ + pPartialTick;
        // First ring: at age 12 its scale is 12/20 = 0.6, so it is drawn at 6 times the mesh size.
        if(age<=20)
        {
            float runtime = pEntity.f_19797_ + pPartialTick;
            float scale = Math.min(20.0F, runtime) / 20.0F;

            PostEffectRegistry.renderEffectForNextTick(PostEffectRegistry.IRRADIATED_SHADER);
            poseStack.m_85836_();
            Matrix4f matrix4f = poseStack.m_85850_().m_252922_();
            //通过PoseStack类对象的getPose方法获取特定的Matrix4f矩阵实例

            VertexConsumer vertexConsumer = pBuffer.m_6299_(SHRenderTypes.getRenderTyper_ThunderBell_OutputState());
            matrix4f.translate(0.0F, 1.0F, 0.0F);

            matrix4f.scale(scale * 10.0F);

            vertexCache.render(vertexConsumer, matrix4f);

            poseStack.m_85849_();
        }
        if(age>5&&age<=20)
        {
            // Subtracting the start age makes each ring begin at zero size when it appears. At age
            // 12 this ring has run 7 of its 15 units, giving a scale of about 0.47 and a size of
            // about 4.7.
            float runtime = pEntity.f_19797_ + pPartialTick-5;
            float scale = Math.min(15.0F, runtime) / 15.0F;

            PostEffectRegistry.renderEffectForNextTick(PostEffectRegistry.IRRADIATED_SHADER);
            poseStack.m_85836_();
            Matrix4f matrix4f = poseStack.m_85850_().m_252922_();
            //通过PoseStack类对象的getPose方法获取特定的Matrix4f矩阵实例

            VertexConsumer vertexConsumer = pBuffer.m_6299_(SHRenderTypes.getRenderTyper_ThunderBell_OutputState());
            matrix4f.translate(0.0F, 1.0F, 0.0F);

            matrix4f.scale(scale * 10.0F);

            vertexCache.render(vertexConsumer, matrix4f);

            poseStack.m_85849_();
        }
        if(age>10&&age<=20)
        {
            // At age 12 this ring is 2 of its 10 units in, so its size is 2, and the fourth ring
            // is not drawn yet.
            float runtime = pEntity.f_19797_ + pPartialTick-10;
            float scale = Math.min(10.0F, runtime) / 10.0F;

            PostEffectRegistry.renderEffectForNextTick(PostEffectRegistry.IRRADIATED_SHADER);
            poseStack.m_85836_();
            Matrix4f matrix4f = poseStack.m_85850_().m_252922_();
            //通过PoseStack类对象的getPose方法获取特定的Matrix4f矩阵实例

            VertexConsumer vertexConsumer = pBuffer.m_6299_(SHRenderTypes.getRenderTyper_ThunderBell_OutputState());
            matrix4f.translate(0.0F, 1.0F, 0.0F);

            matrix4f.scale(scale * 10.0F);

            vertexCache.render(vertexConsumer, matrix4f);

            poseStack.m_85849_();
        }
        if(age>15&&age<=20)
        {
            // All four rings reach full size 10 together at age 20, and none is drawn once age
            // passes 20.
            float runtime = pEntity.f_19797_ + pPartialTick-15;
            float scale = Math.min(5.0F, runtime) / 5.0F;

            PostEffectRegistry.renderEffectForNextTick(PostEffectRegistry.IRRADIATED_SHADER);
            poseStack.m_85836_();
            Matrix4f matrix4f = poseStack.m_85850_().m_252922_();
            //通过PoseStack类对象的getPose方法获取特定的Matrix4f矩阵实例

            VertexConsumer vertexConsumer = pBuffer.m_6299_(SHRenderTypes.getRenderTyper_ThunderBell_OutputState());
            matrix4f.translate(0.0F, 1.0F, 0.0F);

            matrix4f.scale(scale * 10.0F);

            vertexCache.render(vertexConsumer, matrix4f);

            poseStack.m_85849_();
        }



    }
    @Override
    public boolean m_5523_(Entity pLivingEntity, Frustum pCamera, double pCamX, double pCamY, double pCamZ) {
        // The entity's own m_6000_ distance check and its f_19811_ flag are consulted first. Only
        // then is the widened box tested against the frustum.
        if (!pLivingEntity.m_6000_(pCamX, pCamY, pCamZ)) {
            return false;
        } else if (pLivingEntity.f_19811_) {
            return true;
        } else {
            // The margin of 11.5 covers the largest ring: 10 times the cache's 1.0 size plus the
            // one-unit lift.
            AABB aabb = pLivingEntity.m_6921_().m_82400_(11.5D);
            return pCamera.m_113029_(aabb);
        }
    }

    @Override
    public ResourceLocation m_5478_(Entity entity) {
        return null;
    }


}
