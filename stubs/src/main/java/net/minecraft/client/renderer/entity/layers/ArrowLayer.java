// Stand-in for Minecraft's ArrowLayer: draws arrows stuck in an entity; plain.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.LivingEntity;

public class ArrowLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {
    /**
     * Draws no arrows, unlike Minecraft.
     */
    public ArrowLayer(EntityRendererProvider.Context context, LivingEntityRenderer<T, M> parent) {
        super(parent);
    }
}
