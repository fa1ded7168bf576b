// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names, registered under their minecraft ids.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public class Blocks {
    public static final Block f_50016_ = register("air", new Block(BlockBehaviour.Properties.m_284310_().m_60910_()));
    public static final Block f_50122_ = register("granite", new Block(stone()));
    public static final Block f_50228_ = register("diorite", new Block(stone()));
    public static final Block f_50334_ = register("andesite", new Block(stone()));
    public static final Block f_152496_ = register("tuff", new Block(stone()));
    public static final Block f_50440_ = register("grass_block", new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283824_).m_60978_(0.6F).m_60977_()));
    /**
     * Lava is a plain block here, not a liquid block, so it has no fluid.
     */
    public static final Block f_49991_ = register("lava", new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_60953_(s -> 15)));
    public static final Block f_50259_ = register("end_stone", new Block(stone()));
    public static final Block f_50057_ = register("wet_sponge", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.6F)));
    /**
     * The chest is a plain block here, with no block entity, unlike Minecraft's chest.
     */
    public static final Block f_50087_ = register("chest", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(2.5F)));
    public static final Block f_50677_ = register("structure_block", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(-1.0F, 3600000.0F)));

    private static BlockBehaviour.Properties stone() {
        return BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_60999_().m_60913_(1.5F, 6.0F);
    }

    private static Block register(String id, Block block) {
        return Registry.m_122965_(BuiltInRegistries.BLOCK, new ResourceLocation(id), block);
    }
}
