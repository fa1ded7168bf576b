// Stand-in for Minecraft's PlayerRenderer: the living renderer of a player skin, with wide or slim arms; plain, it draws any player.
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class PlayerRenderer extends LivingEntityRenderer<Player, PlayerModel<Player>> {
    public PlayerRenderer(EntityRendererProvider.Context context, boolean slim) {
        super(context, new PlayerModel<>(new ModelPart(), slim), 0.5F);
    }

    /**
     * Null here; Minecraft returns the player's skin.
     */
    @Override
    public ResourceLocation m_5478_(Player player) { return null; }
}
