/*
 * Client-side renderer for the lianqiding block entity. It asks to keep rendering while off
 * screen, and shows the block only while the camera is within 256 of it on the horizontal plane.
 */
package belvilix.shanhaixiantu.blocks.lianqiding;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.phys.Vec3;

public class LianqidingBlockEntityRenderer implements BlockEntityRenderer<LianqidingBlockEntity> {
    /**
     * The provider context is accepted but not stored, so the renderer holds no state of its own.
     */
    public LianqidingBlockEntityRenderer(BlockEntityRendererProvider.Context ctx) {

    }
    @Override
    public void m_6922_(LianqidingBlockEntity pEntity, float pPartialTick, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight, int pPackedOverlay) {
        // Render method
        pEntity.getGoalplayer();
    }
    @Override
    public boolean m_5932_(LianqidingBlockEntity pBlockEntity) {
        // Keep rendering even when off screen
        return true;
    }
    /**
     * The visibility check below reads its radius from this method, so changing the value here
     * moves the cutoff.
     */
    public int m_142163_() {  // Rendering distance
        return 256;
    }
    @Override
    public boolean m_142756_(LianqidingBlockEntity pBlockEntity, Vec3 pCameraPos) {
        // Render only while the camera is within the rendering distance, ignoring height
        Vec3 vec1 = Vec3.m_82512_(pBlockEntity.m_58899_()).m_82542_(1.0, 0.0, 1.0);
        Vec3 vec2 = pCameraPos.m_82542_(1.0, 0.0, 1.0);
        return vec1.m_82509_(vec2, this.m_142163_());
    }
}
