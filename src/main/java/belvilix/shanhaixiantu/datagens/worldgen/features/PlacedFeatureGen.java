/*
 * Builds the mod's placed features for data generation. Each public key is created through
 * registerKey when the class loads, and bootstrap registers one PlacedFeature per key. It does
 * this by pairing the configured feature of the same name from ConfiguredFeatureGen with a list of
 * placement modifiers. The three ores use inline lists of count, square spread, height range and
 * biome filter. Trees and spirit plants get their lists from the five static helpers, which differ
 * in how many attempts they make, which surface filters they apply and what block must lie
 * underneath.
 */
package belvilix.shanhaixiantu.datagens.worldgen.features;

import com.google.common.collect.ImmutableList;

import belvilix.shanhaixiantu.ModMain;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.Vec3i;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.BlockPredicateFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.SurfaceWaterDepthFilter;

public class PlacedFeatureGen {

    /**
     * Ore keys are ordered low, med and high; bootstrap gives each tier a smaller attempt count
     * and a higher lower height bound than the one before.
     */
    public static final ResourceKey<PlacedFeature> spirit_stone_low_ore_placed = registerKey("spirit_stone_low_ore_placed");
    public static final ResourceKey<PlacedFeature> spirit_stone_med_ore_placed = registerKey("spirit_stone_med_ore_placed");
    public static final ResourceKey<PlacedFeature> spirit_stone_high_ore_placed = registerKey("spirit_stone_high_ore_placed");

    /**
     * Tree placement keys; their names end in __config like the matching ConfiguredFeatureGen
     * fields, although these keys name placed features.
     */
    public static final ResourceKey<PlacedFeature> moonmark__config = registerKey("moonmark__config");
    public static final ResourceKey<PlacedFeature> jadelike__config = registerKey("jadelike__config");
    public static final ResourceKey<PlacedFeature> starleaf__config = registerKey("starleaf__config");
    public static final ResourceKey<PlacedFeature> spiritlike__config = registerKey("spiritlike__config");

    /**
     * Spirit plant tiers 1 to 5: tiers 3 and 4 use the nether-style list, and the rest use the
     * surface list with a block check below.
     */
    public static final ResourceKey<PlacedFeature> tier_1_spirit_plant = registerKey("tier_1_spirit_plant");
    public static final ResourceKey<PlacedFeature> tier_2_spirit_plant = registerKey("tier_2_spirit_plant");
    public static final ResourceKey<PlacedFeature> tier_3_spirit_plant = registerKey("tier_3_spirit_plant");
    public static final ResourceKey<PlacedFeature> tier_4_spirit_plant = registerKey("tier_4_spirit_plant");
    public static final ResourceKey<PlacedFeature> tier_5_spirit_plant = registerKey("tier_5_spirit_plant");


    /**
     * Namespaces the name with ModMain.prefix and ties it to the placed-feature registry, so the
     * static fields above already hold their keys before bootstrap runs.
     */
    public static ResourceKey<PlacedFeature> registerKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256988_, ModMain.prefix(name));
    }

    /**
     * Every configured feature is fetched from the lookup by its ConfiguredFeatureGen key, so this
     * relies on ConfiguredFeatureGen registering each key used here in the same data run.
     */
    public static void bootstrap(BootstapContext<PlacedFeature> context) {
        HolderGetter<ConfiguredFeature<?, ?>> configuredFeatureRegistryLookup = context.m_255420_(Registries.f_256911_);

        // Low tier: 7 attempts, spread in the square and placed between absolute heights -64 and
        // 80, the widest band of the three ores.
        context.m_255272_(
                spirit_stone_low_ore_placed,
                new PlacedFeature(
                        configuredFeatureRegistryLookup.m_255043_(ConfiguredFeatureGen.spirit_stone_low_ore_config),
                        List.of(
                                //随机点数
                                CountPlacement.m_191628_(7),
                                //放置密度
                                InSquarePlacement.m_191715_(),
                                //高度范围
                                HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(80)),
                                //生物群系筛选
                                BiomeFilter.m_191561_())));
        // Mid tier: 5 attempts in the band from 2 to 80, so it stays above y 2.
        context.m_255272_(
                spirit_stone_med_ore_placed,
                new PlacedFeature(
                        configuredFeatureRegistryLookup.m_255043_(ConfiguredFeatureGen.spirit_stone_med_ore_config),
                        List.of(
                                //随机点数
                                CountPlacement.m_191628_(5),
                                //放置密度
                                InSquarePlacement.m_191715_(),
                                //高度范围
                                HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(2), VerticalAnchor.m_158922_(80)),
                                //生物群系筛选
                                BiomeFilter.m_191561_())));
        // High tier: 4 attempts confined to the narrow band from 50 to 80.
        context.m_255272_(
                spirit_stone_high_ore_placed,
                new PlacedFeature(
                        configuredFeatureRegistryLookup.m_255043_(ConfiguredFeatureGen.spirit_stone_high_ore_config),
                        List.of(
                                //随机点数
                                CountPlacement.m_191628_(4),
                                //放置密度
                                InSquarePlacement.m_191715_(),
                                //高度范围
                                HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(50), VerticalAnchor.m_158922_(80)),
                                //生物群系筛选
                                BiomeFilter.m_191561_())));

        // The four tree holders are resolved first so the registrations below can pass them in.
        Holder<ConfiguredFeature<?, ?>> holder0 = configuredFeatureRegistryLookup.m_255043_(ConfiguredFeatureGen.moonmark__config);
        Holder<ConfiguredFeature<?, ?>> holder1 = configuredFeatureRegistryLookup.m_255043_(ConfiguredFeatureGen.jadelike__config);
        Holder<ConfiguredFeature<?, ?>> holder2 = configuredFeatureRegistryLookup.m_255043_(ConfiguredFeatureGen.starleaf__config);
        Holder<ConfiguredFeature<?, ?>> holder3 = configuredFeatureRegistryLookup.m_255043_(ConfiguredFeatureGen.spiritlike__config);

        // Moonmark and jadelike share the overworld list and the same ground block. They differ
        // only in probability, 0.2 against 0.1, with base 0 and extra 1 passed on to
        // PlacementUtils.m_195364_.
        PlacementUtils.m_254943_(context, moonmark__config, holder0, treeoverworld(0, 0.2f, 1, Blocks.f_50440_));
        PlacementUtils.m_254943_(context, jadelike__config, holder1, treeoverworld(0, 0.1f, 1, Blocks.f_50440_));
        // Starleaf uses the count range: with basenum 1 and randm 8, the UniformInt spans 1 to 9
        // attempts, each needing Blocks.f_49991_ underneath.
        PlacementUtils.m_254943_(context, starleaf__config, holder2, treenether(1, 8, Blocks.f_49991_));
        // Spiritlike uses the list without the water-depth filter, with probability 0.05 and
        // Blocks.f_50259_ as the required ground.
        PlacementUtils.m_254943_(context, spiritlike__config, holder3, treeend(0, 0.05f, 1, Blocks.f_50259_));

        // Tiers 1 and 2 get identical placement and differ only in their configured feature; tier
        // 5 further down halves pnum to 4 and changes the ground block.
        PlacementUtils.m_254943_(context, tier_1_spirit_plant, configuredFeatureRegistryLookup.m_255043_(ConfiguredFeatureGen.tier_1_spirit_plant), spiritplant(0, 0.10F, 8, Blocks.f_50440_));
        PlacementUtils.m_254943_(context, tier_2_spirit_plant, configuredFeatureRegistryLookup.m_255043_(ConfiguredFeatureGen.tier_2_spirit_plant), spiritplant(0, 0.10F, 8, Blocks.f_50440_));
        // Tier 3 spans 20 to 35 attempts and checks the position at offset (0, -1, 0) with
        // BlockPredicate.m_190423_ instead of a fixed block.
        PlacementUtils.m_254943_(context, tier_3_spirit_plant, configuredFeatureRegistryLookup.m_255043_(ConfiguredFeatureGen.tier_3_spirit_plant), spiritplantnether(20, 15, BlockPredicate.m_190423_(Vec3i.f_123288_.m_7918_(0, -1, 0))));
        // Tier 4 spans 5 to 8 attempts and requires Blocks.f_49991_ one step down.
        PlacementUtils.m_254943_(context, tier_4_spirit_plant, configuredFeatureRegistryLookup.m_255043_(ConfiguredFeatureGen.tier_4_spirit_plant), spiritplantnether(5, 3, BlockPredicate.m_224774_(Direction.DOWN.m_122436_(), Blocks.f_49991_)));
        PlacementUtils.m_254943_(context, tier_5_spirit_plant, configuredFeatureRegistryLookup.m_255043_(ConfiguredFeatureGen.tier_5_spirit_plant), spiritplant(0, 0.10F, 4, Blocks.f_50259_));
    }

    /**
     * Takes the count from m_195364_ with the three numbers, spreads in the square and keeps only
     * positions with water depth 0. It then moves to a height through PlacementUtils.f_195355_,
     * requires the given block directly below and ends with the biome filter.
     */
    public static List<PlacementModifier> spiritplant(int basenum, float probability, int pnum, Block block) {
        return List.of(
                PlacementUtils.m_195364_(basenum, probability, pnum),
                InSquarePlacement.m_191715_(),
                SurfaceWaterDepthFilter.m_191950_(0),
                PlacementUtils.f_195355_,
                BlockPredicateFilter.m_191576_(
                        BlockPredicate.m_224774_(Direction.DOWN.m_122436_(), block)),
                BiomeFilter.m_191561_());
    }

    /**
     * The attempt count is drawn uniformly from basenum to basenum + randm, so randm is the spread
     * above the base; for example, 5 and 3 give 5 to 8. The caller's predicate runs before the
     * fixed check of the position itself against Blocks.f_50016_.
     */
    public static List<PlacementModifier> spiritplantnether(int basenum, int randm, BlockPredicate block) {
        return List.of(
                CountPlacement.m_191630_(UniformInt.m_146622_(basenum, basenum + randm)),
                InSquarePlacement.m_191715_(),
                PlacementUtils.f_195359_,
                BlockPredicateFilter.m_191576_(block),
                BlockPredicateFilter.m_191576_(
                        BlockPredicate.m_224780_(Blocks.f_50016_)),
                BiomeFilter.m_191561_());
    }

    /**
     * Produces the same modifiers in the same order as spiritplant, built with ImmutableList
     * instead of List.of.
     */
    public static List<PlacementModifier> treeoverworld(int basenum, float probability, int pnum, Block block) {
        return ImmutableList.<PlacementModifier>builder().add(
                PlacementUtils.m_195364_(basenum, probability, pnum)).add(
                InSquarePlacement.m_191715_()).add(
                SurfaceWaterDepthFilter.m_191950_(0)).add(
                PlacementUtils.f_195355_).add(
                BlockPredicateFilter.m_191576_(
                        BlockPredicate.m_224774_(Direction.DOWN.m_122436_(), block))).add(
                BiomeFilter.m_191561_()).build();
    }

    /**
     * Works like spiritplantnether but requires a fixed block under the position and checks that
     * the block one step up matches Blocks.f_50016_; for example, starleaf's 1 and 8 give 1 to 9
     * attempts.
     */
    public static List<PlacementModifier> treenether(int basenum, int randm, Block block) {
        return List.of(
                CountPlacement.m_191630_(UniformInt.m_146622_(basenum, basenum + randm)),
                InSquarePlacement.m_191715_(),
                PlacementUtils.f_195359_,
                BlockPredicateFilter.m_191576_(
                        BlockPredicate.m_224774_(Direction.DOWN.m_122436_(), block)),
                BlockPredicateFilter.m_191576_(
                        BlockPredicate.m_224774_(Direction.UP.m_122436_(), Blocks.f_50016_)),
                BiomeFilter.m_191561_());
    }


    /**
     * Same as treeoverworld without SurfaceWaterDepthFilter, so positions are not rejected for
     * water above them.
     */
    public static List<PlacementModifier> treeend(int basenum, float probability, int pnum, Block block) {
        return ImmutableList.<PlacementModifier>builder().add(
                PlacementUtils.m_195364_(basenum, probability, pnum)).add(
                InSquarePlacement.m_191715_()).add(
                PlacementUtils.f_195355_).add(
                BlockPredicateFilter.m_191576_(
                        BlockPredicate.m_224774_(Direction.DOWN.m_122436_(), block))).add(
                BiomeFilter.m_191561_()).build();
    }


}
