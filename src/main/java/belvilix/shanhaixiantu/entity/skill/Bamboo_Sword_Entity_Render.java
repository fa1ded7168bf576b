/*
 * Draws a projectile's sword-sweep effect as up to three flat sectors. Each sector grows in size
 * and sweep over about five ticks. The projectile's tick count decides which sectors show: the
 * downward one for ticks 0–10, the side one for 5–15 and the upward one from tick 10 on, so they
 * overlap as the count rises. Each visible sector is drawn twice through drawSector, once with the
 * ring light render type and once with its output-state variant, with the post effect queued
 * between the two passes.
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

public class Bamboo_Sword_Entity_Render<T extends Entity> extends EntityRenderer {

    public Bamboo_Sword_Entity_Render(EntityRendererProvider.Context context) {
        super(context);
    }


    @Override
    public void m_7392_(Entity pEntity, float pEntityYaw, float pPartialTick, PoseStack poseStack, MultiBufferSource pBuffer, int pPackedLight) {
        if (pEntity == null) {
            return;
        }
        // Only Projectile entities can use this renderer, since the cast throws for any other
        // type.
        Projectile entity = (Projectile) pEntity;
        Entity owner = entity.m_19749_();
        // Nothing is drawn without an owner, because the base rotation for all sectors comes from
        // the owner.
        if (owner == null)
            return;
        int ticks = pEntity.f_19797_;
        // This outer push is closed at the end of the method, so the owner-based rotation applied
        // below wraps all three sectors.
        poseStack.m_85836_();
        Matrix4f matrix4f = poseStack.m_85850_().m_252922_();
        //渲染竖直方向向上的扇形
        matrix4f.rotate(owner.f_19859_ / 180 * (float) Math.PI - (float) Math.PI / 4, 0f, -1f, 0f);
        // Age restarts from zero at tick 10. For example, at ticks 12 and partial tick 0.5, age is
        // 2.5, scale is 1.5, sweep is 135 and start is 135. The rim therefore spans 135 to 270
        // degrees and grows backward from 270 until age 5 gives the full 0–270 sector at scale 3.
        if (ticks >= 10) {
            poseStack.m_85836_();
            float age = ticks + pPartialTick - 10;
            matrix4f = poseStack.m_85850_().m_252922_();
            matrix4f.scale(Math.min(age / 5 * 3, 3));
            float startAngle = 270 - Math.min(age / 5 * 270, 270);
            float sweepAngle = Math.min(age / 5 * 270, 270);
            // Radius is fixed at 1, so the visible size comes entirely from the matrix scale
            // above.
            drawSector(poseStack, pBuffer.m_6299_(SHRenderTypes.getRenderTyperingshaped_light_shader()), 1, startAngle, sweepAngle, 32, 0, 0);
            //渲染远处后处理效果
            PostEffectRegistry.renderEffectForNextTick(PostEffectRegistry.IRRADIATED_SHADER);
            drawSector(poseStack, pBuffer.m_6299_(SHRenderTypes.getRenderTyperingshaped_light_shader_OutputState()), 1, startAngle, sweepAngle, 32, 0, 0);
            poseStack.m_85849_();
        }
        //渲染侧向扇形
        if (ticks >= 5 && ticks <= 15) {
            // The side sector is tilted a quarter turn about X. Its scale rises by 1 per tick of
            // age and caps at 2.8, while its sweep still needs 5 ticks to reach 270.
            poseStack.m_85836_();
            matrix4f = poseStack.m_85850_().m_252922_();
            matrix4f.rotate((float) Math.PI / 4, 1, 0, 0);
            float age = ticks + pPartialTick - 5;
            matrix4f.scale(Math.min(age / 5 * 5, 2.8f));
            float startAngle = 270 - Math.min(age / 5 * 270, 270);
            float sweepAngle = Math.min(age / 5 * 270, 270);
            drawSector(poseStack, pBuffer.m_6299_(SHRenderTypes.getRenderTyperingshaped_light_shader()), 1, startAngle, sweepAngle, 32, 0, 0);
            //渲染远处后处理效果
            PostEffectRegistry.renderEffectForNextTick(PostEffectRegistry.IRRADIATED_SHADER);
            drawSector(poseStack,pBuffer.m_6299_(SHRenderTypes.getRenderTyperingshaped_light_shader_OutputState()), 1, startAngle, sweepAngle, 32, 0, 0);
            poseStack.m_85849_();
        }
        //渲染竖直方向向下的扇形
        if (ticks <= 10) {
            // The start is fixed at 0 here, so this sector opens from 0 toward 270 instead of
            // closing in on 270. For example, age 3 gives scale min(3, 2.8) = 2.8 and sweep 162.
            poseStack.m_85836_();
            matrix4f = poseStack.m_85850_().m_252922_();
            matrix4f.rotate(-(float) Math.PI / 4, 1, 0, 0);
            float age = ticks + pPartialTick;
            matrix4f.scale(Math.min(age / 5 * 5, 2.8f));
            float startAngle = 0;
            float sweepAngle = Math.min(age / 5 * 270, 270);
            drawSector(poseStack, pBuffer.m_6299_(SHRenderTypes.getRenderTyperingshaped_light_shader()), 1, startAngle, sweepAngle, 32, 0, 0);
            //渲染远处后处理效果
            PostEffectRegistry.renderEffectForNextTick(PostEffectRegistry.IRRADIATED_SHADER);
            drawSector(poseStack, pBuffer.m_6299_(SHRenderTypes.getRenderTyperingshaped_light_shader_OutputState()), 1, startAngle, sweepAngle, 32, 0, 0);
            poseStack.m_85849_();
        }
        // Pops the outer pose pushed before the sectors.
        poseStack.m_85849_();
    }

    // 绘制扇形的函数
    public static void drawSector(PoseStack poseStack, VertexConsumer vertexConsumer,
                                  float radius, float startAngle, float sweepAngle, int segments,
                                  float centerX, float centerZ) {
        // drawSector pushes its own pose, so a caller's later steps see no change. It emits a
        // center vertex first, then rim vertices running from startAngle to startAngle plus
        // sweepAngle. How they join into triangles depends on the vertex consumer passed in.
        poseStack.m_85836_();

        Matrix4f matrix4f = poseStack.m_85850_().m_252922_();

        // 中心顶点
        vertexConsumer.m_252986_(matrix4f, centerX,
                0, centerZ).m_7421_(0.5f,0.5f).m_5752_();

        // 分割圆形为小段
        float startRad = (float) Math.toRadians(startAngle);
        float sweepRad = (float) Math.toRadians(sweepAngle);

        // The loop runs to segments inclusive so that both end angles get a vertex. With 32
        // segments that makes 33 rim points plus the center, and a 270-degree sweep steps 8.4375
        // degrees each time.
        for (int i = 0; i <= segments; i++) {
            float t = (float) i / segments;
            float angle = startRad + t * sweepRad;

            // 计算顶点位置
            float x = centerX + radius * (float) Math.cos(angle);
            float z = centerZ + radius * (float) Math.sin(angle);
            // UV uses the same angle but not the radius or center, so the texture maps the unit
            // circle onto the 0–1 square whatever the radius.
            float u = 0.5f + 0.5f * (float) Math.cos(angle);
            float v = 0.5f + 0.5f * (float) Math.sin(angle);
            vertexConsumer.m_252986_(matrix4f, x, 0, z).m_7421_(u,v).m_5752_();
        }

        poseStack.m_85849_();
    }


    @Override
    public ResourceLocation m_5478_(Entity entity) {
        // No texture location is given; the drawing above takes its look only from the render
        // types passed to m_6299_.
        return null;
    }
}
