// Stand-in for Minecraft's LootContextParamSets: the kinds of loot table the mod makes and rolls.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;

public class LootContextParamSets {
    public static final LootContextParamSet f_81411_ = new LootContextParamSet(new ResourceLocation("chest"));
    public static final LootContextParamSet f_81415_ = new LootContextParamSet(new ResourceLocation("entity"));
    public static final LootContextParamSet f_81421_ = new LootContextParamSet(new ResourceLocation("block"));
}
