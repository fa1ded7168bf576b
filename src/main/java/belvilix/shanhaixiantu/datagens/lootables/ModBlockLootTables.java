/*
 * Generates block loot tables for the mod's registered blocks. m_245660_ queues a builder for each
 * block: m_245724_ for most blocks, sapling-based builders for the four leaf blocks, dropzhiwu for
 * the plant list, and createCailiaoDrop for the three spirit stone ores. m_245126_ then runs
 * m_245660_, walks every block in BlockRegistries.BLOCKS, passes each block's queued builder to
 * the output, and fails if any builder is left unclaimed.
 */
package belvilix.shanhaixiantu.datagens.lootables;

import belvilix.shanhaixiantu.blocks.BlockRegistries;
import belvilix.shanhaixiantu.blocks.lingzhi.LingzhiBlock;
import belvilix.shanhaixiantu.items.ItemsRegistries;

import java.util.HashSet;
import java.util.Set;
import java.util.function.BiConsumer;

import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockLootTables extends BlockLootSubProvider {
    public ModBlockLootTables() {
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }

    @Override
    public void m_245126_(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        // This must run before the loop, because the loop only emits builders it can remove from
        // f_244441_.
        m_245660_();

        // Holds the table ids already handled, so each id reaches the output at most once even
        // when several blocks share it.
        Set<ResourceLocation> set = new HashSet();
        for (Block block : getKnownBlocks()) {
            // A block that fails the m_245993_ check against f_243739_ is skipped, and any builder
            // queued for it stays in f_244441_.
            if (!block.m_245993_(this.f_243739_))
                continue;
            ResourceLocation resourceLocation = block.m_60589_();
            if (resourceLocation == BuiltInLootTables.f_78712_ ||
                    !set.add(resourceLocation))
                continue;
            // The builder is removed rather than read, so whatever remains after the loop is
            // exactly what no visited block claimed; a block with nothing queued gets null and is
            // skipped.
            LootTable.Builder lootTableBuilder = this.f_244441_.remove(resourceLocation);
            if (lootTableBuilder == null)
                continue;
            output.accept(resourceLocation, lootTableBuilder);
        }

        // Leftover ids belong to no block that passed the checks above, for example a builder
        // queued for a block outside BlockRegistries.BLOCKS, and generation stops with those ids
        // listed.
        if (!this.f_244441_.isEmpty())
            throw new IllegalStateException("Created block loot tables for non-blocks: " + this.f_244441_.keySet());
    }

    @Override
    protected void m_245660_() {
        m_245724_(BlockRegistries.liandanlu1.get());
        m_245724_(BlockRegistries.liandanlu2.get());
        m_245724_(BlockRegistries.liandanlu3.get());
        m_245724_(BlockRegistries.liandanlu4.get());
        m_245724_(BlockRegistries.liandanlu5.get());
        m_245724_(BlockRegistries.lianqiding1.get());
        m_245724_(BlockRegistries.lianqiding2.get());
        m_245724_(BlockRegistries.lianqiding3.get());
        m_245724_(BlockRegistries.lianqiding4.get());
        m_245724_(BlockRegistries.lianqiding5.get());
        m_245724_(BlockRegistries.lingdirblock.get());

        m_245724_(BlockRegistries.moonmark_sapling.get());
        m_245724_(BlockRegistries.jadelike_sapling.get());
        m_245724_(BlockRegistries.starleaf_sapling.get());
        m_245724_(BlockRegistries.spiritlike_sapling.get());

        m_245724_(BlockRegistries.moonmark_log.get());
        m_245724_(BlockRegistries.jadelike_log.get());
        m_245724_(BlockRegistries.starleaf_log.get());
        m_245724_(BlockRegistries.spiritlike_log.get());

        //leaves
        m_246481_(BlockRegistries.moonmark_leaves.get(), block -> {
            // Each leaf block is paired with its own sapling and the shared f_244509_ values, so a
            // mismatched sapling here changes what that leaf yields.
            return m_246142_(block, BlockRegistries.moonmark_sapling.get(), f_244509_);
        });
        m_246481_(BlockRegistries.jadelike_leaves.get(), block -> {
            return m_246142_(block, BlockRegistries.jadelike_sapling.get(), f_244509_);
        });
        m_246481_(BlockRegistries.starleaf_leaves.get(), block -> {
            return m_246142_(block, BlockRegistries.starleaf_sapling.get(), f_244509_);
        });
        m_246481_(BlockRegistries.spiritlike_leaves.get(), block -> {
            return m_246142_(block, BlockRegistries.spiritlike_sapling.get(), f_244509_);
        });

        BlockRegistries.zhiwublocklist.stream().forEach(this::dropzhiwu);


        m_246481_(BlockRegistries.spirit_stone_low_ore.get(), block -> {
            return createCailiaoDrop(block, ItemsRegistries.spirit_stone_lowitem.get());
        });

        m_246481_(BlockRegistries.spirit_stone_med_ore.get(), block -> {
            return createCailiaoDrop(block, ItemsRegistries.spirit_stone_meditem.get());
        });

        m_246481_(BlockRegistries.spirit_stone_high_ore.get(), block -> {
            return createCailiaoDrop(block, ItemsRegistries.spirit_stone_highitem.get());
        });

    }

    /**
     * Builds the LootItem entry for pItem, wraps it for pBlock with m_246108_, and hands the
     * result with pBlock to m_247502_.
     */
    protected LootTable.Builder createCailiaoDrop(Block pBlock, ItemLike pItem) {
        return m_247502_(pBlock, m_246108_(pBlock, LootItem.m_79579_(pItem)));
    }

    /**
     * A LingzhiBlock plant gets a crop table gated on AGE; any other block is passed to m_246125_
     * with the item that BlockRegistries.getItem pairs with it.
     */
    private void dropzhiwu(RegistryObject<Block> block) {
        if (block.get() instanceof LingzhiBlock zhiwuBlock) {
            // This matches only states whose AGE is exactly 3, so younger plants fail both
            // conditioned pools in createCropDrops.
            LootItemCondition.Builder lootItemConditionBuilder = LootItemBlockStatePropertyCondition.m_81769_(block.get())
                    .m_81784_(StatePropertiesPredicate.Builder.m_67693_().m_67694_(LingzhiBlock.AGE, 3));
            RegistryObject<Item> itemRegistryObject = BlockRegistries.getItem(block);
            m_247577_(block.get(), createCropDrops(block.get(), itemRegistryObject.get(), lootItemConditionBuilder));
        } else {
            m_246125_(block.get(), BlockRegistries.getItem(block).get());
        }
    }

    /**
     * Builds three pools and wraps them with m_246108_: the first always gives the block, the
     * second gives item when the condition holds, and the third, under the same condition, picks
     * between the block (m_79707_ 5, m_79711_ 2) and Items.f_41852_ (m_79707_ 90).
     */
    protected LootTable.Builder createCropDrops(Block block, Item item, LootItemCondition.Builder builder) {
        return m_246108_(block, LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_79076_(LootItem.m_79579_(block))).m_79161_(LootPool.m_79043_().m_79080_(builder).m_79076_(LootItem.m_79579_(item))).m_79161_(LootPool.m_79043_().m_79080_(builder).m_79076_(LootItem.m_79579_(block).m_79707_(5).m_79711_(2)).m_79076_(LootItem.m_79579_(Items.f_41852_).m_79707_(90))));
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // The stream is created once, when the method reference is evaluated, so the returned
        // Iterable can give a working iterator only once; m_245126_ iterates it a single time.
        return BlockRegistries.BLOCKS.getEntries().stream().map(RegistryObject::get)::iterator;
    }
}
