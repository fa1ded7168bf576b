/*
 * Draws the tribulation on the client in two passes of a cached fan mesh enlarged 400 times. The
 * first pass uses the main tribulation render type and the second uses its output-state type.
 * Between the two passes it asks PostEffectRegistry to apply the irradiated shader on the next
 * tick. Culling is turned off, so the huge mesh still shows when the entity itself is outside the
 * view.
 */
package belvilix.shanhaixiantu.entity.heavenlytribulation;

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

import org.joml.Matrix4f;

public class Heavenly_Tribulation_Entity_Render<T extends Entity> extends EntityRenderer {

    public Heavenly_Tribulation_Entity_Render(EntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * Built once per renderer and reused for every entity and every frame.
     */
    private CircleMeshFan vertexCache = new CircleMeshFan(32, 1F);

    @Override
    public void m_7392_(Entity entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        if (entity == null) return;
        // The cast means only Projectile entities may use this renderer; nothing is drawn while
        // the owner is not known on the client.
        Projectile projectile = (Projectile) entity;
        Entity owner = projectile.m_19749_();
        if (owner == null) return;

        poseStack.m_85836_();

        // JOML scale changes the pose's matrix in place, which is why each pass sits between its
        // own push and pop.
        Matrix4f matrix4f = poseStack.m_85850_().m_252922_();
        matrix4f.scale(400);
        vertexCache.render(matrix4f, buffer.m_6299_(SHRenderTypes.getRenderTypeHeavenly_Tribulation()));

        poseStack.m_85849_();

        PostEffectRegistry.renderEffectForNextTick(PostEffectRegistry.IRRADIATED_SHADER);

        poseStack.m_85836_();

        matrix4f = poseStack.m_85850_().m_252922_();
        matrix4f.scale(400);
        vertexCache.render(matrix4f, buffer.m_6299_(SHRenderTypes.getRenderTypeHeavenly_Tribulation_OutputState()));

        poseStack.m_85849_();
    }

    /**
     * Returning true skips frustum culling for this entity.
     */
    @Override
    public boolean m_5523_(Entity livingEntity, Frustum camera, double camX, double camY, double camZ) {
        return true;
    }

    /**
     * No texture location is given; the drawing relies on the render types above.
     */
    @Override
    public ResourceLocation m_5478_(Entity entity) {
        return null;
    }
}
