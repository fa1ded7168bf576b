/*
 * Draws a projectile-type entity as a flat, textured fan that grows outward and sweeps open over
 * its first ticks, using the mod's own render type. The entity-drawing method returns early
 * without an entity or an owner. It then orients the pose matrix and passes the vertex work to the
 * static drawSector, which writes the centre vertex and then the arc vertices. The visibility
 * check grows the entity's box by 11.5 on every side before testing it against the frustum.
 */
package belvilix.shanhaixiantu.entity.skill;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import belvilix.shanhaixiantu.client.rendertypes.SHRenderTypes;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.AABB;

import org.joml.Matrix4f;

public class World_Ender_Slash_Entity_Render<T extends Entity> extends EntityRenderer {

    public World_Ender_Slash_Entity_Render(EntityRendererProvider.Context pContext) {
        super(pContext);
    }

    @Override
    public void m_7392_(Entity pEntity, float pEntityYaw, float pPartialTick, PoseStack poseStack, MultiBufferSource pBuffer, int pPackedLight) {
        if(pEntity == null) {
            return;
        }

        // The cast needs a Projectile, and any other entity type throws ClassCastException here.
        Projectile projectile = (Projectile) pEntity;
        Entity owner = projectile.m_19749_();
        if(owner == null) return;

        // On the first tick, align the slash with the owner's facing
        if(pEntity.f_19797_ == 0){
            // The owner's f_19859_ plus a 90 degree offset is written once and never updated, so
            // later frames keep that first heading.
            pEntity.m_146922_(owner.f_19859_ + 90f);
        }

        float tickCount = pEntity.f_19797_ + pPartialTick;
        poseStack.m_85836_();
        Matrix4f matrix4f = poseStack.m_85850_().m_252922_();
        // f_19859_ is turned from degrees into radians and applied about the negative Y axis, so
        // positive values turn the opposite way to a +Y rotation.
        matrix4f.rotate(pEntity.f_19859_ / 180f * (float) Math.PI, 0, -1, 0);
        // This tilts the sector plane by 45 degrees about X after the yaw, so the tilt follows the
        // entity's heading.
        matrix4f.rotate((float) (Math.PI / 4), 1, 0, 0);
        // Grows to full size over 5 ticks, sweeps a full circle over 10 ticks
        float size = Math.min((tickCount / 5f) * 30f, 30f);
        // drawSector works with radius 1, so this uniform scale alone sets the on-screen radius.
        matrix4f.scale(size);
        float startAngle = 210f;
        // For example, at tickCount 2.5 the size is 15 and the sweep is 90, so the arc covers 210
        // to 300 degrees. From tickCount 10 on, it is a full circle of radius 30.
        float sweepAngle = Math.min((tickCount / 10f) * 360f, 360f);
        // 32 segments give 33 arc vertices plus the centre, 34 vertices in all.
        drawSector(poseStack, pBuffer.m_6299_(SHRenderTypes.getRenderTypeworld_ender_slash()), 1, startAngle, sweepAngle, 32, 0f, 0f);
        poseStack.m_85849_();
    }

    // Emits the center vertex followed by the arc vertices of a flat sector in the XZ plane
    public static void drawSector(PoseStack poseStack, VertexConsumer vertexConsumer, float radius, float startAngle, float sweepAngle, int segments, float centerX, float centerZ) {
        poseStack.m_85836_();
        Matrix4f matrix4f = poseStack.m_85850_().m_252922_();

        // The centre vertex maps to texture coordinate (0.5, 0.5), the middle of the texture.
        vertexConsumer.m_252986_(matrix4f, centerX, 0, centerZ).m_7421_(0.5f, 0.5f).m_5752_();

        float startRad = (float) Math.toRadians(startAngle);
        float sweepRad = (float) Math.toRadians(sweepAngle);

        // i runs up to segments inclusive, so both ends of the arc are written. A segments value
        // of 0 makes t NaN.
        for (int i = 0; i <= segments; i++) {
            float t = (float) i / segments;
            float angle = startRad + t * sweepRad;
            float x = centerX + radius * (float)Math.cos(angle);
            float z = centerZ + radius * (float)Math.sin(angle);
            // u and v depend only on the angle, not the radius. The texture is cut like a pie from
            // its centre whatever the radius.
            float u = 0.5f + 0.5f * (float)Math.cos(angle);
            float v = 0.5f + 0.5f * (float)Math.sin(angle);
            vertexConsumer.m_252986_(matrix4f, x, 0, z).m_7421_(u, v).m_5752_();
        }

        poseStack.m_85849_();
    }

    public boolean m_5523_(Entity pLivingEntity, Frustum pCamera, double pCamX, double pCamY, double pCamZ) {
        if (!pLivingEntity.m_6000_(pCamX, pCamY, pCamZ)) {
            return false;
        } else if (pLivingEntity.f_19811_) {
            return true;
        } else {
            // The box is grown by 11.5 in every direction, so the entity still counts as visible
            // while its large sector could reach into view.
            AABB aabb = pLivingEntity.m_6921_().m_82400_(11.5D);
            return pCamera.m_113029_(aabb);
        }
    }

    @Override
    public ResourceLocation m_5478_(Entity entity) {
        return null;
    }
}
