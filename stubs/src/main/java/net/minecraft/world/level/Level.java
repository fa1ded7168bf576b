// Stand-in for Minecraft's Level: blocks and block entities by position, entities, random, game and day time, and a tick.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkSource;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> f_46428_ = dimension("overworld");

    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    private final ResourceKey<Level> dimension;
    private final GameRules gameRules = new GameRules();
    private final ChunkSource chunkSource = new ChunkSource();
    protected RegistryAccess registryAccess;
    protected long gameTime;
    protected long dayTime;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();

    protected Level(ResourceKey<Level> dimension, boolean isClientSide, RegistryAccess registryAccess) {
        this.dimension = dimension;
        this.f_46443_ = isClientSide;
        this.registryAccess = registryAccess;
    }

    private static ResourceKey<Level> dimension(String name) {
        return ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation("dimension")), new ResourceLocation(name));
    }

    public ResourceKey<Level> m_46472_() { return dimension; }

    @Override
    public boolean m_5776_() { return f_46443_; }

    @Override
    public RandomSource m_213780_() { return f_46441_; }

    @Override
    public MinecraftServer m_7654_() { return null; }

    public RegistryAccess m_9598_() { return registryAccess; }

    public RecipeManager m_7465_() {
        MinecraftServer server = m_7654_();
        return server == null ? null : server.m_129894_();
    }

    public GameRules m_46469_() { return gameRules; }

    public ChunkSource m_7726_() { return chunkSource; }

    public long m_46467_() { return gameTime; }

    public long m_46468_() { return dayTime; }

    /**
     * Night here is day time 13000 to 22999 within each 24000; Minecraft instead decides it from
     * sky darkness and the dimension type.
     */
    public boolean m_46462_() {
        long time = dayTime % 24000L;
        return time >= 13000L && time < 23000L;
    }

    // Blocks

    @Override
    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state == null ? Blocks.f_50016_.m_49966_() : state;
    }

    /** Sets the block: the old block's onRemove, the new block's block entity, then its onPlace. */
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // The flags argument is ignored here, so no neighbour updates or client updates follow,
        // unlike Minecraft.
        BlockState old = m_8055_(pos);
        if (old == state) return false;
        if (state.m_60795_()) blocks.remove(pos);
        else blocks.put(pos, state);
        if (!f_46443_) old.m_60753_(this, pos, state, false);
        if (state.m_60734_() instanceof EntityBlock entityBlock) {
            BlockEntity existing = blockEntities.get(pos);
            if (existing == null) {
                BlockEntity created = entityBlock.m_142194_(pos, state);
                if (created != null) m_151523_(created);
            } else {
                existing.m_155250_(state);
            }
        }
        if (!f_46443_) state.m_60696_(this, pos, old, false);
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }

    /**
     * This always writes air and ignores moving; Minecraft instead leaves the position's fluid
     * behind, such as water from a waterlogged block.
     */
    public boolean m_7471_(BlockPos pos, boolean moving) { return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3); }

    public boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60795_(); }

    /**
     * Empty here; in Minecraft a server level sends the change to clients.
     */
    public void m_7260_(BlockPos pos, BlockState old, BlockState state, int flags) {}

    /**
     * Light is always 15 here, unlike Minecraft, which reads it from the light engine.
     */
    public int m_45517_(LightLayer layer, BlockPos pos) { return 15; }

    /** Walks the ray in small steps and stops at the first block the context stops at. */
    public BlockHitResult m_45547_(ClipContext context) {
        // Unlike Minecraft's exact walk through block shapes, this checks sample points 0.05 apart
        // and ignores the fluid mode. It treats VISUAL and FALLDAMAGE_RESETTING like COLLIDER and
        // gives the sample point as the hit location. For example, a ray of length 1 gives 20
        // steps, so 21 points are checked.
        Vec3 from = context.m_45702_();
        Vec3 to = context.m_45693_();
        Vec3 delta = to.m_82546_(from);
        int steps = Math.max(1, (int) Math.ceil(delta.m_82553_() / 0.05));
        BlockPos last = BlockPos.m_274561_(from.f_82479_, from.f_82480_, from.f_82481_);
        for (int i = 0; i <= steps; i++) {
            Vec3 point = from.m_82549_(delta.m_82490_((double) i / steps));
            BlockPos pos = BlockPos.m_274561_(point.f_82479_, point.f_82480_, point.f_82481_);
            if (context.stopsAt(m_8055_(pos), this, pos)) return new BlockHitResult(point, face(last, pos, delta), pos, false);
            last = pos;
        }
        return BlockHitResult.m_82426_(to, face(last, last, delta), BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_));
    }

    private static Direction face(BlockPos from, BlockPos hit, Vec3 delta) {
        if (from.m_123341_() != hit.m_123341_()) return from.m_123341_() < hit.m_123341_() ? Direction.WEST : Direction.EAST;
        if (from.m_123342_() != hit.m_123342_()) return from.m_123342_() < hit.m_123342_() ? Direction.DOWN : Direction.UP;
        if (from.m_123343_() != hit.m_123343_()) return from.m_123343_() < hit.m_123343_() ? Direction.NORTH : Direction.SOUTH;
        return delta.f_82480_ <= 0 ? Direction.UP : Direction.DOWN;
    }

    /** True when no block with collision overlaps the box (entities are not solid here). */
    public boolean m_45756_(Entity entity, AABB box) {
        // Any block in the box whose collision shape is not empty counts, even where that shape
        // misses the box, whereas Minecraft tests the shapes themselves.
        for (int x = (int) Math.floor(box.f_82288_); x < Math.ceil(box.f_82291_); x++)
            for (int y = (int) Math.floor(box.f_82289_); y < Math.ceil(box.f_82292_); y++)
                for (int z = (int) Math.floor(box.f_82290_); z < Math.ceil(box.f_82293_); z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    if (!m_8055_(pos).m_60808_(this, pos).m_83281_()) return false;
                }
        return true;
    }

    // Block entities

    @Override
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    public void m_151523_(BlockEntity blockEntity) {
        BlockPos pos = blockEntity.m_58899_();
        BlockEntity old = blockEntities.put(pos, blockEntity);
        if (old != null && old != blockEntity) old.m_7651_();
        blockEntity.m_142339_(this);
        blockEntity.m_6339_();
        blockEntity.onLoad();
    }

    public void m_46747_(BlockPos pos) {
        BlockEntity old = blockEntities.remove(pos);
        if (old != null) old.m_7651_();
    }

    // Entities

    /** Adds the entity unless a listener of Forge's EntityJoinLevelEvent cancels it. */
    public boolean m_7967_(Entity entity) {
        if (entity.m_213877_() || MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this))) return false;
        if (!entities.contains(entity)) entities.add(entity);
        return true;
    }

    /** The entities in this level that are not removed, in the order they were added. */
    public List<Entity> entities() {
        entities.removeIf(Entity::m_213877_);
        return new ArrayList<>(entities);
    }

    /** The block entities in this level, in the order they were added. */
    public List<BlockEntity> blockEntities() { return new ArrayList<>(blockEntities.values()); }

    public List<? extends Player> m_6907_() {
        List<Player> players = new ArrayList<>();
        for (Entity entity : entities()) if (entity instanceof Player player) players.add(player);
        return players;
    }

    public Player m_46003_(UUID uuid) {
        for (Player player : m_6907_()) if (player.m_20148_().equals(uuid)) return player;
        return null;
    }

    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> predicate) {
        List<Entity> found = new ArrayList<>();
        for (Entity entity : entities()) {
            if (entity != except && entity.m_20191_().m_82381_(box) && predicate.test(entity)) found.add(entity);
        }
        return found;
    }

    public List<Entity> m_45933_(Entity except, AABB box) { return m_6249_(except, box, e -> !e.m_5833_()); }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities()) {
            if (type.isInstance(entity) && entity.m_20191_().m_82381_(box) && predicate.test(type.cast(entity))) found.add(type.cast(entity));
        }
        return found;
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return m_6443_(type, box, e -> true); }

    // Sounds and particles (plain)

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}

    /**
     * These sound methods do nothing here; Minecraft's server level sends them to nearby players.
     */
    public void m_6269_(Player player, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) {}

    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delayed) {}

    // Tick

    /** One game tick: time, then entities (riders after their vehicle), then block entities whose block gives a ticker. */
    public void tick() {
        gameTime++;
        dayTime++;
        for (Entity entity : entities()) {
            if (!entity.m_213877_() && !entity.m_20159_()) tickWithPassengers(entity, false);
        }
        entities.removeIf(Entity::m_213877_);
        for (BlockEntity blockEntity : new ArrayList<>(blockEntities.values())) {
            if (!blockEntity.m_58901_()) tickBlockEntity(blockEntity);
        }
        blockEntities.values().removeIf(BlockEntity::m_58901_);
    }

    private void tickWithPassengers(Entity entity, boolean riding) {
        if (riding) entity.m_6083_();
        else entity.m_8119_();
        for (Entity passenger : new ArrayList<>(entity.m_20197_())) {
            if (!passenger.m_213877_()) tickWithPassengers(passenger, true);
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends BlockEntity> void tickBlockEntity(T blockEntity) {
        BlockState state = m_8055_(blockEntity.m_58899_());
        if (!(state.m_60734_() instanceof EntityBlock entityBlock)) return;
        BlockEntityTicker<T> ticker = entityBlock.m_142354_(this, state,
                (net.minecraft.world.level.block.entity.BlockEntityType<T>) blockEntity.m_58903_());
        if (ticker != null) ticker.m_155252_(this, blockEntity.m_58899_(), state, blockEntity);
    }

    /** The positions that hold a block other than air, for the server's random ticks. */
    protected Map<BlockPos, BlockState> blocks() { return new HashMap<>(blocks); }
}
