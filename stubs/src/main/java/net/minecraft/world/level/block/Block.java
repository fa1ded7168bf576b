// Stand-in for Minecraft's Block: properties, a state definition with a default state, its item, name and drops.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import java.util.List;

public class Block extends BlockBehaviour implements ItemLike {
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultState;
    private Item item;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        m_7926_(builder);
        this.f_49792_ = builder.m_61101_(BlockState::new);
        this.defaultState = f_49792_.m_61090_();
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {}

    protected final void m_49959_(BlockState state) { this.defaultState = state; }

    public final BlockState m_49966_() { return defaultState; }

    public StateDefinition<Block, BlockState> m_49965_() { return f_49792_; }

    public BlockState m_5573_(BlockPlaceContext context) { return m_49966_(); }

    public boolean m_6724_(BlockState state) { return f_60445_; }

    /**
     * This only drops the loot here; Minecraft also records the mined-block stat and adds food
     * exhaustion to the player.
     */
    public void m_6240_(Level level, Player player, BlockPos pos, BlockState state, BlockEntity blockEntity, ItemStack tool) {
        m_49881_(state, level, pos, blockEntity, player, tool);
    }

    public void m_5871_(ItemStack stack, BlockGetter level, List<Component> tooltip, TooltipFlag flag) {}

    /**
     * This is always true here; Minecraft checks the block's required feature flags against the
     * given set.
     */
    public boolean m_245993_(FeatureFlagSet flags) { return true; }

    public String m_7705_() {
        ResourceLocation id = BuiltInRegistries.BLOCK.m_7981_(this);
        return id == null ? "block.unregistered" : "block." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
    }

    public MutableComponent m_49954_() { return Component.m_237115_(m_7705_()); }

    /** The item that places this block: the registered BlockItem for it, or air. */
    @Override
    public Item m_5456_() {
        if (item == null) {
            for (Item candidate : BuiltInRegistries.f_257033_) {
                if (candidate instanceof BlockItem blockItem && blockItem.m_40614_() == this) item = candidate;
            }
        }
        return item == null ? Items.f_41852_ : item;
    }

    public static List<ItemStack> m_49874_(BlockState state, ServerLevel level, BlockPos pos, BlockEntity blockEntity, Entity entity, ItemStack tool) {
        LootParams.Builder params = new LootParams.Builder(level).m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(pos))
                .m_287286_(LootContextParams.f_81463_, tool);
        if (entity != null) params.m_287286_(LootContextParams.f_81455_, entity);
        if (blockEntity != null) params.m_287286_(LootContextParams.f_81462_, blockEntity);
        return state.m_287290_(params);
    }

    public static void m_49881_(BlockState state, Level level, BlockPos pos, BlockEntity blockEntity, Entity entity, ItemStack tool) {
        // Unlike Minecraft, this does not call the state's after-break hook, so blocks that spawn
        // experience or entities on breaking do nothing extra.
        if (level instanceof ServerLevel serverLevel) {
            for (ItemStack stack : m_49874_(state, serverLevel, pos, blockEntity, entity, tool)) m_49840_(level, pos, stack);
        }
    }

    /** Forge's experience a block drops when mined (none by default). */
    public int getExpDrop(BlockState state, net.minecraft.world.level.LevelReader level, net.minecraft.util.RandomSource random, BlockPos pos, int fortune, int silkTouch) { return 0; }

    /**
     * Like the item drop below, this skips the doTileDrops rule that Minecraft checks.
     */
    public void m_49805_(ServerLevel level, BlockPos pos, int amount) { net.minecraft.world.entity.ExperienceOrb.m_147082_(level, Vec3.m_82512_(pos), amount); }

    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
        // There is no doTileDrops check here, unlike Minecraft, so a drop appears whenever the
        // level is not client-side and the stack is not empty.
        if (level.f_46443_ || stack.m_41619_()) return;
        double x = pos.m_123341_() + 0.25 + level.f_46441_.m_188500_() * 0.5;
        double y = pos.m_123342_() + 0.25 + level.f_46441_.m_188500_() * 0.5;
        double z = pos.m_123343_() + 0.25 + level.f_46441_.m_188500_() * 0.5;
        ItemEntity entity = new ItemEntity(level, x, y, z, stack);
        entity.m_32060_();
        level.m_7967_(entity);
    }

    @Override
    public String toString() {
        ResourceLocation id = BuiltInRegistries.BLOCK.m_7981_(this);
        return "Block{" + (id == null ? getClass().getSimpleName() : id) + "}";
    }
}
