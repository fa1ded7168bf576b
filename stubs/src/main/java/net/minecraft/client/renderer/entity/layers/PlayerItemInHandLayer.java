// Stand-in for Minecraft's PlayerItemInHandLayer: draws held items; plain.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.LivingEntity;

public class PlayerItemInHandLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {
    /**
     * Ignores this renderer; Minecraft's draws held items with it.
     */
    public PlayerItemInHandLayer(LivingEntityRenderer<T, M> parent, ItemInHandRenderer itemInHandRenderer) {
        super(parent);
    }
}
