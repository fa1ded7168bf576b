// Stand-in for Minecraft's EntityRendererProvider: makes an entity's renderer from the renderers' context.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.world.entity.Entity;

public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    class Context {
        private final ModelManager modelManager = new ModelManager();
        private final ItemInHandRenderer itemInHandRenderer = new ItemInHandRenderer();

        /**
         * Ignores the layer and returns an empty part; Minecraft's bakes that layer's model part.
         */
        public ModelPart m_174023_(ModelLayerLocation layer) { return new ModelPart(); }

        public ItemInHandRenderer m_234598_() { return itemInHandRenderer; }

        public ModelManager m_266367_() { return modelManager; }
    }
}
