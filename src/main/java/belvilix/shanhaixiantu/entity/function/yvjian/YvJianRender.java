/*
 * Draws the flying sword as its carried item, enlarged, laid flat and turned to follow the
 * entity's yaw. Nothing is drawn while the synced item is empty.
 */
package belvilix.shanhaixiantu.entity.function.yvjian;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class YvJianRender<T extends YvJianEntity> extends EntityRenderer {

	public YvJianRender(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public void m_7392_(Entity entity, float pEntityYaw, float pPartialTick, PoseStack poseStack, MultiBufferSource multiBufferSource, int pPackedLight) {
		YvJianEntity yvJian = (YvJianEntity) entity;
		ItemStack item = yvJian.getItem();
		if (item.m_41619_()) {
			return;
		}
		ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();
		poseStack.m_85836_();
		float entityYaw = yvJian.m_146908_();
		// Transforms apply in order: turn by the negated yaw plus 45 degrees, scale up 2.35 times,
		// tip 90 degrees about x to lie flat, then shift slightly along the rotated z axis.
		poseStack.m_252781_(Axis.f_252436_.m_252977_(-entityYaw + 45));
		poseStack.m_85841_(2.35f, 2.35f, 2.35f);
		poseStack.m_252781_(Axis.f_252529_.m_252977_(90));
		poseStack.m_252880_(0, 0f, -0.08f);
		itemRenderer.m_269128_(item, ItemDisplayContext.FIXED, 15728880, OverlayTexture.f_118083_, poseStack, multiBufferSource, entity.m_9236_(), 1);
		poseStack.m_85849_();
	}

	@Override
	public ResourceLocation m_5478_(Entity entity) {
		// Returns no texture; all drawing goes through the item renderer.
		return null;
	}
}
