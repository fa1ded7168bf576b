// Stand-in for Minecraft's MinecraftServer: its levels by dimension, registry access, players, recipes, loot tables and tick count.
package net.minecraft.server;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootDataManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MinecraftServer {
    public final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    public final List<ServerPlayer> players = new ArrayList<>();
    public RegistryAccess registryAccess;
    public RecipeManager recipeManager = new RecipeManager();
    public LootDataManager lootData = new LootDataManager();
    private int tickCount;

    public MinecraftServer(RegistryAccess registryAccess) {
        this.registryAccess = registryAccess;
    }

    public RegistryAccess m_206579_() { return registryAccess; }

    public RecipeManager m_129894_() { return recipeManager; }

    public LootDataManager m_278653_() { return lootData; }

    /** The player list's respawn: a new player object replaces the old one, after its death or (keepEverything) on leaving the End,
     *  with Forge's PlayerEvent.Clone posted between them. */
    public ServerPlayer respawn(ServerPlayer old, boolean keepEverything) {
        ServerLevel level = (ServerLevel) old.m_9236_();
        ServerPlayer player = new ServerPlayer(level, old.m_7755_().getString());
        // Stays in the old level at the old spot; Minecraft moves to the respawn point and calls
        // restoreFrom.
        player.m_146884_(old.m_20182_());
        old.m_146870_();
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerEvent.Clone(player, old, !keepEverything));
        players.remove(old);
        players.add(player);
        level.m_7967_(player);
        return player;
    }

    /** One server tick: every level ticks in turn. */
    public void tick() {
        tickCount++;
        for (ServerLevel level : new ArrayList<>(levels.values())) level.tick();
    }
}
