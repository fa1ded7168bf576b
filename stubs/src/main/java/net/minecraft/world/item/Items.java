// Stand-in for Minecraft's Items: the vanilla items the mod names, registered into the item registry under their minecraft ids.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
    public static final Item f_41852_ = register("air");
    public static final Item f_41911_ = register("bamboo");
    /**
     * Dirt, furnace, smoker and the wither skeleton skull are plain items here, while in Minecraft
     * they are block items that place their blocks.
     */
    public static final Item f_41962_ = register("furnace");
    public static final Item f_42329_ = register("dirt");
    public static final Item f_42398_ = register("stick");
    public static final Item f_42401_ = register("string");
    public static final Item f_42405_ = register("wheat");
    public static final Item f_42517_ = register("book");
    public static final Item f_42526_ = register("cod");
    public static final Item f_42586_ = register("ghast_tear");
    public static final Item f_42616_ = register("emerald");
    public static final Item f_42679_ = register("wither_skeleton_skull");
    public static final Item f_42686_ = register("nether_star");
    public static final Item f_42695_ = register("prismarine_shard");
    public static final Item f_42696_ = register("prismarine_crystals");
    public static final Item f_42747_ = register("totem_of_undying", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42769_ = register("smoker");
    public static final Item f_265946_ = register("tide_armor_trim_smithing_template");
    /** The structure block's item, which JEI shows for the block. */
    private static final Item STRUCTURE_BLOCK = register("structure_block", new BlockItem(net.minecraft.world.level.block.Blocks.f_50677_, new Item.Properties()));

    private static Item register(String id) {
        return register(id, new Item(new Item.Properties()));
    }

    private static Item register(String id, Item item) {
        BuiltInRegistries.f_257033_.register(new ResourceLocation(id), item);
        return item;
    }
}
