// Stand-in for Minecraft's TreeDecorator: adds blocks around a grown tree; Context gives it the level, random and logs.
package net.minecraft.world.level.levelgen.feature.treedecorators;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

import java.util.List;

public abstract class TreeDecorator {
    protected abstract TreeDecoratorType<?> m_6663_();

    public abstract void m_214187_(Context context);

    public static final class Context {
        private final LevelAccessor level;
        private final RandomSource random;
        private final List<BlockPos> logs;

        public Context(LevelAccessor level, RandomSource random, List<BlockPos> logs) {
            this.level = level;
            this.random = random;
            this.logs = logs;
        }

        public void m_226061_(BlockPos pos, BlockState state) { level.m_7731_(pos, state, 19); }

        public boolean m_226059_(BlockPos pos) { return level.m_8055_(pos).m_60795_(); }

        public RandomSource m_226067_() { return random; }

        public List<BlockPos> m_226069_() { return logs; }
    }
}
