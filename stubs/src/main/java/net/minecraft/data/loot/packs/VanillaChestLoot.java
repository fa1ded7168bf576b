// Stand-in for Minecraft's VanillaChestLoot: the chest-table sub-provider (the stand-in makes no vanilla chest tables).
package net.minecraft.data.loot.packs;

import net.minecraft.data.loot.LootTableSubProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;

import java.util.function.BiConsumer;

public class VanillaChestLoot implements LootTableSubProvider {
    @Override
    public void m_245126_(BiConsumer<ResourceLocation, LootTable.Builder> output) {
    }
}
