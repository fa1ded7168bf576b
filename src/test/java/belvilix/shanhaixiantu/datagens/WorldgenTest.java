/*
 * Checks three world generation parts built by the registry data generator: the tier-1 spirit
 * plant feature, the moonmark tree's fruit decorator, and the spirit stone ore rule tests. Each
 * part runs directly on the server level or on single block states with a fixed seed. Random
 * outcomes are checked against windows around their expected chances. start fills the shared
 * features registry once, before any test runs.
 */
package belvilix.shanhaixiantu.datagens;

import belvilix.shanhaixiantu.blocks.BlockRegistries;
import belvilix.shanhaixiantu.blocks.lingzhi.LingzhiBlock;
import belvilix.shanhaixiantu.datagens.worldgen.features.ConfiguredFeatureGen;
import belvilix.shanhaixiantu.datagens.worldgen.features.FeatureRegistry;
import belvilix.shanhaixiantu.datagens.worldgen.features.feature.TopAndBottomFeatureConfiguration;
import belvilix.shanhaixiantu.datagens.worldgen.features.treedecorators.BelowRandomTreeDecorator;
import belvilix.shanhaixiantu.datagens.worldgen.features.treedecorators.TreeDecoratorTypeRgister;
import belvilix.shanhaixiantu.registries.RuleTestTypeRegistries;
import belvilix.shanhaixiantu.registries.ruletest.RandomTagMatchTest;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Launcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class WorldgenTest {
	/**
	 * Configured features from the generator's output, read by every test.
	 */
	static Registry<ConfiguredFeature<?, ?>> features;

	@BeforeAll
	static void start() throws Exception {
		Launcher.startServer();
		RegistryAccess generated = new RegistryAccess(false);
		RegistryDataGenerator.BUILDER.registerInto(generated);
		features = generated.m_175515_(Registries.f_256911_);
	}

	@Test
	void spiritPlantFeaturePutsARipePlantOnLingdirblock() {
		ConfiguredFeature<?, ?> tier1 = features.m_6246_(ConfiguredFeatureGen.tier_1_spirit_plant);
		assertSame(FeatureRegistry.spiritplantfeature.get(), tier1.feature());
		BlockPos pos = new BlockPos(3900, 100, 3900);
		// With seed 7 the feature must report success at pos.
		assertTrue(tier1.m_224953_(Launcher.level, RandomSource.m_216335_(7), pos));
		BlockState plant = Launcher.level.m_8055_(pos);
		assertTrue(Set.of(BlockRegistries.silvermoon_flower.get(), BlockRegistries.perseverance_grass.get(), BlockRegistries.light_spirit_grass.get()).contains(plant.m_60734_()));
		// The placed plant must have AGE 3, and the block one below must be lingdirblock.
		assertEquals(3, plant.m_61143_(LingzhiBlock.AGE));
		assertSame(BlockRegistries.lingdirblock.get(), Launcher.level.m_8055_(pos.m_7495_()).m_60734_());
		// failing the generate probability places nothing
		BlockStateProvider dirt = BlockStateProvider.m_191382_(BlockRegistries.lingdirblock.get());
		BlockPos other = new BlockPos(3902, 100, 3900);
		// Probability 0f, placed two blocks away from the first spot, must report false.
		assertFalse(new ConfiguredFeature<>(FeatureRegistry.spiritplantfeature.get(), new TopAndBottomFeatureConfiguration(dirt, dirt, 0f))
				.m_224953_(Launcher.level, RandomSource.m_216335_(7), other));
		// Air below the second spot shows the feature did not even lay the dirt.
		assertTrue(Launcher.level.m_8055_(other.m_7495_()).m_60795_());
	}

	@Test
	void fruitTreeDecoratorHangsFruitUnderSomeLeavesWithAirBelow() {
		// The test relies on the first decorator of the moonmark tree configuration being the
		// fruit decorator.
		TreeDecorator decorator = ((TreeConfiguration) features.m_6246_(ConfiguredFeatureGen.moonmark__config).config()).decorators.get(0);
		assertSame(BelowRandomTreeDecorator.CODEC, TreeDecoratorTypeRgister.belowrandomtreedecorator.get().codec());
		List<BlockPos> leaves = new ArrayList<>();
		// Lays 400 leaf positions in a row at y 120. Under each odd one a Blocks.f_50122_ block is
		// set, so half of the leaves have no air below.
		for (int i = 0; i < 400; i++) {
			leaves.add(new BlockPos(3900 + i, 120, 3910));
			if (i % 2 == 1) Launcher.level.m_46597_(new BlockPos(3900 + i, 119, 3910), Blocks.f_50122_.m_49966_());
		}
		// Runs with seed 3, an empty trunk list and the 400 leaves.
		decorator.m_214187_(new TreeDecorator.Context(Launcher.level, RandomSource.m_216335_(3), List.of(), leaves));
		int fruits = 0;
		for (int i = 0; i < 400; i++) {
			BlockState below = Launcher.level.m_8055_(new BlockPos(3900 + i, 119, 3910));
			// Odd positions keep their block, so the decorator never overwrites a filled spot.
			// Even positions hold either fruit or air.
			if (i % 2 == 1) assertSame(Blocks.f_50122_, below.m_60734_());
			else if (below.m_60734_() == BlockRegistries.moonmark_fruit.get()) fruits++;
			else assertTrue(below.m_60795_());
		}
		// Only the 200 even positions can take fruit. Twenty percent of 200 is 40, which the 15 to
		// 70 window brackets.
		assertTrue(fruits > 15 && fruits < 70, "20% of 200 leaves, got " + fruits);
	}

	@Test
	void spiritStoneOreReplacesTaggedStoneWithItsChance() {
		OreConfiguration low = (OreConfiguration) features.m_6246_(ConfiguredFeatureGen.spirit_stone_low_ore_config).config();
		assertSame(RandomTagMatchTest.CODEC, RuleTestTypeRegistries.randomtagmatchtest.get().m_74322_());
		assertSame(BlockRegistries.spirit_stone_low_ore.get(), low.targetStates.get(0).state.m_60734_());
		RuleTest stone = low.targetStates.get(0).target;
		RandomSource random = RandomSource.m_216335_(5);
		int replaced = 0;
		// Each round tests one Blocks.f_50122_ state, which matches by chance, and one
		// Blocks.f_50440_ state, which must never match. Both calls advance the shared random.
		for (int i = 0; i < 1000; i++) {
			if (stone.m_213865_(Blocks.f_50122_.m_49966_(), random)) replaced++;
			assertFalse(stone.m_213865_(Blocks.f_50440_.m_49966_(), random));
		}
		// Sixty percent of 1000 is 600, with 60 of slack on either side.
		assertTrue(replaced > 540 && replaced < 660, "60% of 1000 granite blocks, got " + replaced);
		// the high-tier ore goes into the End's end stone
		RuleTest endStone = ((OreConfiguration) features.m_6246_(ConfiguredFeatureGen.spirit_stone_high_ore_config).config()).targetStates.get(0).target;
		int ends = 0;
		// The same random carries on from the loop above, so this count depends on the calls made
		// before it. Five percent of 1000 is 50.
		for (int i = 0; i < 1000; i++) if (endStone.m_213865_(Blocks.f_50259_.m_49966_(), random)) ends++;
		assertTrue(ends > 25 && ends < 75, "5% of 1000 end stone blocks, got " + ends);
	}
}
