/*
 * Renders cultivators with a player-shaped model baked from
 * MoDao_Cultivator_Entity_Model.LAYER_LOCATION, with armour, held-item and stuck-arrow layers
 * added. Every entity gets the same texture, taken from that layer location.
 */
package belvilix.shanhaixiantu.entity.cultivation;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidArmorModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.ArrowLayer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.PlayerItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class MoDao_Cultivator_Entity_Render extends LivingEntityRenderer {


    public MoDao_Cultivator_Entity_Render(EntityRendererProvider.Context context) {
        // The 1f argument is the shadow radius passed to LivingEntityRenderer.
        super(
                context,
                new MoDao_Cultivator_Entity_Model<>(context.m_174023_(MoDao_Cultivator_Entity_Model.LAYER_LOCATION)),
                1f
        );
        // Layers are added in the order armour, held item, arrows, and are drawn over the base
        // model.
        this.m_115326_(
                new HumanoidArmorLayer(
                        this,
                        new HumanoidArmorModel(context.m_174023_(ModelLayers.f_171167_)),
                        new HumanoidArmorModel(context.m_174023_(ModelLayers.f_171168_)),
                        context.m_266367_()
                )
        );
        this.m_115326_(
                new PlayerItemInHandLayer(
                        this,
                        context.m_234598_()
                )
        );
        this.m_115326_(
                new ArrowLayer(
                        context,
                        this
                )
        );
    }

    @Override
    public ResourceLocation m_5478_(Entity obj) {
        return MoDao_Cultivator_Entity_Model.LAYER_LOCATION.m_171123_();
    }


    /**
     * Adds no behaviour; it passes every argument to m_7392_ unchanged.
     */
    public void render(ZhengDao_Cultivator_Entity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight) {
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }
}
