// Stand-in for Minecraft's ClientLevel: the client's level; in this one process it sees the server level's dimension, registries, recipes and block entities.
package net.minecraft.client.multiplayer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ClientLevel extends Level {
    private final Level serverLevel;

    public ClientLevel(Level serverLevel) {
        super(serverLevel.m_46472_(), true, serverLevel.m_9598_());
        this.serverLevel = serverLevel;
    }

    @Override
    public RecipeManager m_7465_() { return serverLevel.m_7465_(); }

    @Override
    public BlockEntity m_7702_(BlockPos pos) { return serverLevel.m_7702_(pos); }
}
