// Stand-in for Minecraft's ModelLayers: the player's inner and outer armour layers.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    public static final ModelLayerLocation f_171167_ = new ModelLayerLocation(new ResourceLocation("minecraft", "player"), "inner_armor");
    public static final ModelLayerLocation f_171168_ = new ModelLayerLocation(new ResourceLocation("minecraft", "player"), "outer_armor");
}
