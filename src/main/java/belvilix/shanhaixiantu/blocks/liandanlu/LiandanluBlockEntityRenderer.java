/*
 * A renderer for the alchemy furnace entity that draws no geometry. Its render call only triggers
 * getGoalplayer, which on the client resolves or clears the bound player. It reports itself
 * visible when off-screen and uses a view distance of 256.
 */
package belvilix.shanhaixiantu.blocks.liandanlu;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.phys.Vec3;

public class LiandanluBlockEntityRenderer implements BlockEntityRenderer<LiandanluBlockEntity> {

    public LiandanluBlockEntityRenderer(BlockEntityRendererProvider.Context ctx) {
    }

    @Override
    public void m_6922_(LiandanluBlockEntity pEntity, float pPartialTick, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight, int pPackedOverlay) {
        // Called for the side effect of refreshing the cached player from its UUID.
        pEntity.getGoalplayer();
    }

    @Override
    public boolean m_5932_(LiandanluBlockEntity pBlockEntity) {
        return true;
    }

    @Override
    public int m_142163_() {
        return 256;
    }

    @Override
    public boolean m_142756_(LiandanluBlockEntity pBlockEntity, Vec3 pCameraPos) {
        // Both points have y scaled by 0, so only horizontal distance is compared with 256. A
        // camera 300 blocks straight above the block still counts as in range.
        return Vec3.m_82512_(pBlockEntity.m_58899_()).m_82542_(1.0D, 0.0D, 1.0D).m_82509_(pCameraPos.m_82542_(1.0D, 0.0D, 1.0D), (double)this.m_142163_());
    }

}
