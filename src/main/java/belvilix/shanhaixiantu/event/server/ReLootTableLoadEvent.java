/*
 * Adds one extra pool to the piglin bartering loot table as it loads. Each barter rolls the pool
 * once, with no bonus rolls from luck. It yields exactly one wintersteel item with a 5% chance,
 * plus 2% per looting level of a killer entity when the loot context has one. The pool holds a
 * single entry, so its weight of 5 does not change the odds.
 */
package belvilix.shanhaixiantu.event.server;

import belvilix.shanhaixiantu.items.ItemsRegistries;

import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceWithLootingCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "shanhaixiantu", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ReLootTableLoadEvent {
    @SubscribeEvent
    public static void onLootTableLoadEvent(LootTableLoadEvent event) {

        // The handler fires for every loot table load, and only the bartering table is changed.
        if (event.getName().equals(BuiltInLootTables.PIGLIN_BARTERING)) {
            // Forge's addPool rejects a pool whose name already exists in the table, so the pool
            // name must stay unique there.
            event.getTable().addPool(LootPool.lootPool()
                   .setRolls(ConstantValue.exactly(1.0F))
                   .setBonusRolls(ConstantValue.exactly(0.0F))
                   .name("my_custom_barter_pool")
                  .add(LootItem.lootTableItem(ItemsRegistries.wintersteelitem.get())
                           .setWeight(5)
                            .when(LootItemRandomChanceWithLootingCondition.randomChanceAndLootingBoost(0.05F, 0.02F))
                          .apply(SetItemCountFunction.setCount(UniformGenerator.between(1.0F, 1.0F)))).build());
        }
    }
}
