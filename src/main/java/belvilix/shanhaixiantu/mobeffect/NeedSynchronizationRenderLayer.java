/*
 * Adds a render layer that goes through the entity's effect instances from m_21220_() on each
 * render call. For each one whose m_19544_() is a NeedSynchronizationRender, it hands every render
 * argument unchanged to that object's render method. Other effects are skipped, so with none of
 * these the layer draws nothing; with several, they draw in iteration order.
 */
package belvilix.shanhaixiantu.mobeffect;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

public class NeedSynchronizationRenderLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {

    public NeedSynchronizationRenderLayer(LivingEntityRenderer<T, M> pRenderer) {
        super(pRenderer);
    }

    //渲染实体身上需要同步渲染的效果
    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, T pEntity, float limbSwing, float limbSwingAmount, float pPartialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        for (MobEffectInstance mobEffectInstance : pEntity.m_21220_()) {
            if (mobEffectInstance.m_19544_() instanceof NeedSynchronizationRender needSynchronizationRender) {
                needSynchronizationRender.render(poseStack, bufferIn, packedLightIn, pEntity, limbSwing, limbSwingAmount, pPartialTick, ageInTicks, netHeadYaw, headPitch);
            }
        }
    }
}
