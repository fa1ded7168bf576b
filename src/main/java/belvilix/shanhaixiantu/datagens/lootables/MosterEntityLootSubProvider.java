/*
 * Generates entity loot tables: m_246942_ builds tables for three EntityType constants, and each
 * gets a pool that may drop one of the mod's items. The m_247520_ override stores builders in map,
 * keyed by entity type and then by table id. m_245126_ calls m_246942_, walks every known entity
 * type, removes each type's tables from map and emits them. It fails on tables for types where
 * m_245552_ is false, on a repeated table id, and on any types left in map.
 */
package belvilix.shanhaixiantu.datagens.lootables;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import belvilix.shanhaixiantu.items.ItemsRegistries;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.stream.Collectors;

import net.minecraft.data.loot.EntityLootSubProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.LootingEnchantFunction;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.functions.SmeltItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemEntityPropertyCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemKilledByPlayerCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceWithLootingCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

public class MosterEntityLootSubProvider extends EntityLootSubProvider {

    /**
     * Maps each entity type to its table ids and their builders; m_247520_ fills it and m_245126_
     * drains it, expecting it to be empty at the end.
     */
    private final Map<EntityType<?>, Map<ResourceLocation, LootTable.Builder>> map = Maps.newHashMap();

    public MosterEntityLootSubProvider() {
        super(FeatureFlags.f_244280_.m_247355_());
    }

    @Override
    public void m_245126_(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        // This must run before the walk, because the walk only emits what it can remove from map.
        this.m_246942_();
        Set<ResourceLocation> set = Sets.newHashSet();

        getKnownEntityTypes()
                .map(EntityType::m_204041_)
                .forEach(holder -> {
                    EntityType<?> entitytype = holder.m_203334_();
                    // Types failing m_245552_ must have no tables; if any are found, generation
                    // stops, reporting their ids and the type's registry key.
                    if (!m_245552_(entitytype)) {
                        Map<ResourceLocation, LootTable.Builder> m = map.remove(entitytype);
                        if (m != null)
                            throw new IllegalStateException(String.format(Locale.ROOT, "Weird loottables '%s' for '%s', not a LivingEntity so should not have loot", m.keySet().stream().map(ResourceLocation::toString).collect(Collectors.joining(",")), holder.m_205785_().m_135782_()));
                        return;
                    }
                    // This local map shadows the field, which is why the field is reached as
                    // this.map; removing the entry is what lets the final emptiness check pass.
                    Map<ResourceLocation, LootTable.Builder> map = this.map.remove(entitytype);
                    entitytype.m_20677_();
                    if (map != null) {
                        map.forEach((lootTableKey, lootTableBuilder) -> {
                            // set spans all entity types, so one table id given to two types fails
                            // here instead of being emitted twice.
                            if (!set.add(lootTableKey)) {
                                throw new IllegalStateException(String.format(Locale.ROOT, "Duplicate loottable '%s' for '%s'", lootTableKey, holder.m_205785_().m_135782_()));
                            } else {
                                output.accept(lootTableKey, lootTableBuilder);
                            }
                        });
                    }
                });
        // Anything left belongs to a type that getKnownEntityTypes never produced.
        if (!this.map.isEmpty()) {
            throw new IllegalStateException("Created loot tables for entities not supported by datapack: " + this.map.keySet());
        }

    }

    public void m_246942_() {
        // This pool has one roll and m_165135_ set to 0. Its only entry passes with probability
        // 0.09 plus 0.03 per looting level, which gives 0.15 at looting II. The uniform count from
        // 1 to 1 always yields exactly one item.
        LootPool.Builder separationfirefanPool = LootPool.m_79043_()
                .m_165133_(ConstantValue.m_165692_(1.0F))
                .m_165135_(ConstantValue.m_165692_(0.0F))
                .m_79076_(LootItem.m_79579_(ItemsRegistries.separationfirefan_item.get())
                        .m_79707_(5)
                        .m_79080_(LootItemRandomChanceWithLootingCondition.m_81963_(0.09F, 0.03F))
                        .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 1.0F))));
        // EntityType.f_20568_ gets three pools. The first gives Items.f_42747_ once. The second
        // gives Items.f_42616_, 0 to 1 plus 0 to 1 more per looting level, only when a player made
        // the kill. The third is separationfirefanPool.
        this.m_245309_(EntityType.f_20568_, LootTable.m_79147_().m_79161_(LootPool.m_79043_()
                .m_165133_(ConstantValue.m_165692_(1.0F))
                .m_79076_(LootItem.m_79579_(Items.f_42747_)))
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1.0F))
                        .m_79076_(LootItem.m_79579_(Items.f_42616_)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0.0F, 1.0F)))
                                .m_79078_(LootingEnchantFunction.m_165229_(UniformGenerator.m_165780_(0.0F, 1.0F))))
                        .m_79080_(LootItemKilledByPlayerCondition.m_81901_()))
                .m_79161_(separationfirefanPool));

        //heavenlymirror
        LootPool.Builder heavenlymirror_item_pool = LootPool.m_79043_()
                .m_165133_(ConstantValue.m_165692_(1.0F))
                .m_165135_(ConstantValue.m_165692_(0.0F))
                .m_79076_(LootItem.m_79579_(ItemsRegistries.heavenlymirror_item.get())
                        .m_79707_(5)
                        .m_79080_(LootItemRandomChanceWithLootingCondition.m_81963_(0.06F, 0.02F))
                        .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 1.0F))));
        // The mirror pool is appended to a fresh elderGuardianLootTable builder, adding a chance
        // of 0.06 plus 0.02 per looting level, which is 0.12 at looting III.
        this.m_245309_(EntityType.f_20563_, elderGuardianLootTable().m_79161_(heavenlymirror_item_pool));


        //nineheavensbell
        LootPool.Builder nineheavensbell_item_pool = LootPool.m_79043_()
                .m_165133_(ConstantValue.m_165692_(1.0F))
                .m_165135_(ConstantValue.m_165692_(0.0F))
                .m_79076_(LootItem.m_79579_(ItemsRegistries.nineheavensbell_item.get())
                        .m_79707_(5)
                        .m_79080_(LootItemRandomChanceWithLootingCondition.m_81963_(0.03F, 0.01F))
                        .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 1.0F))));
        // EntityType.f_20565_ gets only the bell pool, at 0.03 plus 0.01 per looting level, so
        // without looting about one kill in 33 drops anything.
        this.m_245309_(EntityType.f_20565_, LootTable.m_79147_().m_79161_(nineheavensbell_item_pool));


    }

    /**
     * Builds a one-roll, single-entry table whose pool passes with chance plus 0.0225 per looting
     * level; chance 0.05 at looting II gives 0.05 + 0.045 = 0.095.
     */
    private void addMoster(EntityType<?> entityType, Item item, float chance) {
        this.m_245309_(entityType,
                LootTable.m_79147_()
                        .m_79161_(LootPool.m_79043_()
                                        .m_165133_(ConstantValue.m_165692_(1.0F))
                                        .m_79076_(LootItem.m_79579_(item))
                                        .m_79080_(LootItemRandomChanceWithLootingCondition.m_81963_(chance, 0.0225F))
                        )
        );
    }

    /**
     * Each call returns a new builder, so m_246942_ can append a pool without touching other
     * tables. The first pool gives Items.f_42695_, 0 to 2 plus 0 to 1 per looting level. The
     * second picks one of three entries. Items.f_42526_ has m_79707_ 3 and is smelted when the
     * entity matches f_244460_. Items.f_42696_ has m_79707_ 2, and Items.f_41852_ has m_79707_ 0.
     * The third pool gives Blocks.f_50057_ for player kills only, and the fourth gives
     * Items.f_265946_.
     */
    public static LootTable.Builder elderGuardianLootTable() {
        return LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1.0F))
                        .m_79076_(LootItem.m_79579_(Items.f_42695_)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0.0F, 2.0F)))
                                .m_79078_(LootingEnchantFunction.m_165229_(UniformGenerator.m_165780_(0.0F, 1.0F)))))
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1.0F))
                        .m_79076_(LootItem.m_79579_(Items.f_42526_)
                                .m_79707_(3)
                                .m_79078_(LootingEnchantFunction.m_165229_(UniformGenerator.m_165780_(0.0F, 1.0F)))
                                .m_79078_(SmeltItemFunction.m_81271_().m_79080_(LootItemEntityPropertyCondition.m_81864_(LootContext.EntityTarget.THIS, f_244460_)))
                        )
                        .m_79076_(LootItem.m_79579_(Items.f_42696_).m_79707_(2)
                                .m_79078_(LootingEnchantFunction.m_165229_(UniformGenerator.m_165780_(0.0F, 1.0F))))
                        .m_79076_(LootItem.m_79579_(Items.f_41852_).m_79707_(0)))
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1.0F))
                        .m_79076_(LootItem.m_79579_(Blocks.f_50057_))
                        .m_79080_(LootItemKilledByPlayerCondition.m_81901_()))
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1.0F))
                        .m_79076_(LootItem.m_79579_(Items.f_265946_)
                                .m_79707_(1)));
    }

    @Override
    protected void m_247520_(EntityType<?> entityType, ResourceLocation lootTableKey, LootTable.Builder builder) {
        // computeIfAbsent creates the inner map on a type's first table, and a later put with the
        // same id for that type silently replaces the earlier builder.
        this.map.computeIfAbsent(entityType, (key) -> new HashMap<>()).put(lootTableKey, builder);
    }


}
