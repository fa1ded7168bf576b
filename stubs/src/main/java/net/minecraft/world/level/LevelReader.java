// Stand-in for Minecraft's LevelReader: a readable level (blocks, which side it is on).
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {
    boolean m_5776_();
}
