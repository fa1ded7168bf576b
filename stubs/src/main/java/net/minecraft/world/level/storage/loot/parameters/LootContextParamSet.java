// Stand-in for Minecraft's LootContextParamSet: the kind of a loot table (chest, block, entity...), by name.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;

public class LootContextParamSet {
    private final ResourceLocation name;

    public LootContextParamSet(ResourceLocation name) { this.name = name; }

    public ResourceLocation name() { return name; }
}
