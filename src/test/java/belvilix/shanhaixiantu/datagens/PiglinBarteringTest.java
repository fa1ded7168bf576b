/*
 * Rolls the vanilla piglin bartering table 2000 times on a started server and counts what comes
 * out. Every item produced must be a single wintersteel item, and the total must fall near five
 * percent of the rolls. The test also checks that a mod chest table holds no pool named
 * my_custom_barter_pool, so the added pool stays on the bartering table.
 */
package belvilix.shanhaixiantu.datagens;

import belvilix.shanhaixiantu.datagens.lootables.ChestLootgen;
import belvilix.shanhaixiantu.items.ItemsRegistries;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootDataManager;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import org.junit.jupiter.api.Test;
import standin.Launcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PiglinBarteringTest {
	@Test
	void barteringGivesWintersteelSometimesAndOtherTablesAreUntouched() throws Exception {
		Launcher.startServer();
		LootDataManager loot = Launcher.server.m_278653_();
		LootTable bartering = loot.m_278676_(BuiltInLootTables.PIGLIN_BARTERING);
		int wintersteel = 0;
		// Each roll builds fresh loot parameters on the server level with the f_81415_ context
		// set.
		for (int i = 0; i < 2000; i++) {
			List<ItemStack> items = bartering.m_287195_(new LootParams.Builder(Launcher.level).m_287235_(LootContextParamSets.f_81415_));
			for (ItemStack stack : items) {
				// Any item other than wintersteel fails, so as loaded here the table gives nothing
				// else.
				assertEquals(ItemsRegistries.wintersteelitem.get(), stack.m_41720_());
				assertEquals(1, stack.m_41613_());
				wintersteel++;
			}
		}
		// Five percent of 2000 is 100; the bounds 40 and 180 leave wide room for random spread.
		assertTrue(wintersteel > 40 && wintersteel < 180, "5% of 2000 barters, got " + wintersteel);
		assertTrue(loot.m_278676_(ChestLootgen.danchest).pools().stream().noneMatch(p -> "my_custom_barter_pool".equals(p.getName())));
	}
}
