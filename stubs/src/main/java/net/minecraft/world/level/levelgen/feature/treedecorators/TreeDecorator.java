// Stand-in for Minecraft's TreeDecorator: adds blocks around a grown tree; Context gives it the level, random, logs and leaves.
package net.minecraft.world.level.levelgen.feature.treedecorators;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

import java.util.List;

public abstract class TreeDecorator {
    /** Written by its type's codec, with the type's id under "type". */
    public static final Codec<TreeDecorator> CODEC = Codec.of(TreeDecorator::encode, TreeDecorator::decode);

    protected abstract TreeDecoratorType<?> m_6663_();

    @SuppressWarnings("unchecked")
    private static JsonElement encode(TreeDecorator decorator) {
        Registry<TreeDecoratorType<?>> types = BuiltInRegistries.of(Registries.TREE_DECORATOR_TYPE);
        JsonObject json = ((Codec<TreeDecorator>) decorator.m_6663_().codec()).encode(decorator).getAsJsonObject();
        json.addProperty("type", String.valueOf(types.m_7981_(decorator.m_6663_())));
        return json;
    }

    private static TreeDecorator decode(JsonElement json) {
        TreeDecoratorType<?> type = BuiltInRegistries.of(Registries.TREE_DECORATOR_TYPE).m_7745_(new ResourceLocation(json.getAsJsonObject().get("type").getAsString()));
        return type.codec().decode(json);
    }

    public abstract void m_214187_(Context context);

    /**
     * Keeps no roots and gives no getter for the logs, both of which Minecraft's Context has; its
     * block setter writes straight to the level instead of going through the tree's decoration
     * setter.
     */
    public static final class Context {
        private final LevelAccessor level;
        private final RandomSource random;
        private final List<BlockPos> logs;
        private final List<BlockPos> leaves;

        public Context(LevelAccessor level, RandomSource random, List<BlockPos> logs, List<BlockPos> leaves) {
            this.level = level;
            this.random = random;
            this.logs = logs;
            this.leaves = leaves;
        }

        public void m_226061_(BlockPos pos, BlockState state) { level.m_7731_(pos, state, 19); }

        public boolean m_226059_(BlockPos pos) { return level.m_8055_(pos).m_60795_(); }

        public RandomSource m_226067_() { return random; }

        public List<BlockPos> m_226069_() { return leaves; }
    }
}
