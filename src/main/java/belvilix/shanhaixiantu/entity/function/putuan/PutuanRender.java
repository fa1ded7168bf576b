/*
 * Draws every cushion entity as the cushion item, rotated to lie at the entity's position, instead
 * of using a texture of its own.
 */
package belvilix.shanhaixiantu.entity.function.putuan;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import belvilix.shanhaixiantu.items.ItemsRegistries;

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

public class PutuanRender<T extends Entity> extends EntityRenderer {

	public PutuanRender(EntityRendererProvider.Context context) {
		super(context);
	}

	/**
	 * Built once per renderer and reused every frame, so every cushion looks the same whatever its
	 * own state.
	 */
	ItemStack itemstack = new  ItemStack(ItemsRegistries.putuan.get());
	@Override
	public void m_7392_(Entity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight) {
		ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();
		poseStack.m_85836_();
		// Lay the item flat on the ground
		poseStack.m_252781_(Axis.f_252529_.m_252977_(90));
		// The FIXED display context renders the item as it would appear in an item frame, with no
		// overlay tint.
		itemRenderer.m_269128_(itemstack, ItemDisplayContext.FIXED, 15728880, OverlayTexture.f_118083_, poseStack, multiBufferSource, entity.m_9236_(), 1);
		poseStack.m_85849_();
	}
	@Override
	public ResourceLocation m_5478_(Entity entity) {
		// No texture is returned because all drawing goes through the item renderer.
		return null;
	}

}
