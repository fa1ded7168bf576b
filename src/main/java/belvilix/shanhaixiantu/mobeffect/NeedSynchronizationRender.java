/*
 * Hook for effects whose adding and removal ReMobEffectEvent sends to clients; render receives the
 * pose stack, buffers, light, entity and model animation values.
 */
package belvilix.shanhaixiantu.mobeffect;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.LivingEntity;

public interface NeedSynchronizationRender {

    void render(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, LivingEntity pEntity, float limbSwing, float limbSwingAmount, float pPartialTick, float ageInTicks, float netHeadYaw, float headPitch);


}
