/*
 * Draws each bolt on the client as a cached cylinder-side mesh, turned about the vertical axis by
 * an angle derived from the bolt's seed. The cast in the render method means only
 * Heavenly_Tribulation_LightningBolt_Entity instances may use this renderer, and the bolts are
 * never culled.
 */
package belvilix.shanhaixiantu.entity.heavenlytribulation;

import com.mojang.blaze3d.vertex.PoseStack;

import belvilix.shanhaixiantu.client.rendertypes.SHRenderTypes;
import belvilix.shanhaixiantu.client.vertexcache.CylinderSideMeshDouble;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import org.joml.Matrix4f;

public class Heavenly_Tribulation_LightningBolt_Entity_Render<T extends Entity> extends EntityRenderer {

    public Heavenly_Tribulation_LightningBolt_Entity_Render(EntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * Built once and shared by every bolt this renderer draws.
     */
    CylinderSideMeshDouble vertexCache = new CylinderSideMeshDouble(32, 0.2F, 8F, 40F);

   @Override
    public void m_7392_(Entity entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        if (entity == null) return;
        Heavenly_Tribulation_LightningBolt_Entity bolt = (Heavenly_Tribulation_LightningBolt_Entity)entity;
        bolt.m_19749_();

        poseStack.m_85836_();

        // The angle is seed times 2 pi, so a seed of 0.25 turns the mesh about 90 degrees. rotate
        // changes the pose matrix in place, and the push and pop around it keep the turn out of
        // later draws.
        Matrix4f matrix4f = poseStack.m_85850_().m_252922_();
       // random yaw per bolt so neighbouring bolts don't look identical
       matrix4f.rotate(3.1415925F * bolt.seed * 2.0F, 0, 1F, 0);
       vertexCache.render(matrix4f, buffer.m_6299_(SHRenderTypes.getHeavenly_Tribulation_LightningBoltShaderType()));

        poseStack.m_85849_();
    }

    /**
     * Always true, so bolts are drawn even outside the camera frustum.
     */
    @Override
    public boolean m_5523_(Entity livingEntity, Frustum camera, double camX, double camY, double camZ) {
        return true;
    }

    /**
     * No texture location is given; drawing relies only on the render type used above.
     */
    @Override
    public ResourceLocation m_5478_(Entity entity) {
        return null;
    }
}
