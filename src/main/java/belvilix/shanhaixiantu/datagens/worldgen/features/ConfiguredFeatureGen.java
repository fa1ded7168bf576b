/*
 * Builds the configured features for data generation: keys are created once as static fields, and
 * bootstrap fills the context with veins for three spirit stone ores, four fruit-bearing trees and
 * five tiers of spirit plants. Each ore vein pairs a RandomTagMatchTest with a block state inside
 * an OreConfiguration. Each tree starts from createStraightBlobTree, is shaped by its createLingmu
 * method and gets one BelowRandomTreeDecorator in lingTree. Each plant tier hands a weighted plant
 * provider and a lingdirblock provider to the feature held by FeatureRegistry, so that registry
 * entry must already be registered when bootstrap runs.
 */
package belvilix.shanhaixiantu.datagens.worldgen.features;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.blocks.BlockRegistries;
import belvilix.shanhaixiantu.blocks.lingzhi.LingzhiBlock;
import belvilix.shanhaixiantu.datagens.worldgen.features.feature.TopAndBottomFeatureConfiguration;
import belvilix.shanhaixiantu.datagens.worldgen.features.treedecorators.BelowRandomTreeDecorator;
import belvilix.shanhaixiantu.registries.ruletest.RandomTagMatchTest;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.features.OreFeatures;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.random.SimpleWeightedRandomList;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.stateproviders.WeightedStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraftforge.common.Tags;

public class ConfiguredFeatureGen {
    /**
     * Each key is made by createKey while the class initialises, so the namespace comes only from
     * ModMain.prefix. The four tree keys are filled by lingTree and the three ore keys by
     * spiritStoneGeneration.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> moonmark__config = createKey("moonmark__config");
    public static final ResourceKey<ConfiguredFeature<?, ?>> jadelike__config = createKey("jadelike__config");
    public static final ResourceKey<ConfiguredFeature<?, ?>> starleaf__config = createKey("starleaf__config");
    public static final ResourceKey<ConfiguredFeature<?, ?>> spiritlike__config = createKey("spiritlike__config");
    public static final ResourceKey<ConfiguredFeature<?, ?>> spirit_stone_low_ore_config = createKey("spirit_stone_low_ore_config");
    public static final ResourceKey<ConfiguredFeature<?, ?>> spirit_stone_med_ore_config = createKey("spirit_stone_med_ore_config");
    public static final ResourceKey<ConfiguredFeature<?, ?>> spirit_stone_high_ore_config = createKey("spirit_stone_high_ore_config");

    /**
     * The five tier keys are filled by spiritPlant. Each tier has its own plant pool but shares
     * the same feature and soil provider.
     */
    public static final ResourceKey<ConfiguredFeature<?,?>> tier_1_spirit_plant = createKey("tier_1_spirit_plant");//低阶灵植配置
    public static final ResourceKey<ConfiguredFeature<?,?>> tier_2_spirit_plant = createKey("tier_2_spirit_plant");
    public static final ResourceKey<ConfiguredFeature<?,?>> tier_3_spirit_plant = createKey("tier_3_spirit_plant");
    public static final ResourceKey<ConfiguredFeature<?,?>> tier_4_spirit_plant = createKey("tier_4_spirit_plant");
    public static final ResourceKey<ConfiguredFeature<?,?>> tier_5_spirit_plant = createKey("tier_5_spirit_plant");

    /**
     * Ties the prefixed name to the configured feature registry, so a key made here resolves in
     * the same registry that bootstrap fills.
     */
    public static ResourceKey<ConfiguredFeature<?, ?>> createKey(String name){
        return ResourceKey.m_135785_(Registries.f_256911_, ModMain.prefix(name));
    }
    /**
     * Entry point for the datagen run. The three helpers each register a disjoint set of the keys
     * declared above, so their order does not change the result.
     */
    public static void bootstrap(BootstapContext<ConfiguredFeature<?,?>> pContext){
        spiritStoneGeneration(pContext);
        lingTree(pContext);
        spiritPlant(pContext);
    }
    /**
     * Builds one weighted pool per tier and registers each with the same spirit plant feature.
     * Every entry weighs 1, so in tiers one to four each of three plants is picked with chance
     * 1/3. Every entry is the plant's default state with LingzhiBlock.AGE given the value 3, so
     * all generated plants share that age.
     */
    private static void spiritPlant(BootstapContext<ConfiguredFeature<?,?>> pContext){
        WeightedStateProvider weightedStateProvider1 = new WeightedStateProvider(SimpleWeightedRandomList.<BlockState>m_146263_().m_146271_(BlockRegistries.silvermoon_flower.get().m_49966_().m_61124_(LingzhiBlock.AGE, 3), 1)
                                                                                                                        .m_146271_(BlockRegistries.perseverance_grass.get().m_49966_().m_61124_(LingzhiBlock.AGE, 3),1)
                                                                                                                        .m_146271_(BlockRegistries.light_spirit_grass.get().m_49966_().m_61124_(LingzhiBlock.AGE, 3),1));
        WeightedStateProvider weightedStateProvider2 = new WeightedStateProvider(SimpleWeightedRandomList.<BlockState>m_146263_().m_146271_(BlockRegistries.flowing_dong_grass.get().m_49966_().m_61124_(LingzhiBlock.AGE, 3), 1)
                                                                                                                        .m_146271_(BlockRegistries.red_twine_grass.get().m_49966_().m_61124_(LingzhiBlock.AGE, 3), 1)
                                                                                                                        .m_146271_(BlockRegistries.dragonvein_grass.get().m_49966_().m_61124_(LingzhiBlock.AGE, 3), 1));
        WeightedStateProvider weightedStateProvider3 = new WeightedStateProvider(SimpleWeightedRandomList.<BlockState>m_146263_().m_146271_(BlockRegistries.snow_crystal_flower.get().m_49966_().m_61124_(LingzhiBlock.AGE, 3), 1)
                                                                                                                        .m_146271_(BlockRegistries.bodhi_flower.get().m_49966_().m_61124_(LingzhiBlock.AGE, 3), 1)
                                                                                                                        .m_146271_(BlockRegistries.ice_essence_lotus.get().m_49966_().m_61124_(LingzhiBlock.AGE, 3), 1));
        WeightedStateProvider weightedStateProvider4 = new WeightedStateProvider(SimpleWeightedRandomList.<BlockState>m_146263_().m_146271_(BlockRegistries.blood_bodhi.get().m_49966_().m_61124_(LingzhiBlock.AGE, 3), 1)
                                                                                                                        .m_146271_(BlockRegistries.yin_coagulation_grass.get().m_49966_().m_61124_(LingzhiBlock.AGE, 3), 1)
                                                                                                                        .m_146271_(BlockRegistries.fire_spirit_lotus.get().m_49966_().m_61124_(LingzhiBlock.AGE, 3), 1));
        // Tier five is the only pool with four entries, so each plant's share is 1/4. Adding a
        // fifth entry with weight 1 would lower every share to 1/5.
        WeightedStateProvider weightedStateProvider5 = new WeightedStateProvider(SimpleWeightedRandomList.<BlockState>m_146263_().m_146271_(BlockRegistries.earthcore_fire_lotus.get().m_49966_().m_61124_(LingzhiBlock.AGE, 3), 1)
                                                                                                                        .m_146271_(BlockRegistries.rotbone_spirit_flower.get().m_49966_().m_61124_(LingzhiBlock.AGE, 3), 1)
                                                                                                                        .m_146271_(BlockRegistries.marvelous_down_chrysanthemum.get().m_49966_().m_61124_(LingzhiBlock.AGE, 3), 1)
                                                                                                                        .m_146271_(BlockRegistries.earthcore_essence_nectar.get().m_49966_().m_61124_(LingzhiBlock.AGE, 3), 1));

        // The second provider is always the plain lingdirblock state and the trailing value is
        // always 1, so the tiers differ only in their plant pool.
        // FeatureRegistry.spiritplantfeature.get() needs that registry entry to exist already, or
        // the whole bootstrap fails here.
        FeatureUtils.m_254977_(pContext,tier_1_spirit_plant,FeatureRegistry.spiritplantfeature.get(),new TopAndBottomFeatureConfiguration(weightedStateProvider1, BlockStateProvider.m_191382_(BlockRegistries.lingdirblock.get()),1));
        FeatureUtils.m_254977_(pContext,tier_2_spirit_plant,FeatureRegistry.spiritplantfeature.get(),new TopAndBottomFeatureConfiguration(weightedStateProvider2, BlockStateProvider.m_191382_(BlockRegistries.lingdirblock.get()),1));
        FeatureUtils.m_254977_(pContext,tier_3_spirit_plant,FeatureRegistry.spiritplantfeature.get(),new TopAndBottomFeatureConfiguration(weightedStateProvider3, BlockStateProvider.m_191382_(BlockRegistries.lingdirblock.get()),1));
        FeatureUtils.m_254977_(pContext,tier_4_spirit_plant,FeatureRegistry.spiritplantfeature.get(),new TopAndBottomFeatureConfiguration(weightedStateProvider4, BlockStateProvider.m_191382_(BlockRegistries.lingdirblock.get()),1));
        FeatureUtils.m_254977_(pContext,tier_5_spirit_plant,FeatureRegistry.spiritplantfeature.get(),new TopAndBottomFeatureConfiguration(weightedStateProvider5, BlockStateProvider.m_191382_(BlockRegistries.lingdirblock.get()),1));

    }
    /**
     * Each tree gets exactly one decorator holding its own fruit block. The decorator's float
     * falls from 0.2 to 0.05 as the fixed trunk height rises from 6 to 9, so the tallest tree is
     * paired with the lowest value.
     */
    private static void lingTree(BootstapContext<ConfiguredFeature<?,?>> pContext){
        BelowRandomTreeDecorator lingguoDecorator0 = new BelowRandomTreeDecorator(0.2f, BlockStateProvider.m_191384_(BlockRegistries.moonmark_fruit.get().m_49966_()));
        BelowRandomTreeDecorator lingguoDecorator1 = new BelowRandomTreeDecorator(0.1f, BlockStateProvider.m_191384_(BlockRegistries.jadelike_fruit.get().m_49966_()));
        BelowRandomTreeDecorator lingguoDecorator2 = new BelowRandomTreeDecorator(0.08f, BlockStateProvider.m_191384_(BlockRegistries.starleaf_fruit.get().m_49966_()));
        BelowRandomTreeDecorator lingguoDecorator3 = new BelowRandomTreeDecorator(0.05f, BlockStateProvider.m_191384_(BlockRegistries.spiritlike_fruit.get().m_49966_()));

        // Each line takes the builder from its createLingmu method, attaches a one-element
        // decorator list and builds the TreeConfiguration used by the tree feature. If a builder
        // and a decorator were mismatched, one tree's fruit would hang on another tree.
        pContext.m_255272_(moonmark__config, new ConfiguredFeature<>(Feature.f_65760_, createLingmu0().m_68249_(List.of(lingguoDecorator0)).m_68251_()));
        pContext.m_255272_(jadelike__config, new ConfiguredFeature<>(Feature.f_65760_, createLingmu1().m_68249_(List.of(lingguoDecorator1)).m_68251_()));
        pContext.m_255272_(starleaf__config, new ConfiguredFeature<>(Feature.f_65760_, createLingmu2().m_68249_(List.of(lingguoDecorator2)).m_68251_()));
        pContext.m_255272_(spiritlike__config, new ConfiguredFeature<>(Feature.f_65760_, createLingmu3().m_68249_(List.of(lingguoDecorator3)).m_68251_()));
    }

    /**
     * Registers one vein per spirit stone grade. The ore feature tries a vein's targets in list
     * order, and the first target whose rule test passes decides the block. The low ore's stone
     * and deepslate targets place the same state, so only their tests differ.
     */
    private static void spiritStoneGeneration(BootstapContext<ConfiguredFeature<?,?>> pContext) {
        BlockState spirit_stone_low_ore = BlockRegistries.spirit_stone_low_ore.get().m_49966_();               //地表
        // The float argument differs per tag: 0.6 for the stone tag and 0.9 for the deepslate tag.
        // This vein's size is 8, while the other two grades use 4.
        RuleTest stone_ore_replaceables = new RandomTagMatchTest(BlockTags.f_144266_,0.6f);
        RuleTest deepslate_ore_replaceables = new RandomTagMatchTest(BlockTags.f_144267_,0.9f);
        FeatureUtils.m_254977_(pContext, spirit_stone_low_ore_config, Feature.f_65731_, new OreConfiguration(List.of(OreConfiguration.m_161021_(stone_ore_replaceables, spirit_stone_low_ore),
                OreConfiguration.m_161021_(deepslate_ore_replaceables, spirit_stone_low_ore)), 8));


        BlockState spirit_stone_med_ore = BlockRegistries.spirit_stone_med_ore.get().m_49966_();                //下界
        // The medium grade has a single target, so blocks outside this tag are never replaced by
        // this vein.
        RuleTest base_stone_nether = new RandomTagMatchTest(BlockTags.f_13062_,0.1f);
        FeatureUtils.m_254977_(pContext, spirit_stone_med_ore_config, Feature.f_65731_, new OreConfiguration(List.of(OreConfiguration.m_161021_(base_stone_nether, spirit_stone_med_ore)), 4));

        BlockState spirit_stone_high_ore = BlockRegistries.spirit_stone_high_ore.get().m_49966_();
        // The high grade uses the Forge END_STONES tag with the smallest float of the three, 0.05.
        RuleTest end_stones = new RandomTagMatchTest(Tags.Blocks.END_STONES,0.05f);
        FeatureUtils.m_254977_(pContext, spirit_stone_high_ore_config, Feature.f_65731_, new OreConfiguration(List.of(OreConfiguration.m_161021_(end_stones, spirit_stone_high_ore)), 4));
    }

    /**
     * The trunk is exactly 6 blocks because both random parts are 0. The builder then passes
     * through one more builder call before lingTree adds the decorator.
     */
    private static TreeConfiguration.TreeConfigurationBuilder createLingmu0(){
        return createStraightBlobTree(BlockRegistries.moonmark_log.get(), BlockRegistries.moonmark_leaves.get(), 6, 0, 0, 2, 3).m_68244_();//分别是木头，树叶，木头长度，主干随机高度，主干随机高度上限，树冠大小，树冠厚度
    }
    /**
     * Same shape as createLingmu0, with a trunk of 7 and a foliage height of 4.
     */
    private static TreeConfiguration.TreeConfigurationBuilder createLingmu1(){
        return createStraightBlobTree(BlockRegistries.jadelike_log.get(), BlockRegistries.jadelike_leaves.get(), 7, 0, 0, 2, 4).m_68244_();//分别是木头，树叶，木头长度，主干随机高度，主干随机高度上限，树冠大小，树冠厚度
    }
    /**
     * Trunk 8 with foliage height 5.
     */
    private static TreeConfiguration.TreeConfigurationBuilder createLingmu2(){
        return createStraightBlobTree(BlockRegistries.starleaf_log.get(), BlockRegistries.starleaf_leaves.get(), 8, 0, 0, 2, 5).m_68244_();//分别是木头，树叶，木头长度，主干随机高度，主干随机高度上限，树冠大小，树冠厚度
    }
    /**
     * Trunk 9 with the same crown as createLingmu2, so only the trunk grows.
     */
    private static TreeConfiguration.TreeConfigurationBuilder createLingmu3(){
        return createStraightBlobTree(BlockRegistries.spiritlike_log.get(), BlockRegistries.spiritlike_leaves.get(), 9, 0, 0, 2, 5).m_68244_();//分别是木头，树叶，木头长度，主干随机高度，主干随机高度上限，树冠大小，树冠厚度
    }
    /**
     * Both blocks are used in their default states through simple providers. StraightTrunkPlacer
     * adds random values up to each random part onto the base height, so with 6, 0 and 0 the trunk
     * is always 6. The blob crown has a constant radius and a zero offset. TwoLayersFeatureSize(1,
     * 1, 0) asks for clear radius 1 below height 1 and radius 0 from there up.
     */
    private static TreeConfiguration.TreeConfigurationBuilder createStraightBlobTree(Block pLogBlock, Block pLeavesBlock, int pBaseHeight, int pHeightRandA, int pHeightRandB, int pRadius, int pFoliageHeight) {
        return new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.m_191382_(pLogBlock), new StraightTrunkPlacer(pBaseHeight, pHeightRandA, pHeightRandB), BlockStateProvider.m_191382_(pLeavesBlock),new BlobFoliagePlacer(ConstantInt.m_146483_(pRadius), ConstantInt.m_146483_(0), pFoliageHeight),new TwoLayersFeatureSize(1, 1, 0));
    }

    /**
     * Builds four veins of size 64 under vanilla OreFeatures keys rather than keys from createKey.
     * Each vein mixes a vanilla block with the low spirit stone ore. Targets are tried in list
     * order, so the vanilla block's test is checked first. The spirit ore is placed only when that
     * first test fails for a block and its own test passes.
     */
    private static void replaceOverworld(BootstapContext<ConfiguredFeature<?,?>> pContext) {

        // aruletest and ruletest are shared by the first three lists, so only the vanilla block
        // placed by the first target changes between those lists.
        RuleTest aruletest = new RandomTagMatchTest(BlockTags.f_13061_,0.95f);
        RuleTest ruletest = new RandomTagMatchTest(BlockTags.f_13061_,0.1f);
        List<OreConfiguration.TargetBlockState> alist1 =List.of(
                    OreConfiguration.m_161021_(aruletest,Blocks.f_50122_.m_49966_()),
                    OreConfiguration.m_161021_(ruletest,BlockRegistries.spirit_stone_low_ore.get().m_49966_()));

        List<OreConfiguration.TargetBlockState> alist2 =List.of(
                OreConfiguration.m_161021_(aruletest,Blocks.f_50228_.m_49966_()),
                OreConfiguration.m_161021_(ruletest,BlockRegistries.spirit_stone_low_ore.get().m_49966_()));

        List<OreConfiguration.TargetBlockState> alist3 =List.of(
                OreConfiguration.m_161021_(aruletest,Blocks.f_50334_.m_49966_()),
                OreConfiguration.m_161021_(ruletest,BlockRegistries.spirit_stone_low_ore.get().m_49966_()));

        // The fourth list uses its own pair of tests, 0.9 and 0.4, instead of 0.95 and 0.1. This
        // gives the spirit ore a larger share of this vein.
        RuleTest aruletest1 = new RandomTagMatchTest(BlockTags.f_13061_,0.9f);
        RuleTest ruletest1 = new RandomTagMatchTest(BlockTags.f_13061_,0.4f);
        List<OreConfiguration.TargetBlockState> alist4 = List.of(
                OreConfiguration.m_161021_(aruletest1,Blocks.f_152496_.m_49966_()),
                OreConfiguration.m_161021_(ruletest1,BlockRegistries.spirit_stone_low_ore.get().m_49966_()));

        // All four veins use the same ore feature as the spirit stone veins. Only the target list
        // changes between them.
        FeatureUtils.m_254977_(pContext, OreFeatures.f_195090_, Feature.f_65731_,
                new OreConfiguration(alist1, 64));
        FeatureUtils.m_254977_(pContext, OreFeatures.f_195091_, Feature.f_65731_,
                new OreConfiguration(alist2, 64));
        FeatureUtils.m_254977_(pContext, OreFeatures.f_195092_, Feature.f_65731_,
                new OreConfiguration(alist3, 64));
        FeatureUtils.m_254977_(pContext, OreFeatures.f_195093_, Feature.f_65731_,
                new OreConfiguration(alist4, 64));

    }

}
