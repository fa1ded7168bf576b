/*
 * Draws a cone mesh twice at the owner's facing. The first pass uses a base render type; the
 * second comes after PostEffectRegistry is asked for the irradiated shader effect and uses an
 * output-state render type. Each pass turns the cone to the owner's previous yaw, tilts it by the
 * previous pitch plus a quarter turn, grows it over the first five ticks and shifts it 1.5 units
 * along its own Y axis. Nested push and pop pairs leave the caller's pose unchanged, and nothing
 * is drawn when the entity or owner is missing.
 */
package belvilix.shanhaixiantu.entity.skill;

import com.mojang.blaze3d.vertex.PoseStack;

import belvilix.shanhaixiantu.client.rendertypes.SHRenderTypes;
import belvilix.shanhaixiantu.client.shaders.PostEffectRegistry;
import belvilix.shanhaixiantu.client.vertexcache.ConeMeshSimple;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.Projectile;

import org.joml.Matrix4f;

public class ArmyBreakerHalberd_Entity_Render<T extends Entity> extends EntityRenderer {
    public ArmyBreakerHalberd_Entity_Render(EntityRendererProvider.Context context) {
        super(context);
    }
    /*基础数据定义*/
    private ConeMeshSimple vertexCache = new ConeMeshSimple(32,1.2F, 4.0f);
    @Override
    public void m_7392_(Entity pEntity, float pEntityYaw, float pPartialTick, PoseStack poseStack, MultiBufferSource pBuffer, int pPackedLight) {
        if(pEntity==null){
            return;
        }
        Projectile projectile=(Projectile)pEntity;
        Entity owner=projectile.m_19749_();
        if(owner==null){
            return;
        }

        float xRotORad = (float) Math.toRadians(owner.f_19860_);
        float yRotORad = (float) Math.toRadians(owner.f_19859_);
        int entityTickCount=pEntity.f_19797_;

        poseStack.m_85836_();
        Matrix4f matrix4f = poseStack.m_85850_().m_252922_();
        matrix4f.translate(0F,0.5F,0F);
        // Raising by 0.5 before or after the yaw turn gives the same result because that turn is
        // about the vertical axis, so both passes start from the same placement.
        matrix4f.rotate(yRotORad, 0, -1, 0);
        poseStack.m_85836_();
        matrix4f = poseStack.m_85850_().m_252922_();
        // A quarter turn (pi / 2) about X is added to the pitch, so at pitch 0 the mesh's Y axis
        // lies horizontal.
        matrix4f.rotate(xRotORad+ 1.5707963f, 1, 0, 0);
        float tickCount = entityTickCount ;
        tickCount += pPartialTick;  //修复客户端插帧
        // The scale reaches 1 at tick 5; at 2.5 ticks it is 0.5.
        matrix4f.scale(Math.min(tickCount / 5f, 1.0f));
        // The shift comes after the scale, so it shrinks with it: at half scale the cone moves
        // 0.75 units.
        matrix4f.translate(0F,-1.5F,0F);
        vertexCache.render(matrix4f, pBuffer.m_6299_(SHRenderTypes.getArmyBreakerHalberdShaderType()));
        poseStack.m_85849_();
        poseStack.m_85849_();
        PostEffectRegistry.renderEffectForNextTick(PostEffectRegistry.IRRADIATED_SHADER);
        poseStack.m_85836_();
        matrix4f = poseStack.m_85850_().m_252922_();
        matrix4f.rotate(yRotORad, 0, -1, 0);
            poseStack.m_85836_();
                matrix4f = poseStack.m_85850_().m_252922_();
                matrix4f.translate(0F,0.5F,0F);
                matrix4f.rotate(xRotORad+ 1.5707963f, 1, 0, 0);
                tickCount = entityTickCount ;
                tickCount += pPartialTick;  //修复客户端插帧
                // This pass is capped at 1.1 instead of 1, so it reaches full size at 5.5 ticks
                // and ends 10 percent larger.
                matrix4f.scale(Math.min(tickCount / 5f, 1.1f));
                matrix4f.translate(0F,-1.5F,0F);
                vertexCache.render(matrix4f, pBuffer.m_6299_(SHRenderTypes.getArmyBreakerHalberdShaderType_OutputState()));
            poseStack.m_85849_();
        poseStack.m_85849_();
    }
    @Override
    public ResourceLocation m_5478_(Entity entity) {
        // No texture is returned; both passes use their own render types.
        return null;
    }
}
