/*
 * Declares and queues every block and item of the "shanhaixiantu" namespace on two
 * DeferredRegister instances, which are handed their suppliers now and build the objects only when
 * the registries fire. The static fields are initialized in source order, and each one calls a
 * private helper. The helper registers the block, optionally registers one or two items that point
 * back at it, and sorts the RegistryObject into one of the public lists. Other code can then walk
 * those lists or look up an item with getItem. The shared lists must exist before any helper runs,
 * so they are declared above the block fields.
 */
package belvilix.shanhaixiantu.blocks;

import belvilix.shanhaixiantu.blocks.fire.DanFireBlock;
import belvilix.shanhaixiantu.blocks.liandanlu.LiandanluBlock;
import belvilix.shanhaixiantu.blocks.lianqiding.LianqidingBlock;
import belvilix.shanhaixiantu.blocks.lingzhi.GuoshiBlock;
import belvilix.shanhaixiantu.blocks.lingzhi.LingDirBlock;
import belvilix.shanhaixiantu.blocks.lingzhi.LingzhiBlock;
import belvilix.shanhaixiantu.blocks.lingzhi.TreeGrowerFactory;
import belvilix.shanhaixiantu.blocks.stone.Spirit_StoneBlock;
import belvilix.shanhaixiantu.datagens.worldgen.features.ConfiguredFeatureGen;
import belvilix.shanhaixiantu.util.PlayerCultivationUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockRegistries {
    /**
     * Both registers use the same namespace, so a block and an item registered under the same name
     * get ids that differ only by registry, which getItem relies on.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "shanhaixiantu");
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "shanhaixiantu");
    /**
     * Filled by both the LingzhiBlock and GuoshiBlock helpers, in declaration order, so it mixes
     * both kinds of plant; these lists are mutable and unsynchronized and are only appended to
     * here.
     */
    public static List<RegistryObject<Block>> zhiwublocklist = new ArrayList<>();
    /**
     * Fire blocks are kept here and, unlike every other helper's blocks, get no item at all.
     */
    public static List<RegistryObject<Block>> fireblocklist = new ArrayList<>();
    /**
     * Holds the plain harvest items from both plant helpers: a bare Item for each LingzhiBlock and
     * an edible Item for each GuoshiBlock.
     */
    public static List<RegistryObject<Item>> lingzhiitemlist = new ArrayList<>();
    /**
     * Only LingzhiBlock entries add here; GuoshiBlock plants have no seed item, so this list is
     * shorter than zhiwublocklist.
     */
    public static List<RegistryObject<BlockItem>> lingzhiseeditemlist = new ArrayList<>();
    /**
     * Ore entries are added by registerOreBlock, which also gives each one an ordinary block item.
     */
    public static List<RegistryObject<Block>> OreBlocklist = new ArrayList<>();



    /**
     * Registered directly on BLOCKS rather than through a helper, so it has no item and sits in no
     * list.
     */
    public static final RegistryObject<Block> EXAMPLE_BLOCK = BLOCKS.register("example_block", () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_)));
    /**
     * Each furnace and cauldron tier passes its level 1 to 5 to the constructor; the name suffix
     * matches the level.
     */
    public static final RegistryObject<Block> liandanlu1 = registerBlockWithBlockItem("liandanlu1",() -> new LiandanluBlock(1));
    public static final RegistryObject<Block> liandanlu2 = registerBlockWithBlockItem("liandanlu2",() -> new LiandanluBlock(2));
    public static final RegistryObject<Block> liandanlu3 = registerBlockWithBlockItem("liandanlu3",() -> new LiandanluBlock(3));
    public static final RegistryObject<Block> liandanlu4 = registerBlockWithBlockItem("liandanlu4",() -> new LiandanluBlock(4));
    public static final RegistryObject<Block> liandanlu5 = registerBlockWithBlockItem("liandanlu5",() -> new LiandanluBlock(5));
    public static final RegistryObject<Block> lianqiding1 = registerBlockWithBlockItem("lianqiding1",() -> new LianqidingBlock(1));
    public static final RegistryObject<Block> lianqiding2 = registerBlockWithBlockItem("lianqiding2",() -> new LianqidingBlock(2));
    public static final RegistryObject<Block> lianqiding3 = registerBlockWithBlockItem("lianqiding3",() -> new LianqidingBlock(3));
    public static final RegistryObject<Block> lianqiding4 = registerBlockWithBlockItem("lianqiding4",() -> new LianqidingBlock(4));
    public static final RegistryObject<Block> lianqiding5 = registerBlockWithBlockItem("lianqiding5",() -> new LianqidingBlock(5));
    /**
     * Registered under "fire_danN" while the field is fire_danblockN; getItem cannot be used on
     * these because no item shares their id.
     */
    public static final RegistryObject<Block> fire_danblock1 = registerFireBlock("fire_dan1",() -> new DanFireBlock(1));
    public static final RegistryObject<Block> fire_danblock2 = registerFireBlock("fire_dan2",() -> new DanFireBlock(2));
    public static final RegistryObject<Block> fire_danblock3 = registerFireBlock("fire_dan3",() -> new DanFireBlock(3));
    public static final RegistryObject<Block> fire_danblock4 = registerFireBlock("fire_dan4",() -> new DanFireBlock(4));
    public static final RegistryObject<Block> fire_danblock5 = registerFireBlock("fire_dan5",() -> new DanFireBlock(5));
    /**
     * The three ores are built with identical properties and the same UniformInt from 3 and 7;
     * only their ids tell them apart.
     */
    public static final RegistryObject<Block> spirit_stone_low_ore = registerOreBlock("spirit_stone_low_ore", () -> new Spirit_StoneBlock(Block.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_280658_(NoteBlockInstrument.BASEDRUM).m_60999_().m_60913_(3.0F, 3.0F).m_60955_(), UniformInt.m_146622_(3, 7)));
    public static final RegistryObject<Block> spirit_stone_med_ore = registerOreBlock("spirit_stone_med_ore", () -> new Spirit_StoneBlock(Block.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_280658_(NoteBlockInstrument.BASEDRUM).m_60999_().m_60913_(3.0F, 3.0F).m_60955_(), UniformInt.m_146622_(3, 7)));
    public static final RegistryObject<Block> spirit_stone_high_ore = registerOreBlock("spirit_stone_high_ore", () -> new Spirit_StoneBlock(Block.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_280658_(NoteBlockInstrument.BASEDRUM).m_60999_().m_60913_(3.0F, 3.0F).m_60955_(), UniformInt.m_146622_(3, 7)));
    /**
     * Uses the tooltip overload, so this block's item shows the given green line under its normal
     * tooltip.
     */
    public static final RegistryObject<Block> lingdirblock = registerBlockWithBlockItem("lingdirblock",LingDirBlock::new,Component.m_237115_("可培养灵植").m_130940_(ChatFormatting.GREEN));
    /**
     * Yields three registrations: block "silvermoon_flower", a BlockItem "silvermoon_flower_seed"
     * that places it, and a plain Item "silvermoon_flower".
     */
    public static final RegistryObject<Block> silvermoon_flower = registerZhiwuBlockWithBlockItem("silvermoon_flower", () -> new LingzhiBlock());
    /**
     * The last argument is the amount of spiritual power the fruit item grants when eaten; here 5,
     * rising by 5 per fruit up to 20 for spiritlike_fruit.
     */
    public static final RegistryObject<Block> moonmark_fruit = registerGuoshiBlockWithBlockItem("moonmark_fruit", () -> new GuoshiBlock(), 5);
    public static final RegistryObject<Block> perseverance_grass = registerZhiwuBlockWithBlockItem("perseverance_grass", () -> new LingzhiBlock());
    public static final RegistryObject<Block> light_spirit_grass = registerZhiwuBlockWithBlockItem("light_spirit_grass", () -> new LingzhiBlock());
    public static final RegistryObject<Block> flowing_dong_grass = registerZhiwuBlockWithBlockItem("flowing_dong_grass", () -> new LingzhiBlock());
    public static final RegistryObject<Block> jadelike_fruit = registerGuoshiBlockWithBlockItem("jadelike_fruit", () -> new GuoshiBlock(), 10);
    public static final RegistryObject<Block> red_twine_grass = registerZhiwuBlockWithBlockItem("red_twine_grass", () -> new LingzhiBlock());
    public static final RegistryObject<Block> dragonvein_grass = registerZhiwuBlockWithBlockItem("dragonvein_grass", () -> new LingzhiBlock());
    public static final RegistryObject<Block> snow_crystal_flower = registerZhiwuBlockWithBlockItem("snow_crystal_flower", () -> new LingzhiBlock());
    public static final RegistryObject<Block> starleaf_fruit = registerGuoshiBlockWithBlockItem("starleaf_fruit", () -> new GuoshiBlock(), 15);
    public static final RegistryObject<Block> bodhi_flower = registerZhiwuBlockWithBlockItem("bodhi_flower", () -> new LingzhiBlock());
    public static final RegistryObject<Block> ice_essence_lotus = registerZhiwuBlockWithBlockItem("ice_essence_lotus", () -> new LingzhiBlock());
    public static final RegistryObject<Block> blood_bodhi = registerZhiwuBlockWithBlockItem("blood_bodhi", () -> new LingzhiBlock());
    public static final RegistryObject<Block> spiritlike_fruit = registerGuoshiBlockWithBlockItem("spiritlike_fruit", () -> new GuoshiBlock(), 20);
    public static final RegistryObject<Block> yin_coagulation_grass = registerZhiwuBlockWithBlockItem("yin_coagulation_grass", () -> new LingzhiBlock());
    public static final RegistryObject<Block> fire_spirit_lotus = registerZhiwuBlockWithBlockItem("fire_spirit_lotus", () -> new LingzhiBlock());
    public static final RegistryObject<Block> earthcore_fire_lotus = registerZhiwuBlockWithBlockItem("earthcore_fire_lotus", () -> new LingzhiBlock());
    public static final RegistryObject<Block> rotbone_spirit_flower = registerZhiwuBlockWithBlockItem("rotbone_spirit_flower", () -> new LingzhiBlock());
    public static final RegistryObject<Block> marvelous_down_chrysanthemum = registerZhiwuBlockWithBlockItem("marvelous_down_chrysanthemum", () -> new LingzhiBlock());
    public static final RegistryObject<Block> earthcore_essence_nectar = registerZhiwuBlockWithBlockItem("earthcore_essence_nectar", () -> new LingzhiBlock());
    /**
     * Each sapling grows from its own configured-feature key through TreeGrowerFactory; all four
     * share identical block properties.
     */
    public static final RegistryObject<Block> moonmark_sapling = registerBlockWithBlockItem("moonmark_sapling", () -> new SaplingBlock(TreeGrowerFactory.of(ConfiguredFeatureGen.moonmark__config), BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283915_).m_60910_().m_60977_().m_60966_().m_60918_(SoundType.f_56740_).m_278166_(PushReaction.DESTROY)));
    public static final RegistryObject<Block> jadelike_sapling = registerBlockWithBlockItem("jadelike_sapling", () -> new SaplingBlock(TreeGrowerFactory.of(ConfiguredFeatureGen.jadelike__config), BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283915_).m_60910_().m_60977_().m_60966_().m_60918_(SoundType.f_56740_).m_278166_(PushReaction.DESTROY)));
    public static final RegistryObject<Block> starleaf_sapling = registerBlockWithBlockItem("starleaf_sapling", () -> new SaplingBlock(TreeGrowerFactory.of(ConfiguredFeatureGen.starleaf__config), BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283915_).m_60910_().m_60977_().m_60966_().m_60918_(SoundType.f_56740_).m_278166_(PushReaction.DESTROY)));
    public static final RegistryObject<Block> spiritlike_sapling = registerBlockWithBlockItem("spiritlike_sapling", () -> new SaplingBlock(TreeGrowerFactory.of(ConfiguredFeatureGen.spiritlike__config), BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283915_).m_60910_().m_60977_().m_60966_().m_60918_(SoundType.f_56740_).m_278166_(PushReaction.DESTROY)));
    /**
     * All four logs pass the same two colors, so their map appearance differs only by orientation,
     * not by species.
     */
    public static final RegistryObject<Block> moonmark_log = registerBlockWithBlockItem("moonmark_log", () -> log(MapColor.f_283761_, MapColor.f_283942_));
    public static final RegistryObject<Block> jadelike_log = registerBlockWithBlockItem("jadelike_log", () -> log(MapColor.f_283761_, MapColor.f_283942_));
    public static final RegistryObject<Block> starleaf_log = registerBlockWithBlockItem("starleaf_log", () -> log(MapColor.f_283761_, MapColor.f_283942_));
    public static final RegistryObject<Block> spiritlike_log = registerBlockWithBlockItem("spiritlike_log", () -> log(MapColor.f_283761_, MapColor.f_283942_));
    /**
     * All four leaf blocks are built from the same helper with the same sound type.
     */
    public static final RegistryObject<Block> moonmark_leaves = registerBlockWithBlockItem("moonmark_leaves", () -> leaves(SoundType.f_56740_));
    public static final RegistryObject<Block> jadelike_leaves = registerBlockWithBlockItem("jadelike_leaves", () -> leaves(SoundType.f_56740_));
    public static final RegistryObject<Block> starleaf_leaves = registerBlockWithBlockItem("starleaf_leaves", () -> leaves(SoundType.f_56740_));
    public static final RegistryObject<Block> spiritlike_leaves = registerBlockWithBlockItem("spiritlike_leaves", () -> leaves(SoundType.f_56740_));



    /**
     * Returns true only for the two EntityType constants it compares against; leaves pass it as a
     * predicate that receives the candidate entity type.
     */
    private static Boolean ocelotOrParrot(BlockState pState, BlockGetter pLevel, BlockPos pPos, EntityType<?> pSoftTarget) {
        return pSoftTarget == EntityType.f_20505_ || pSoftTarget == EntityType.f_20508_;
    }
    /**
     * Ignores its arguments and returns false for every state; leaves pass it to three separate
     * predicate slots.
     */
    private static boolean never(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos) {
        return false;
    }

    /**
     * Creates a fresh block each call, so it is only invoked inside a supplier when the registry
     * asks for the block.
     */
    private static RotatedPillarBlock log(MapColor pTopMapColor, MapColor pSideMapColor) {
        return new RotatedPillarBlock(Block.Properties.m_284310_().m_284495_((stat) -> {
            // Picks the color from the axis property: an upright log (axis Y) reports
            // pTopMapColor, and one lying along X or Z reports pSideMapColor.
            return stat.m_61143_(RotatedPillarBlock.f_55923_) == Direction.Axis.Y ? pTopMapColor : pSideMapColor;
        }).m_280658_(NoteBlockInstrument.BASS).m_60978_(2.0F).m_60918_(SoundType.f_56736_).m_278183_().m_60953_((blockState) -> {return 4;}) );
    }
    /**
     * The final m_60953_ function returns 3 for every state, just as the log helper's returns 4.
     */
    private static LeavesBlock leaves(SoundType pType) {
        return new LeavesBlock(Block.Properties.m_284310_().m_284180_(MapColor.f_283915_).m_60978_(0.2F).m_60977_().m_60918_(pType).m_60955_().m_60922_(BlockRegistries::ocelotOrParrot).m_60960_(BlockRegistries::never).m_60971_(BlockRegistries::never).m_278183_().m_278166_(PushReaction.DESTROY).m_60924_(BlockRegistries::never).m_60953_((blockState) -> {return 3;}));
    }

    /**
     * Same as the plain block-with-item helper, plus recording the block in OreBlocklist.
     */
    private static <T extends Block> RegistryObject<T> registerOreBlock(String name,Supplier<T> block) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        // The item supplier calls toReturn.get() only when items are registered, which Forge does
        // after blocks, so the block already exists by then.
        ITEMS.register(name, () -> new BlockItem(toReturn.get(),new Item.Properties()));
        // The unchecked cast holds because T extends Block and generics are erased at run time.
        OreBlocklist.add((RegistryObject<Block>) toReturn);
        return toReturn;
    }
    /**
     * Block and item share the name, which lets getItem find this item from the block.
     */
    private static <T extends Block> RegistryObject<T> registerBlockWithBlockItem(String name,Supplier<T> block) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        ITEMS.register(name, () -> new BlockItem(toReturn.get(),new Item.Properties()));
        return toReturn;
    }
    /**
     * The supplied component is captured once and shared by every stack of this item.
     */
    private static <T extends Block> RegistryObject<T> registerBlockWithBlockItem(String name,Supplier<T> block,MutableComponent mutableComponent) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        // Anonymous BlockItem subclass so the tooltip line can be appended after whatever the
        // superclass method adds.
        ITEMS.register(name, () -> new BlockItem(toReturn.get(),new Item.Properties()){
            @Override
            public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
                super.m_7373_(pStack, pLevel, pTooltip, pFlag);
                pTooltip.add(mutableComponent);
            }
        });
        return toReturn;
    }
    /**
     * The block is stored under the bare name, while its placing item takes the "_seed" suffix;
     * the bare name is then reused for a plain item. As a result, getItem on such a block returns
     * the harvest item, not the seed.
     */
    private static <T extends Block> RegistryObject<T> registerZhiwuBlockWithBlockItem(String name,Supplier<T> block) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        zhiwublocklist.add((RegistryObject<Block>) toReturn);
        // The seed is the only item here that places the block.
        RegistryObject<BlockItem> zhiwuseed = ITEMS.register(name+"_seed", () -> new BlockItem(toReturn.get(),new Item.Properties()));
        lingzhiseeditemlist.add(zhiwuseed);
        // This plain Item is unrelated to the block apart from sharing its name.
        RegistryObject<Item> zhiwu = ITEMS.register(name, () -> new Item(new Item.Properties()));
        lingzhiitemlist.add(zhiwu);
        return toReturn;
    }
    /**
     * Like registerZhiwuBlockWithBlockItem but with no seed item: only the block and one food item
     * are registered, and lingli fixes both the power granted and the tooltip text.
     */
    private static <T extends Block> RegistryObject<T> registerGuoshiBlockWithBlockItem(String name,Supplier<T> block,int lingli) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        zhiwublocklist.add((RegistryObject<Block>) toReturn);
        // The food builder takes 10 through m_38760_; the anonymous subclass replaces the
        // end-of-use behavior and adds a tooltip.
        RegistryObject<Item> zhiwu = ITEMS.register(name, () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38765_().m_38760_(10).m_38767_())){
            @Override
            public ItemStack m_5922_(ItemStack pStack, Level pLevel, LivingEntity pEntityLiving) {
                // The superclass method is not called, so the stack changes and power is granted
                // only when the user is a ServerPlayer; any other entity gets the stack back
                // unchanged.
                if (pEntityLiving instanceof ServerPlayer serverplayer) {
                    // The captured lingli is the amount granted: for example, 10 for
                    // jadelike_fruit.
                    PlayerCultivationUtil.addspiritual_power(serverplayer,lingli);
                    // The stack is reduced by one right after the power is added, so each finished
                    // use costs one item.
                    pStack.m_41774_(1);
                }
                return pStack;
            }
            @Override
            public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
                super.m_7373_(pStack, pLevel, pTooltip, pFlag);
                // The number is concatenated into the text, so jadelike_fruit shows a green line
                // containing 10.
                pTooltip.add(Component.m_237115_("可恢复"+lingli+"灵力").m_130940_(ChatFormatting.GREEN));
            }
        });
        lingzhiitemlist.add(zhiwu);
        return toReturn;
    }

    /**
     * Registers only the block; because no item of the same name exists, these entries are meant
     * to be reached through fireblocklist.
     */
    private static <T extends Block> RegistryObject<T> registerFireBlock(String name,Supplier<T> block) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        fireblocklist.add((RegistryObject<Block>) toReturn);
        return toReturn;
    }
    /**
     * Searches every entry queued on ITEMS for one whose id has the same m_135815_ value as the
     * block's id.
     */
    public static RegistryObject<Item> getItem(RegistryObject<Block> block){
        // findAny().get() throws NoSuchElementException when nothing matches, for example for a
        // fire block. For the two plant helpers, the match is the same-named plain or food Item,
        // not a BlockItem.
        return ITEMS.getEntries().stream().filter(c->c.getId().m_135815_().equals(block.getId().m_135815_())).findAny().get();
    }
}
