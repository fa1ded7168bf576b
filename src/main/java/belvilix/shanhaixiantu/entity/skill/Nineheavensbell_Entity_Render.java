/*
 * Draws the bell effect as a disc from one CircleMeshFan, twice per frame, and only when the
 * projectile has an owner. The near pass uses the bell render type; the far pass queues the post
 * effect and uses the output-state type. Both passes scale up with age until they reach a cap.
 * m_5523_ widens the culling box so the large disc still draws when the entity's own box is out of
 * view.
 */
package belvilix.shanhaixiantu.entity.skill;

import com.mojang.blaze3d.vertex.PoseStack;

import belvilix.shanhaixiantu.client.rendertypes.SHRenderTypes;
import belvilix.shanhaixiantu.client.shaders.PostEffectRegistry;
import belvilix.shanhaixiantu.client.vertexcache.CircleMeshFan;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.AABB;

import org.joml.Matrix4f;

public class Nineheavensbell_Entity_Render<T extends Entity> extends EntityRenderer {

    public Nineheavensbell_Entity_Render(EntityRendererProvider.Context context) {
        super(context);
    }
    //顶点缓存池
    private CircleMeshFan vertexCache = new CircleMeshFan(32, 1f);

    @Override
    public void m_7392_(Entity pEntity, float pEntityYaw, float pPartialTick, PoseStack poseStack, MultiBufferSource pBuffer, int pPackedLight) {
        if (pEntity == null)
            return;
        // The cast throws for entities that are not Projectile.
        Projectile entity = (Projectile) pEntity;
        Entity owner = entity.m_19749_();
        if (owner == null)
            return;
        //获取实体绘制时长
        int ticks = pEntity.f_19797_;
        float age = ticks + pPartialTick;

        //渲染近处地面
        poseStack.m_85836_();
        Matrix4f matrix4f = poseStack.m_85850_().m_252922_();
        //放大
        matrix4f.scale(Math.min(age/10*10,10));
        // The translate comes after the scale, so the 0.25 lift is scaled too and reaches 2.5 at
        // full size.
        matrix4f.translate(0,0.25f,0);
        vertexCache.render(matrix4f,pBuffer.m_6299_(SHRenderTypes.getRenderTypeNineheavensbell()));
        poseStack.m_85849_();

        //渲染远处地面
        PostEffectRegistry.renderEffectForNextTick(PostEffectRegistry.IRRADIATED_SHADER);
        poseStack.m_85836_();
        matrix4f = poseStack.m_85850_().m_252922_();
        //放大
        matrix4f.scale(Math.min(age/10*10,10));
        // This smaller lift, 0.1 at full scale, keeps the far pass close to but apart from the
        // near one.
        matrix4f.translate(0,0.01f,0);
        vertexCache.render(matrix4f,pBuffer.m_6299_(SHRenderTypes.getRenderTypeNineheavensbell_OutputState()));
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
            // The culling box is grown by 11.5 on every side before the frustum test.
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
