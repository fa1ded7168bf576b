// Stand-in for Minecraft's LocalPlayer: the client's player; in this one process it stands for a server player and reads that player's state.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class LocalPlayer extends AbstractClientPlayer {
    private final Player serverPlayer;

    public LocalPlayer(ClientLevel level, Player serverPlayer) {
        super(level, serverPlayer.m_7755_().getString());
        this.serverPlayer = serverPlayer;
    }

    /** The server's player this client plays as. */
    public Player serverPlayer() { return serverPlayer; }

    /** Closing the open menu closes it on the server, then the screen. */
    @Override
    public void m_6915_() {
        serverPlayer.m_6915_();
        // Null here; Minecraft resets the open menu to the player's inventory menu, so it is never
        // null there.
        f_36096_ = null;
        Minecraft.m_91087_().m_91152_(null);
    }

    @Override
    public Abilities m_150110_() { return serverPlayer.m_150110_(); }

    @Override
    public boolean m_7500_() { return serverPlayer.m_7500_(); }

    @Override
    public AttributeMap m_21204_() { return serverPlayer.m_21204_(); }

    @Override
    public AttributeInstance m_21051_(Attribute attribute) { return serverPlayer.m_21051_(attribute); }

    /** Also asked while this player is being constructed, before it knows its server player. */
    @Override
    public double m_21133_(Attribute attribute) {
        return serverPlayer == null ? super.m_21133_(attribute) : serverPlayer.m_21133_(attribute);
    }

    @Override
    public float m_21223_() { return serverPlayer.m_21223_(); }

    @Override
    public boolean m_21023_(MobEffect effect) { return serverPlayer.m_21023_(effect); }

    @Override
    public ItemStack m_21205_() { return serverPlayer.m_21205_(); }

    @Override
    public Vec3 m_20184_() { return serverPlayer.m_20184_(); }

    @Override
    public boolean m_20096_() { return serverPlayer.m_20096_(); }

    @Override
    public boolean m_20069_() { return serverPlayer.m_20069_(); }

    @Override
    public boolean m_6147_() { return serverPlayer.m_6147_(); }

    @Override
    public Entity m_20202_() { return serverPlayer.m_20202_(); }

    @Override
    public boolean m_20159_() { return serverPlayer.m_20159_(); }
}
