// Stand-in for Minecraft's BlockLootSubProvider: block loot tables by the block's loot table id, with the helpers the mod uses.
package net.minecraft.data.loot;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    protected static final float[] f_244509_ = new float[]{0.05F, 0.0625F, 0.083333336F, 0.1F};
    protected final Set<Item> explosionResistant;
    protected final FeatureFlagSet f_243739_;
    protected final Map<ResourceLocation, LootTable.Builder> f_244441_ = new HashMap<>();

    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
        this.explosionResistant = explosionResistant;
        this.f_243739_ = enabledFeatures;
    }

    protected abstract void m_245660_();

    /**
     * This is abstract here, while Forge gives it a default that returns every registered block.
     */
    protected abstract Iterable<Block> getKnownBlocks();

    @Override
    public void m_245126_(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        m_245660_();
        // A block with no table is skipped, and tables left for blocks not listed are dropped
        // without error. Minecraft's throws for either case and also checks each block's feature
        // flags.
        for (Block block : getKnownBlocks()) {
            LootTable.Builder builder = f_244441_.remove(block.m_60589_());
            if (builder != null) output.accept(block.m_60589_(), builder);
        }
    }

    /** Explosion decay: no explosion breaks blocks here, so the builder is kept as it is. */
    protected <T extends FunctionUserBuilder<T>> T m_246108_(ItemLike item, FunctionUserBuilder<T> builder) { return builder.m_79073_(); }

    /** A table of one pool that gives the entry (silk touch is not told apart here). */
    protected LootTable.Builder m_247502_(Block block, LootPoolEntryContainer.Builder<?> entry) {
        return LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1)).m_79076_(entry));
    }

    protected LootTable.Builder createSingleItemTable(ItemLike item) {
        // This table has no explosion-survival condition, unlike Minecraft's single-item table.
        return LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1)).m_79076_(LootItem.m_79579_(item)));
    }

    /** Leaves give their sapling with the first chance (the tool does not raise it here). */
    protected LootTable.Builder m_246142_(Block leaves, Block sapling, float... chances) {
        return LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1))
                .m_79076_(LootItem.m_79579_(sapling).m_79080_(LootItemRandomChanceCondition.m_81927_(chances[0]))));
    }

    protected void m_245724_(Block block) { m_246125_(block, block); }

    protected void m_246125_(Block block, ItemLike drop) { m_247577_(block, createSingleItemTable(drop)); }

    protected void m_246481_(Block block, Function<Block, LootTable.Builder> factory) { m_247577_(block, factory.apply(block)); }

    protected void m_247577_(Block block, LootTable.Builder builder) { f_244441_.put(block.m_60589_(), builder); }
}
