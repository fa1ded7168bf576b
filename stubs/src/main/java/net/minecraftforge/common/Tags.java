// Stand-in for Forge's Tags: the forge-namespace tags the mod names.
package net.minecraftforge.common;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class Tags {
    /**
     * Only two tags here; Forge's Tags.Blocks declares many more.
     */
    public static class Blocks {
        public static final TagKey<Block> END_STONES = TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("forge", "end_stones"));
        public static final TagKey<Block> NEEDS_NETHERITE_TOOL = TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("forge", "needs_netherite_tool"));
    }
}
