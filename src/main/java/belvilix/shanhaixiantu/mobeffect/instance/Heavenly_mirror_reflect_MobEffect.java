/*
 * Beneficial effect with no tick behaviour that draws the geometry of a shared SphereVertexCache
 * around the entity it is on. Because it implements NeedSynchronizationRender, ReMobEffectEvent
 * sends its add and remove packets. render scales the pose by the larger of two extents of the
 * entity's m_20191_ result and draws with this mod's heavenly_mirror_reflect render type. The pose
 * changes sit between m_85836_ and m_85849_.
 */
package belvilix.shanhaixiantu.mobeffect.instance;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import belvilix.shanhaixiantu.client.rendertypes.SHRenderTypes;
import belvilix.shanhaixiantu.client.vertexcache.SphereVertexCache;
import belvilix.shanhaixiantu.mobeffect.Grant;
import belvilix.shanhaixiantu.mobeffect.NeedSynchronizationRender;
import belvilix.shanhaixiantu.mobeffect.ReMobEffectInstance;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

import org.joml.Matrix4f;

public class Heavenly_mirror_reflect_MobEffect extends MobEffect implements Grant, NeedSynchronizationRender {


    public Heavenly_mirror_reflect_MobEffect(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
    }


    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // Returns false for every duration and amplifier.
        return false;
    }

    @Override
    public void applyEffectTick(ReMobEffectInstance reMobEffectInstance, LivingEntity pEntity, int amplifier, int duration, LivingEntity grantEntity) {
    }


    /**
     * Static, so every entity with this effect draws from the same prebuilt vertices: 32 by 32
     * with 0.6f as the third argument.
     */
    private static SphereVertexCache vertexCache = new SphereVertexCache(32, 32, 0.6f);

    @Override
    public void render(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, LivingEntity pEntity, float limbSwing, float limbSwingAmount, float pPartialTick, float ageInTicks, float netHeadYaw, float headPitch) {

        // Returns before m_85836_, so the early exit leaves the pose stack untouched.
        if (pEntity == null) return;
        // The larger of m_82362_ and m_82376_ is used for all three axes, so the scale stays
        // uniform.
        float size = (float) Math.max(pEntity.m_20191_().m_82362_(), pEntity.m_20191_().m_82376_());
        poseStack.m_85836_();

        Matrix4f matrix4f = poseStack.m_85850_().m_252922_();
        // The two translations net to 1.501 - 0.9 = 0.601 upward.
        poseStack.m_252880_(0, 1.501f, 0);
        poseStack.m_252880_(0, -0.9f, 0);
        poseStack.m_85841_(size * 1, size * 1, size * 1);

        VertexConsumer vertexconsumer = bufferIn.m_6299_(SHRenderTypes.getRenderTyper_heavenly_mirror_reflect());

        vertexCache.render(vertexconsumer, matrix4f);

        // Ends the pairing opened by m_85836_; an early return between the two would leave the
        // stack unbalanced.
        poseStack.m_85849_();

    }


}
