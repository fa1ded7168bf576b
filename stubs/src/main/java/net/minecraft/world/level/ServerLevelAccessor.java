// Stand-in for Minecraft's ServerLevelAccessor: a server-side level (structure placement spawns mobs through it).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;

public interface ServerLevelAccessor extends LevelAccessor {
    ServerLevel m_6018_();

    void m_47205_(Entity entity);

    DifficultyInstance m_6436_(BlockPos pos);
}
