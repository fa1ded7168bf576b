// Stand-in for Minecraft's ServerPlayer: a player on the server, with its connection (which keeps the packets, titles and action-bar texts sent), game mode, statistics, and the closing of a menu no longer valid.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.stats.ServerStatsCounter;
import net.minecraft.stats.Stat;
import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ServerPlayer extends Player {
    /** Statistics by player UUID, kept by the server across respawns as the player list does. */
    private static final Map<UUID, ServerStatsCounter> STATS = new HashMap<>();

    public final ServerGamePacketListenerImpl f_8906_;
    public final ServerGamePacketListenerImpl connection;
    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);
    private GameType gameMode = GameType.SURVIVAL;

    public ServerPlayer(ServerLevel level, String name) {
        super(level, name);
        this.f_8906_ = new ServerGamePacketListenerImpl(this);
        this.connection = f_8906_;
    }

    public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }

    public boolean m_143403_(GameType gameMode) {
        if (gameMode == this.gameMode) return false;
        this.gameMode = gameMode;
        Abilities abilities = m_150110_();
        abilities.f_35937_ = gameMode == GameType.CREATIVE;
        abilities.f_35934_ = gameMode == GameType.CREATIVE || gameMode == GameType.SPECTATOR;
        abilities.f_35936_ = abilities.f_35934_;
        abilities.f_35935_ = gameMode == GameType.SPECTATOR || gameMode == GameType.CREATIVE && abilities.f_35935_;
        return true;
    }

    public GameType gameMode() { return gameMode; }

    @Override
    public boolean m_7500_() { return gameMode == GameType.CREATIVE; }

    @Override
    public boolean m_5833_() { return gameMode == GameType.SPECTATOR; }

    /**
     * The map is static, so every server in the process shares it, unlike Minecraft's per-server
     * player list.
     */
    public ServerStatsCounter m_8951_() { return STATS.computeIfAbsent(m_20148_(), id -> new ServerStatsCounter()); }

    @Override
    public void m_6278_(Stat<?> stat, int amount) { m_8951_().m_13023_(this, stat, amount); }

    /** A server tick also closes the open menu once it is no longer valid for this player. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (f_36096_ != null && !f_36096_.m_6875_(this)) m_9230_();
    }

    /** Closes the open menu on the server and, when this player is the local client's, its screen there too. */
    public void m_9230_() {
        LocalPlayer local = Minecraft.m_91087_().f_91074_;
        if (local != null && local.serverPlayer() == this && local.f_36096_ == f_36096_) local.m_6915_();
        else m_6915_();
    }
}
