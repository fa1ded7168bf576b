// Stand-in for Minecraft's ClientLevel: the client's level; in this one process it sees the server level's dimension, registries and recipes.
package net.minecraft.client.multiplayer;

import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    private final Level serverLevel;

    public ClientLevel(Level serverLevel) {
        super(serverLevel.m_46472_(), true, serverLevel.m_9598_());
        this.serverLevel = serverLevel;
    }

    @Override
    public RecipeManager m_7465_() { return serverLevel.m_7465_(); }
}
