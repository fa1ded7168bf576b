// Stand-in for Minecraft's BlockBehaviour: a block's Properties and the hooks a block overrides (use, place, remove, ticks, drops, shape).
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.ToIntFunction;

public abstract class BlockBehaviour {
    protected final Properties f_60439_;
    protected final boolean f_60443_;
    protected final boolean f_60445_;

    protected BlockBehaviour(Properties properties) {
        this.f_60439_ = properties;
        this.f_60443_ = properties.hasCollision;
        this.f_60445_ = properties.isRandomlyTicking;
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState old, boolean moving) {}

    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState next, boolean moving) {
        if (state.m_155947_() && !next.m_60713_(state.m_60734_())) level.m_46747_(pos);
    }

    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        m_213897_(state, level, pos, random);
    }

    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}

    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) { return true; }

    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Every state with collision gets the same fixed shape from this default, where Minecraft
        // returns the state's own outline shape, so a block with a smaller outline collides
        // differently here.
        return f_60443_ ? Shapes.m_83144_() : Shapes.m_83040_();
    }

    public ResourceLocation m_60589_() {
        ResourceLocation id = net.minecraft.core.registries.BuiltInRegistries.BLOCK.m_7981_((Block) this);
        return id == null ? BuiltInLootTables.f_78712_ : new ResourceLocation(id.m_135827_(), "blocks/" + id.m_135815_());
    }

    /** The block's drops: its loot table rolled with the given parameters (the level's server holds the tables). */
    public List<ItemStack> m_7381_(BlockState state, LootParams.Builder params) {
        ResourceLocation id = m_60589_();
        if (id == BuiltInLootTables.f_78712_) return new ArrayList<>();
        LootParams built = params.m_287286_(LootContextParams.f_81461_, state).m_287235_(LootContextParamSets.f_81421_);
        LootTable table = built.getLevel().m_7654_().m_278653_().m_278676_(id);
        return table.m_287195_(built);
    }

    public interface StatePredicate {
        boolean m_61035_(BlockState state, BlockGetter level, BlockPos pos);
    }

    public interface StateArgumentPredicate<A> {
        boolean m_61030_(BlockState state, BlockGetter level, BlockPos pos, A value);
    }

    public static class Properties {
        Function<BlockState, MapColor> mapColor = s -> MapColor.f_283808_;
        boolean hasCollision = true;
        boolean isRandomlyTicking;
        boolean requiresCorrectToolForDrops;
        boolean canOcclude = true;
        boolean ignitedByLava;
        boolean replaceable;
        float destroyTime;
        float explosionResistance;
        SoundType soundType = SoundType.f_56742_;
        ToIntFunction<BlockState> lightEmission = s -> 0;
        PushReaction pushReaction = PushReaction.NORMAL;
        NoteBlockInstrument instrument = NoteBlockInstrument.HARP;
        /**
         * Defaults to true for every state, where Minecraft's default allows spawns only on a
         * sturdy top face with light emission below 14.
         */
        StateArgumentPredicate<EntityType<?>> isValidSpawn = (s, l, p, e) -> true;
        /**
         * These three default to true for every state, where Minecraft's defaults depend on the
         * collision shape being a full block (and, for suffocation and view blocking, on the block
         * blocking motion).
         */
        StatePredicate isRedstoneConductor = (s, l, p) -> true;
        StatePredicate isSuffocating = (s, l, p) -> true;
        StatePredicate isViewBlocking = (s, l, p) -> true;

        public static Properties m_284310_() { return new Properties(); }

        public Properties m_284180_(MapColor color) { mapColor = s -> color; return this; }

        public Properties m_284495_(Function<BlockState, MapColor> color) { mapColor = color; return this; }

        public Properties m_280658_(NoteBlockInstrument value) { instrument = value; return this; }

        public Properties m_60999_() { requiresCorrectToolForDrops = true; return this; }

        public Properties m_60913_(float destroy, float resistance) { destroyTime = destroy; explosionResistance = resistance; return this; }

        public Properties m_60978_(float strength) { return m_60913_(strength, strength); }

        public Properties m_60966_() { return m_60978_(0); }

        public Properties m_60955_() { canOcclude = false; return this; }

        public Properties m_60910_() { hasCollision = false; canOcclude = false; return this; }

        public Properties m_60977_() { isRandomlyTicking = true; return this; }

        public Properties m_60918_(SoundType sound) { soundType = sound; return this; }

        public Properties m_278166_(PushReaction reaction) { pushReaction = reaction; return this; }

        public Properties m_278183_() { ignitedByLava = true; return this; }

        public Properties m_280170_() { replaceable = true; return this; }

        public Properties m_60953_(ToIntFunction<BlockState> light) { lightEmission = light; return this; }

        public Properties m_60922_(StateArgumentPredicate<EntityType<?>> predicate) { isValidSpawn = predicate; return this; }

        public Properties m_60960_(StatePredicate predicate) { isRedstoneConductor = predicate; return this; }

        public Properties m_60971_(StatePredicate predicate) { isSuffocating = predicate; return this; }

        public Properties m_60924_(StatePredicate predicate) { isViewBlocking = predicate; return this; }
    }
}
