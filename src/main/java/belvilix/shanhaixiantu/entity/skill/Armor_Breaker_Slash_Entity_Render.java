/*
 * Draws the slash as a flat fan that opens over five ticks, turned to the owner's previous yaw and
 * grown to a radius of five. The fan is drawn twice from the same pose: once in a ring render
 * type, and once in a shader output render type after PostEffectRegistry is asked for the
 * irradiated shader effect. drawSector builds the fan from a centre vertex and evenly spaced rim
 * vertices. Nothing is drawn when the entity or its owner is missing.
 */
package belvilix.shanhaixiantu.entity.skill;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import belvilix.shanhaixiantu.client.rendertypes.SHRenderTypes;
import belvilix.shanhaixiantu.client.shaders.PostEffectRegistry;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.Projectile;

import org.joml.Matrix4f;

public class Armor_Breaker_Slash_Entity_Render<T extends Entity> extends EntityRenderer {
    public Armor_Breaker_Slash_Entity_Render(EntityRendererProvider.Context context) {
        super(context);
    }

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
        int entityTickCount=pEntity.f_19797_;

        poseStack.m_85836_();
        Matrix4f matrix4f = poseStack.m_85850_().m_252922_();
        // Yaw in degrees becomes radians minus a quarter of pi (45 degrees), turned about the
        // downward axis.
        matrix4f.rotate(owner.f_19859_ / 180 * (float) Math.PI-0.7853982f, 0, -1, 0);
        float tickCount = entityTickCount ;
                tickCount += pPartialTick;  //修复客户端插帧
        matrix4f = poseStack.m_85850_().m_252922_();
        // (tickCount / 5) * 5 is just tickCount, so the fan grows one unit per tick until capped
        // at 5; at 2.5 ticks it is 2.5.
        matrix4f.scale(Math.min((tickCount / 5)*5.0f , 5.0f));

        // The sweep grows 54 degrees per tick up to 270 while the start moves back by the same
        // amount, so the fan always ends at 270 degrees. At 2.5 ticks it covers 135 to 270.
        float startAngle=270.0f-Math.min(270.0f*(tickCount / 5) , 270.0f);
        float sweepAngle=Math.min(270.0f*(tickCount / 5) , 270.0f);
        drawSector(poseStack,
                pBuffer.m_6299_(SHRenderTypes.getRenderTyperingshaped_armor_breaker_slash()),
                1.0f,
                startAngle,
                sweepAngle,
                32,0,0);

        PostEffectRegistry.renderEffectForNextTick(PostEffectRegistry.IRRADIATED_SHADER);
        drawSector(poseStack,pBuffer.m_6299_(SHRenderTypes.getRenderType_armor_breaker_slash_shader_OutputState()),1.0f,startAngle,sweepAngle,32,0,0);
        poseStack.m_85849_();
    }
    /**
     * Emits one centre vertex, then segments + 1 rim vertices from startAngle to startAngle +
     * sweepAngle in the XZ plane, with angles in degrees. With 32 segments that is 34 vertices.
     */
    public static void drawSector(PoseStack poseStack, VertexConsumer vertexConsumer, float radius, float startAngle, float sweepAngle,int segments,float centerX, float centerZ) {
        // The push and pop around an unchanged pose leave the caller's stack as it was.
        poseStack.m_85836_();

        Matrix4f matrix = poseStack.m_85850_().m_252922_();

        // 中心点
        vertexConsumer.m_252986_(matrix, centerX, 0, centerZ).m_7421_(0.5f, 0.5f).m_5752_();

        // 计算角度
        float startRad = (float) Math.toRadians(startAngle);
        float sweepRad = (float) Math.toRadians(sweepAngle);

        // i runs up to segments inclusive so the last rim vertex lands exactly on the end angle.
        for (int i = 0; i <= segments; i++) {
            float t = (float) i / segments;
            float angle = startRad + t * sweepRad;

            float x = centerX + radius * (float) Math.cos(angle);
            float z = centerZ + radius * (float) Math.sin(angle);

            // Texture coordinates follow the same cosine and sine without the radius, mapping the
            // circle into the 0 to 1 square centred on (0.5, 0.5).
            float u = 0.5f + 0.5f * (float) Math.cos(angle);
            float v = 0.5f + 0.5f * (float) Math.sin(angle);

            vertexConsumer.m_252986_(matrix, x, 0, z).m_7421_(u, v).m_5752_();
        }

        poseStack.m_85849_();
    }
    @Override
    public ResourceLocation m_5478_(Entity entity) {
        // No texture is returned; both passes draw through their own render types.
        return null;
    }
}
