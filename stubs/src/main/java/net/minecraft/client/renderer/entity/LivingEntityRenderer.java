// Stand-in for Minecraft's LivingEntityRenderer: an entity renderer with a model and the layers added to it; drawing is plain.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
    protected M model;
    protected final List<RenderLayer<T, M>> layers = new ArrayList<>();

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        // The shadow radius is dropped; Minecraft sets the shadow size from it.
        this.model = model;
    }

    public final boolean m_115326_(RenderLayer<T, M> layer) { return layers.add(layer); }

    /** The model draws nothing; each layer is drawn, standing still and looking ahead. */
    @Override
    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        for (RenderLayer<T, M> layer : layers) layer.m_6494_(poseStack, buffer, packedLight, entity, 0, 0, partialTick, entity.f_19797_ + partialTick, 0, 0);
    }
}
