/*
 * Declares every recipe the mod generates at data-generation time: vanilla shaped crafting recipes
 * for spirit-stone compression, starter blocks, armour and tools, plus two custom kinds, artifact
 * crafting and alchemy, assembled through BuildArtifactcraftingRecipe and BuildAlchemyRecipe. The
 * overriding entry method passes one writer consumer to three private builders in turn, and each
 * builder hands every finished recipe to that consumer; no other state is shared between them.
 * Custom recipes fill numbered slots 0 to 4 with items or item tags and carry four numbers (grade,
 * lingli, success, ex) that grow with grade. Recipes also chain: furnace upgrades consume the
 * previous tier's block, and spirit stones compress nine to one through a shared helper.
 */
package belvilix.shanhaixiantu.datagens.recipeprovider;

import belvilix.shanhaixiantu.blocks.BlockRegistries;
import belvilix.shanhaixiantu.datagens.recipeprovider.build.BuildAlchemyRecipe;
import belvilix.shanhaixiantu.datagens.recipeprovider.build.BuildArtifactcraftingRecipe;
import belvilix.shanhaixiantu.datagens.tag.SHItemTagsProvider;
import belvilix.shanhaixiantu.items.ItemsRegistries;

import java.util.function.Consumer;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;

/**
 * Extends the vanilla RecipeProvider, which supplies the unqualified helpers used below
 * (m_125977_, m_176602_, m_176632_) and writes whatever reaches the consumer into the pack output.
 */
public class RERecipeProvider extends RecipeProvider {

    /**
     * Only forwards the pack output; the provider keeps no fields, so what it emits depends solely
     * on the registry entries read while the recipes are built.
     */
    public RERecipeProvider(PackOutput pOutput) {
        super(pOutput);
    }

    /**
     * Called by the parent with the consumer that collects recipes. None of the three builders
     * reads another's results, so reordering them only changes the order in which recipes reach
     * the writer; recipe ids must still be unique across all three, because the parent rejects a
     * repeated id.
     */
    @Override
    protected void m_245200_(Consumer<FinishedRecipe> pWriter) {
        buildAlchemyRecipe(pWriter);
        buildArtifactcraftingRecipe(pWriter);
        // This call also creates lianqiding1 and liandanlu1, the blocks that the grade-1 upgrade
        // recipes from the previous call expect in slot 1; recipe data has no load-order
        // dependency, so it can stay last.
        buildspiritutil(pWriter);
    }
    /**
     * Builds the vanilla crafting-table recipes. In each chain m_245327_ picks category and
     * result, each m_126130_ string is one grid row, m_126127_ binds a row character to an
     * ingredient, m_126132_ adds the unlock criterion and m_176498_ saves under an id taken from
     * the result item, so two chains with the same result would clash. The first call compresses
     * spirit_stone_lowitem into spirit_stone_meditem. The six ring recipes after this pair use
     * rows " b ", "bab", " b ": four 'b' around one 'a' in the centre, corners empty; the first
     * pouch, for example, costs four wyrdthreaditem and one spirit_stone_lowitem.
     */
    private void buildspiritutil(Consumer<FinishedRecipe> pWriter){
        //灵石合成
        compositeBlock(pWriter,ItemsRegistries.spirit_stone_lowitem.get(),ItemsRegistries.spirit_stone_meditem.get());
        // Second step of the compression chain: nine meditem make one highitem, so one highitem
        // costs 9 × 9 = 81 lowitem. Both steps go through compositeBlock, which saves under its
        // own explicit id rather than the result-based default used by the other chains here.
        compositeBlock(pWriter,ItemsRegistries.spirit_stone_meditem.get(),ItemsRegistries.spirit_stone_highitem.get());
        //玩家口袋1
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, ItemsRegistries.playerpouchitem1.get())
                .m_126130_(" b ")
                .m_126130_("bab")
                .m_126130_(" b ")
                .m_126127_('b', ItemsRegistries.wyrdthreaditem.get())
                .m_126127_('a', ItemsRegistries.spirit_stone_lowitem.get())
                .m_126132_("has_wyrdthreaditem", m_125977_(ItemsRegistries.wyrdthreaditem.get()))
                .m_176498_(pWriter);
        //地图1
        ShapedRecipeBuilder.m_245327_(RecipeCategory.DECORATIONS, ItemsRegistries.realmdiagramitem.get())
                .m_126130_(" b ")
                .m_126130_("bab")
                .m_126130_(" b ")
                .m_126127_('b', Items.f_42329_)
                .m_126127_('a', ItemsRegistries.primordial_qi_return_to_source_secret.get())
                .m_126132_("has_DIRT", m_125977_(Items.f_42329_))
                .m_176498_(pWriter);
        //妖兽图1
        ShapedRecipeBuilder.m_245327_(RecipeCategory.DECORATIONS, ItemsRegistries.monsterdiagramitem.get())
                .m_126130_(" b ")
                .m_126130_("bab")
                .m_126130_(" b ")
                .m_126127_('b', Items.f_42329_)
                .m_126127_('a', ItemsRegistries.demon_core_tier_1.get())
                .m_126132_("has_DIRT", m_125977_(Items.f_42329_))
                .m_176498_(pWriter);
        //普通灵地
        ShapedRecipeBuilder.m_245327_(RecipeCategory.DECORATIONS, BlockRegistries.lingdirblock.get())
                .m_126130_(" b ")
                .m_126130_("bab")
                .m_126130_(" b ")
                .m_126127_('b', Items.f_42329_)
                .m_126127_('a', ItemsRegistries.spirit_stone_lowitem.get())
                .m_126132_("has_DIRT", m_125977_(Items.f_42329_))
                .m_176498_(pWriter);
        //炼丹炉1阶
        ShapedRecipeBuilder.m_245327_(RecipeCategory.DECORATIONS, BlockRegistries.liandanlu1.get())
                .m_126130_(" b ")
                .m_126130_("bab")
                .m_126130_(" b ")
                .m_126127_('a', Items.f_42769_)
                .m_126127_('b', ItemsRegistries.spirit_stone_lowitem.get())
                .m_126132_("has_smoker", m_125977_(Items.f_42769_))
                .m_176498_(pWriter);
        //炼器鼎1阶
        ShapedRecipeBuilder.m_245327_(RecipeCategory.DECORATIONS, BlockRegistries.lianqiding1.get())
                .m_126130_(" b ")
                .m_126130_("bab")
                .m_126130_(" b ")
                .m_126127_('a', Items.f_41962_)
                .m_126127_('b', ItemsRegistries.spirit_stone_lowitem.get())
                .m_126132_("has_furnace", m_125977_(Items.f_41962_))
                .m_176498_(pWriter);
        //人界法则
        ShapedRecipeBuilder.m_245327_(RecipeCategory.DECORATIONS, ItemsRegistries.primordial_qi_return_to_source_secret.get())
                .m_126130_(" b ")
                .m_126130_("bab")
                .m_126130_(" b ")
                .m_126127_('a', Items.f_42517_)
                .m_126127_('b', ItemsRegistries.spirit_stone_lowitem.get())
                .m_126132_("has_book", m_125977_(Items.f_42517_))
                .m_176498_(pWriter);

        // Only two rows, so the pattern is three wide and two tall and can sit in the top or
        // bottom two rows of the table. Row " a " over "aba" takes three Items.f_42405_ and one
        // spirit_stone_lowitem in the middle of the lower row.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.DECORATIONS, ItemsRegistries.putuan.get())
                .m_126130_(" a ")
                .m_126130_("aba")
                .m_126127_('a', Items.f_42405_)
                .m_126127_('b', ItemsRegistries.spirit_stone_lowitem.get())
                .m_126132_("has_swheat", m_125977_(Items.f_42405_))
                .m_176498_(pWriter);

        // Key is bound before the rows here, unlike the ring recipes; the builder only combines
        // rows and key when m_176498_ saves, so call order inside the chain doesn't matter. "XXX"
        // over "X X" costs five spirit_stone_lowitem.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ItemsRegistries.spirit_head.get())
                .m_126127_('X', ItemsRegistries.spirit_stone_lowitem.get())
                .m_126130_("XXX")
                .m_126130_("X X")
                .m_126132_("has_spirit_stone", m_125977_(ItemsRegistries.spirit_stone_lowitem.get()))
                .m_176498_(pWriter);

        // Three rows with one gap at the top centre: 2 + 3 + 3 = 8 spirit_stone_lowitem. Every
        // armour and tool recipe reuses the criterion name "has_spirit_stone"; criterion names are
        // scoped to their own recipe, so the repeat causes no clash.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ItemsRegistries.spirit_chest.get())
                .m_126127_('X', ItemsRegistries.spirit_stone_lowitem.get())
                .m_126130_("X X")
                .m_126130_("XXX")
                .m_126130_("XXX")
                .m_126132_("has_spirit_stone", m_125977_(ItemsRegistries.spirit_stone_lowitem.get()))
                .m_176498_(pWriter);
       // Two rows of "X X" cost four spirit_stone_lowitem, and as a two-row pattern it fits either
       // the upper or lower pair of rows.
       ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ItemsRegistries.spirit_feet.get())
                .m_126127_('X', ItemsRegistries.spirit_stone_lowitem.get())
                .m_126130_("X X")
                .m_126130_("X X")
                .m_126132_("has_spirit_stone", m_125977_(ItemsRegistries.spirit_stone_lowitem.get()))
                .m_176498_(pWriter);

        // "XXX" over two "X X" rows costs 3 + 2 + 2 = 7 spirit_stone_lowitem; it differs from the
        // chest only by which row carries the gap.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ItemsRegistries.spirit_legs.get())
                .m_126127_('X', ItemsRegistries.spirit_stone_lowitem.get())
                .m_126130_("XXX")
                .m_126130_("X X")
                .m_126130_("X X")
                .m_126132_("has_spirit_stone", m_125977_(ItemsRegistries.spirit_stone_lowitem.get()))
                .m_176498_(pWriter);

        // Two columns wide: "XX", "X#", " #" takes three spirit_stone_lowitem and two
        // Items.f_42398_. Vanilla shaped matching also accepts the mirrored layout, so the pattern
        // works with the blade on either side.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, ItemsRegistries.spirit_axe.get())
                .m_126127_('X', ItemsRegistries.spirit_stone_lowitem.get())
                .m_126127_('#', Items.f_42398_)
                .m_126130_("XX")
                .m_126130_("X#")
                .m_126130_(" #")
                .m_126132_("has_spirit_stone", m_125977_(ItemsRegistries.spirit_stone_lowitem.get()))
                .m_176498_(pWriter);

        // Differs from the axe only in the middle row, " #" instead of "X#": two
        // spirit_stone_lowitem and two Items.f_42398_. Even mirrored the two patterns never match
        // the same grid, so they don't compete.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, ItemsRegistries.spirit_hoe.get())
                .m_126127_('X', ItemsRegistries.spirit_stone_lowitem.get())
                .m_126127_('#', Items.f_42398_)
                .m_126130_("XX")
                .m_126130_(" #")
                .m_126130_(" #")
                .m_126132_("has_spirit_stone", m_125977_(ItemsRegistries.spirit_stone_lowitem.get()))
                .m_176498_(pWriter);

        // Full top row over a centred handle: three spirit_stone_lowitem and two Items.f_42398_.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, ItemsRegistries.spirit_pickaxe.get())
                .m_126127_('X', ItemsRegistries.spirit_stone_lowitem.get())
                .m_126127_('#', Items.f_42398_)
                .m_126130_("XXX")
                .m_126130_(" # ")
                .m_126130_(" # ")
                .m_126132_("has_spirit_stone", m_125977_(ItemsRegistries.spirit_stone_lowitem.get()))
                .m_176498_(pWriter);

        // Rows are padded to three characters, but vanilla trims all-blank columns when the recipe
        // is loaded, so this one-column recipe (one spirit_stone_lowitem over two Items.f_42398_)
        // fits in any column.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, ItemsRegistries.spirit_shovel.get())
                .m_126127_('X', ItemsRegistries.spirit_stone_lowitem.get())
                .m_126127_('#', Items.f_42398_)
                .m_126130_(" X ")
                .m_126130_(" # ")
                .m_126130_(" # ")
                .m_126132_("has_spirit_stone", m_125977_(ItemsRegistries.spirit_stone_lowitem.get()))
                .m_176498_(pWriter);

        // Two spirit_stone_lowitem over one Items.f_42398_; same characters as the shovel, told
        // apart by how many 'X' rows come before the '#'.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, ItemsRegistries.spirit_sword.get())
                .m_126127_('X', ItemsRegistries.spirit_stone_lowitem.get())
                .m_126127_('#', Items.f_42398_)
                .m_126130_(" X ")
                .m_126130_(" X ")
                .m_126130_(" # ")
                .m_126132_("has_spirit_stone", m_125977_(ItemsRegistries.spirit_stone_lowitem.get()))
                .m_176498_(pWriter);


    }
    /**
     * Builds the artifact-crafting recipes. Each chain starts with build(result, 1), fills slots 0
     * to 4 with define, sets grade, lingli, success and ex, and is passed straight to the writer,
     * so the chain's last call yields the FinishedRecipe itself. Slot 0 holds Items.f_41852_ for
     * block upgrades and raw materials and a diagram tag for weapons. The first chain turns
     * lianqiding1 plus three spirit_stone_lowitem into lianqiding2 at grade 1, lingli 20, success
     * 100, ex 2.
     */
    private void buildArtifactcraftingRecipe(Consumer<FinishedRecipe> pWriter){
        //第2阶
        pWriter.accept(BuildArtifactcraftingRecipe.build(BlockRegistries.lianqiding2.get(),1)
                .define(0, Items.f_41852_).define(1, BlockRegistries.lianqiding1.get())
                .define(2, ItemsRegistries.spirit_stone_lowitem.get())
                .define(3, ItemsRegistries.spirit_stone_lowitem.get())
                .define(4, ItemsRegistries.spirit_stone_lowitem.get())
                .defineGrade(1).defineLingli(20).defineSuccess(100).defineEx(2));
        // Grade 2 of the same upgrade line: slot 1 takes the block made by the recipe above, with
        // wintersteelitem on both sides of a spirit_stone_meditem. Across the line ex doubles per
        // step (2, 4, 8, 16) while lingli stays 20 and success 100.
        pWriter.accept(BuildArtifactcraftingRecipe.build(BlockRegistries.lianqiding3.get(),1)
                .define(0, Items.f_41852_).define(1, BlockRegistries.lianqiding2.get())
                .define(2, ItemsRegistries.wintersteelitem.get())
                .define(3, ItemsRegistries.spirit_stone_meditem.get())
                .define(4, ItemsRegistries.wintersteelitem.get())
                .defineGrade(2).defineLingli(20).defineSuccess(100).defineEx(4));
        // Grade 3 uses skyforgedironitem, which is itself made by a grade-3 artifact recipe
        // further down, around a spirit_stone_highitem; so reaching lianqiding4 means compressing
        // 81 lowitem for the centre stone.
        pWriter.accept(BuildArtifactcraftingRecipe.build(BlockRegistries.lianqiding4.get(),1)
                .define(0, Items.f_41852_).define(1, BlockRegistries.lianqiding3.get())
                .define(2, ItemsRegistries.skyforgedironitem.get())
                .define(3, ItemsRegistries.spirit_stone_highitem.get())
                .define(4, ItemsRegistries.skyforgedironitem.get())
                .defineGrade(3).defineLingli(20).defineSuccess(100).defineEx(8));
        // Last step of the line: all three side slots take dawngolditem, made by a grade-4 recipe
        // below, and ex reaches 16.
        pWriter.accept(BuildArtifactcraftingRecipe.build(BlockRegistries.lianqiding5.get(),1)
                .define(0, Items.f_41852_).define(1, BlockRegistries.lianqiding4.get())
                .define(2, ItemsRegistries.dawngolditem.get())
                .define(3, ItemsRegistries.dawngolditem.get())
                .define(4, ItemsRegistries.dawngolditem.get())
                .defineGrade(4).defineLingli(20).defineSuccess(100).defineEx(16));

        // The liandanlu line repeats the lianqiding line slot for slot and number for number, only
        // the blocks differ; a change to one line's costs leaves the other as it was, so keep them
        // matched by hand if they are meant to stay equal.
        pWriter.accept(BuildArtifactcraftingRecipe.build(BlockRegistries.liandanlu2.get(),1)
                .define(0, Items.f_41852_).define(1, BlockRegistries.liandanlu1.get())
                .define(2, ItemsRegistries.spirit_stone_lowitem.get())
                .define(3, ItemsRegistries.spirit_stone_lowitem.get())
                .define(4, ItemsRegistries.spirit_stone_lowitem.get())
                .defineGrade(1).defineLingli(20).defineSuccess(100).defineEx(2));
        // Slot 1 here is liandanlu2 from the recipe above; the same wintersteelitem, meditem,
        // wintersteelitem order as lianqiding3, grade 2, ex 4.
        pWriter.accept(BuildArtifactcraftingRecipe.build(BlockRegistries.liandanlu3.get(),1)
                .define(0, Items.f_41852_).define(1, BlockRegistries.liandanlu2.get())
                .define(2, ItemsRegistries.wintersteelitem.get())
                .define(3, ItemsRegistries.spirit_stone_meditem.get())
                .define(4, ItemsRegistries.wintersteelitem.get())
                .defineGrade(2).defineLingli(20).defineSuccess(100).defineEx(4));
        // Grade 3 liandanlu step, skyforgedironitem around spirit_stone_highitem, ex 8.
        pWriter.accept(BuildArtifactcraftingRecipe.build(BlockRegistries.liandanlu4.get(),1)
                .define(0, Items.f_41852_).define(1, BlockRegistries.liandanlu3.get())
                .define(2, ItemsRegistries.skyforgedironitem.get())
                .define(3, ItemsRegistries.spirit_stone_highitem.get())
                .define(4, ItemsRegistries.skyforgedironitem.get())
                .defineGrade(3).defineLingli(20).defineSuccess(100).defineEx(8));
        // Final liandanlu step, three dawngolditem at grade 4 and ex 16. The pouch recipe that
        // follows sets slot 0 after the numbers, but still defines slots 0 to 4 once each like
        // every other chain, and gives ex 0 with lingli 10.
        pWriter.accept(BuildArtifactcraftingRecipe.build(BlockRegistries.liandanlu5.get(),1)
                .define(0, Items.f_41852_).define(1, BlockRegistries.liandanlu4.get())
                .define(2, ItemsRegistries.dawngolditem.get())
                .define(3, ItemsRegistries.dawngolditem.get())
                .define(4, ItemsRegistries.dawngolditem.get())
                .defineGrade(4).defineLingli(20).defineSuccess(100).defineEx(16));

        //口袋2
        pWriter.accept(BuildArtifactcraftingRecipe.build(ItemsRegistries.playerpouchitem2.get(),1)
                .define(1, ItemsRegistries.playerpouchitem1.get())
                .defineGrade(1).defineLingli(10).defineSuccess(100).defineEx(0).define(0, Items.f_41852_)
                .define(2, ItemsRegistries.wyrdthreaditem.get())
                .define(3, ItemsRegistries.wyrdthreaditem.get())
                .define(4, ItemsRegistries.wyrdthreaditem.get()));
        //基础材料
        pWriter.accept(BuildArtifactcraftingRecipe.build(ItemsRegistries.eldbambitem.get(),1)
                .define(1, Items.f_41911_)
                .defineGrade(1).defineLingli(2).defineSuccess(100).defineEx(0).define(0, Items.f_41852_)
                .define(2, Items.f_41852_)
                .define(3, Items.f_41852_)
                .define(4, Items.f_41852_)
        );
        // Raw-material recipes, this one and the eldbambitem one above, take one vanilla item in
        // slot 1, Items.f_41852_ in the other four slots, success 100 and ex 0. The wyrdthreaditem
        // made here feeds the first pouch, the second pouch and the soulfire banner.
        pWriter.accept(BuildArtifactcraftingRecipe.build(ItemsRegistries.wyrdthreaditem.get(),1)
                .define(1, Items.f_42401_)
                .defineGrade(1).defineLingli(2).defineSuccess(100).defineEx(0).define(0, Items.f_41852_)
                .define(2, Items.f_41852_)
                .define(3, Items.f_41852_)
                .define(4, Items.f_41852_)
        );
        // Grade jumps straight to 3 and lingli to 16, eight times the 2 of the grade-1 materials;
        // the output feeds the grade-3 furnace upgrades and the halberd.
        pWriter.accept(BuildArtifactcraftingRecipe.build(ItemsRegistries.skyforgedironitem.get(),1)
                .define(1, Items.f_42679_)
                .defineGrade(3).defineLingli(16).defineSuccess(100).defineEx(0).define(0, Items.f_41852_)
                .define(2, Items.f_41852_)
                .define(3, Items.f_41852_)
                .define(4, Items.f_41852_)
        );
        // Grade 4 material, lingli 64; dawngolditem is needed for both grade-4 furnace upgrades
        // and the hammer.
        pWriter.accept(BuildArtifactcraftingRecipe.build(ItemsRegistries.dawngolditem.get(),1)
                .define(1, Items.f_42586_)
                .defineGrade(4).defineLingli(64).defineSuccess(100).defineEx(0).define(0, Items.f_41852_)
                .define(2, Items.f_41852_)
                .define(3, Items.f_41852_)
                .define(4, Items.f_41852_)
        );
        // Grade 5 material, lingli 128, used only by the blade recipe at the end of this method.
        // Material lingli runs 2, 2, 16, 64, 128 with no fixed ratio.
        pWriter.accept(BuildArtifactcraftingRecipe.build(ItemsRegistries.runejadeitem.get(),1)
                .define(1, Items.f_42686_)
                .defineGrade(5).defineLingli(128).defineSuccess(100).defineEx(0).define(0, Items.f_41852_)
                .define(2, Items.f_41852_)
                .define(3, Items.f_41852_)
                .define(4, Items.f_41852_)
        );

        //武器


        pWriter.accept(BuildArtifactcraftingRecipe.build(ItemsRegistries.bamboo_sword_item.get(),1)
                .define(0, SHItemTagsProvider.isbamboo_sword_diagram)
                .define(1, ItemsRegistries.eldbambitem.get())
                .define(2, ItemsRegistries.eldbambitem.get())
                .define(3, ItemsRegistries.eldbambitem.get())
                .define(4, ItemsRegistries.eldbambitem.get())
                .defineGrade(1).defineLingli(20).defineSuccess(80).defineEx(2));

        // Weapon recipes put a diagram tag from SHItemTagsProvider in slot 0, so any item in that
        // tag fills the slot, and four copies of one material in slots 1 to 4. Like the bamboo
        // sword above, this one is grade 1, lingli 20, success 80, ex 2, but uses wyrdthreaditem.
        pWriter.accept(BuildArtifactcraftingRecipe.build(ItemsRegistries.soulfire_banner_item.get(),1)
                .define(0, SHItemTagsProvider.issoulfire_banner_diagram)
                .define(1, ItemsRegistries.wyrdthreaditem.get())
                .define(2, ItemsRegistries.wyrdthreaditem.get())
                .define(3, ItemsRegistries.wyrdthreaditem.get())
                .define(4, ItemsRegistries.wyrdthreaditem.get())
                .defineGrade(1).defineLingli(20).defineSuccess(80).defineEx(2));

        // Grade 2 weapons double lingli to 40 and ex to 4; success stays 80.
        pWriter.accept(BuildArtifactcraftingRecipe.build(ItemsRegistries.coldironsword_item.get(),1)
                .define(0, SHItemTagsProvider.iscoldironsword_diagram)
                .define(1, ItemsRegistries.wintersteelitem.get())
                .define(2, ItemsRegistries.wintersteelitem.get())
                .define(3, ItemsRegistries.wintersteelitem.get())
                .define(4, ItemsRegistries.wintersteelitem.get())
                .defineGrade(2).defineLingli(40).defineSuccess(80).defineEx(4));
        // Material slots are identical to the cold-iron sword above, so only the slot 0 diagram
        // tag tells the two recipes apart; moving an item between the two tags changes which
        // weapon it yields.
        pWriter.accept(BuildArtifactcraftingRecipe.build(ItemsRegistries.thunderbell_item.get(),1)
                .define(0, SHItemTagsProvider.isthunderbell_diagram)
                .define(1, ItemsRegistries.wintersteelitem.get())
                .define(2, ItemsRegistries.wintersteelitem.get())
                .define(3, ItemsRegistries.wintersteelitem.get())
                .define(4, ItemsRegistries.wintersteelitem.get())
                .defineGrade(2).defineLingli(40).defineSuccess(80).defineEx(4));

        // From grade 3 success drops: 40 here, then 20 for grades 4 and 5. Weapon lingli doubles
        // per grade from grade 1: 20, 40, 80, 160, 320.
        pWriter.accept(BuildArtifactcraftingRecipe.build(ItemsRegistries.armybreakerhalberd_item.get(),1)
                .define(0, SHItemTagsProvider.isarmybreakerhalberd_diagram)
                .define(1, ItemsRegistries.skyforgedironitem.get())
                .define(2, ItemsRegistries.skyforgedironitem.get())
                .define(3, ItemsRegistries.skyforgedironitem.get())
                .define(4, ItemsRegistries.skyforgedironitem.get())
                .defineGrade(3).defineLingli(80).defineSuccess(40).defineEx(8));

        // Grade 4: lingli 160, success 20, ex 16, four dawngolditem.
        pWriter.accept(BuildArtifactcraftingRecipe.build(ItemsRegistries.starsmasherhammer_item.get(),1)
                .define(0, SHItemTagsProvider.isstarsmasherhammer_diagram)
                .define(1, ItemsRegistries.dawngolditem.get())
                .define(2, ItemsRegistries.dawngolditem.get())
                .define(3, ItemsRegistries.dawngolditem.get())
                .define(4, ItemsRegistries.dawngolditem.get())
                .defineGrade(4).defineLingli(160).defineSuccess(20).defineEx(16)
        );
        // Grade 5, the highest weapon: four runejadeitem, lingli 320, success 20, ex 32.
        pWriter.accept(BuildArtifactcraftingRecipe.build(ItemsRegistries.worlddestroyerblade_item.get(),1)
                .define(0, SHItemTagsProvider.isworlddestroyerblade_diagram)
                .define(1, ItemsRegistries.runejadeitem.get())
                .define(2, ItemsRegistries.runejadeitem.get())
                .define(3, ItemsRegistries.runejadeitem.get())
                .define(4, ItemsRegistries.runejadeitem.get())
                .defineGrade(5).defineLingli(320).defineSuccess(20).defineEx(32)
        );
    }
    /**
     * Builds the alchemy recipes, eight per grade for grades 1 to 5. Slot 0 is always a danfang
     * tag and slot 1 the same-grade demon core for single-output pills; herb slots 2 to 4 pass
     * BlockRegistries fields as they stand, without .get(), and Items.f_41852_ fills unused slots.
     * For single-output pills lingli doubles per grade (5, 10, 20, 40, 80) and ex is 2 to the
     * power of the grade (2, 4, 8, 16, 32). The first chain of each grade uses the grade's three
     * main herbs and has success 10.
     */
    private void buildAlchemyRecipe(Consumer<FinishedRecipe> pWriter){
        //一阶丹
        pWriter.accept((BuildAlchemyRecipe.build(ItemsRegistries.stonesplit_dan.get(), 1)
                .define(0, SHItemTagsProvider.isstonesplit_danfang)
                .define(1, ItemsRegistries.demon_core_tier_1.get())
                .define(2,BlockRegistries.silvermoon_flower)
                .define(3,BlockRegistries.moonmark_fruit)
                .define(4,BlockRegistries.perseverance_grass)
                .defineGrade(1).defineLingli(5).defineSuccess(10).defineEx(2)));

        // Three single-herb pills follow the main recipe, each using one of its herbs in order:
        // success 20 for the first two and 50 for the third. Here the first herb,
        // silvermoon_flower, with slots 3 and 4 empty.
        pWriter.accept((BuildAlchemyRecipe.build(ItemsRegistries.clotblood_dan.get(), 1)
                .define(0, SHItemTagsProvider.isclotblood_danfang)
                .define(1, ItemsRegistries.demon_core_tier_1.get())
                .define(2,BlockRegistries.silvermoon_flower)
                .define(3,Items.f_41852_)
                .define(4,Items.f_41852_)
                .defineGrade(1).defineLingli(5).defineSuccess(20).defineEx(2)));
        // Second main herb of grade 1, moonmark_fruit, success 20.
        pWriter.accept((BuildAlchemyRecipe.build(ItemsRegistries.hideskin_dan.get(), 1)
                .define(0, SHItemTagsProvider.ishideskin_danfang)
                .define(1, ItemsRegistries.demon_core_tier_1.get())
                .define(2,BlockRegistries.moonmark_fruit)
                .define(3,Items.f_41852_)
                .define(4,Items.f_41852_)
                .defineGrade(1).defineLingli(5).defineSuccess(20).defineEx(2)));
        // Third main herb, perseverance_grass, gets the highest single-herb success in its grade,
        // 50.
        pWriter.accept((BuildAlchemyRecipe.build(ItemsRegistries.qigather_dan.get(), 1)
                .define(0, SHItemTagsProvider.isqigather_danfang)
                .define(1, ItemsRegistries.demon_core_tier_1.get())
                .define(2,BlockRegistries.perseverance_grass)
                .define(3,Items.f_41852_)
                .define(4,Items.f_41852_)
                .defineGrade(1).defineLingli(5).defineSuccess(50).defineEx(2)));
        // Each grade has one extra herb outside the main three, here light_spirit_grass; its
        // single-herb pill has success 40.
        pWriter.accept((BuildAlchemyRecipe.build(ItemsRegistries.qirefine_dan.get(), 1)
                .define(0, SHItemTagsProvider.isqirefine_danfang)
                .define(1, ItemsRegistries.demon_core_tier_1.get())
                .define(2,BlockRegistries.light_spirit_grass)
                .define(3,Items.f_41852_)
                .define(4,Items.f_41852_)
                .defineGrade(1).defineLingli(5).defineSuccess(40).defineEx(2)));
        // Pairs the third main herb with the extra herb in slots 2 and 3 and drops success back to
        // 10, the same as the three-herb recipe.
        pWriter.accept((BuildAlchemyRecipe.build(ItemsRegistries.lifespan_dan.get(), 1)
                .define(0, SHItemTagsProvider.islifespan_danfang)
                .define(1, ItemsRegistries.demon_core_tier_1.get())
                .define(2,BlockRegistries.perseverance_grass)
                .define(3,BlockRegistries.light_spirit_grass)
                .define(4,Items.f_41852_)
                .defineGrade(1).defineLingli(5).defineSuccess(10).defineEx(2)));

        // Three-output pills pass 3 to build instead of 1, leave slot 1 as Items.f_41852_ instead
        // of a demon core, put the same herb in slots 2 and 3 and set lingli 0. Success is 80 when
        // the doubled herb is the first main herb, as here with silvermoon_flower.
        pWriter.accept((BuildAlchemyRecipe.build(ItemsRegistries.revive_dan.get(), 3)
                .define(0, SHItemTagsProvider.isrevive_danfang)
                .define(1,Items.f_41852_)
                .define(2,BlockRegistries.silvermoon_flower)
                .define(3,BlockRegistries.silvermoon_flower)
                .define(4,Items.f_41852_)
                .defineGrade(1).defineLingli(0).defineSuccess(80).defineEx(2)));
        // Second three-output pill doubles the extra herb, light_spirit_grass, with success 70
        // instead of 80.
        pWriter.accept((BuildAlchemyRecipe.build(ItemsRegistries.springwell_dan.get(), 3)
                .define(0, SHItemTagsProvider.isspringwell_danfang)
                .define(1,Items.f_41852_)
                .define(2,BlockRegistries.light_spirit_grass)
                .define(3,BlockRegistries.light_spirit_grass)
                .define(4,Items.f_41852_)
                .defineGrade(1).defineLingli(0).defineSuccess(70).defineEx(2)));

        //二阶丹
        pWriter.accept((BuildAlchemyRecipe.build(ItemsRegistries.mountainbreak_dan.get(), 1)
                .define(0, SHItemTagsProvider.ismountainbreak_danfang)
                .define(1, ItemsRegistries.demon_core_tier_2.get())
                .define(2,BlockRegistries.flowing_dong_grass)
                .define(3,BlockRegistries.jadelike_fruit)
                .define(4,BlockRegistries.red_twine_grass)
                .defineGrade(2).defineLingli(10).defineSuccess(10).defineEx(4)));

        // Grade 2 repeats the grade 1 layout with demon_core_tier_2, lingli 10 and ex 4. Main
        // herbs are flowing_dong_grass, jadelike_fruit and red_twine_grass, from the recipe above;
        // this pill takes the first, success 20.
        pWriter.accept((BuildAlchemyRecipe.build(ItemsRegistries.turtlebreathe_dan.get(), 1)
                .define(0, SHItemTagsProvider.isturtlebreathe_danfang)
                .define(1, ItemsRegistries.demon_core_tier_2.get())
                .define(2,BlockRegistries.flowing_dong_grass)
                .define(3,Items.f_41852_)
                .define(4,Items.f_41852_)
                .defineGrade(2).defineLingli(10).defineSuccess(20).defineEx(4)));
        // Second grade-2 main herb, jadelike_fruit, success 20.
        pWriter.accept((BuildAlchemyRecipe.build(ItemsRegistries.darkarmor_dan.get(), 1)
                .define(0, SHItemTagsProvider.isdarkarmor_danfang)
                .define(1, ItemsRegistries.demon_core_tier_2.get())
                .define(2,BlockRegistries.jadelike_fruit)
                .define(3,Items.f_41852_)
                .define(4,Items.f_41852_)
                .defineGrade(2).defineLingli(10).defineSuccess(20).defineEx(4)));
        // Third grade-2 main herb, red_twine_grass, success 50.
        pWriter.accept((BuildAlchemyRecipe.build(ItemsRegistries.spiritsea_dan.get(), 1)
                .define(0, SHItemTagsProvider.isspiritsea_danfang)
                .define(1, ItemsRegistries.demon_core_tier_2.get())
                .define(2,BlockRegistries.red_twine_grass)
                .define(3,Items.f_41852_)
                .define(4,Items.f_41852_)
                .defineGrade(2).defineLingli(10).defineSuccess(50).defineEx(4)));
        // dragonvein_grass is the grade-2 extra herb, success 40.
        pWriter.accept((BuildAlchemyRecipe.build(ItemsRegistries.foundation_dan.get(), 1)
                .define(0, SHItemTagsProvider.isfoundation_danfang)
                .define(1, ItemsRegistries.demon_core_tier_2.get())
                .define(2,BlockRegistries.dragonvein_grass)
                .define(3,Items.f_41852_)
                .define(4,Items.f_41852_)
                .defineGrade(2).defineLingli(10).defineSuccess(40).defineEx(4)));
        // Third main herb plus extra herb, success 10.
        pWriter.accept((BuildAlchemyRecipe.build(ItemsRegistries.evergreen_dan.get(), 1)
                .define(0, SHItemTagsProvider.isevergreen_danfang)
                .define(1, ItemsRegistries.demon_core_tier_2.get())
                .define(2,BlockRegistries.red_twine_grass)
                .define(3,BlockRegistries.dragonvein_grass)
                .define(4,Items.f_41852_)
                .defineGrade(2).defineLingli(10).defineSuccess(10).defineEx(4)));
        // flowing_dong_grass twice, three outputs, lingli 0, success 80.
        pWriter.accept((BuildAlchemyRecipe.build(ItemsRegistries.bloodlotus_dan.get(), 3)
                .define(0, SHItemTagsProvider.isbloodlotus_danfang)
                .define(1,Items.f_41852_)
                .define(2,BlockRegistries.flowing_dong_grass)
                .define(3,BlockRegistries.flowing_dong_grass)
                .define(4,Items.f_41852_)
                .defineGrade(2).defineLingli(0).defineSuccess(80).defineEx(4)));
        // dragonvein_grass twice, three outputs, success 70.
        pWriter.accept((BuildAlchemyRecipe.build(ItemsRegistries.soulmend_dan.get(), 3)
                .define(0, SHItemTagsProvider.issoulmend_danfang)
                .define(1,Items.f_41852_)
                .define(2,BlockRegistries.dragonvein_grass)
                .define(3,BlockRegistries.dragonvein_grass)
                .define(4,Items.f_41852_)
                .defineGrade(2).defineLingli(0).defineSuccess(70).defineEx(4)));

        //三阶丹
        pWriter.accept((BuildAlchemyRecipe.build(ItemsRegistries.thunderstrike_dan.get(), 1)
                .define(0, SHItemTagsProvider.isthunderstrike_danfang)
                .define(1, ItemsRegistries.demon_core_tier_3.get())
                .define(2,BlockRegistries.snow_crystal_flower)
                .define(3,BlockRegistries.starleaf_fruit)
                .define(4,BlockRegistries.bodhi_flower)
                .defineGrade(3).defineLingli(20).defineSuccess(10).defineEx(8)));

        // Grade 3 uses demon_core_tier_3, lingli 20, ex 8; main herbs snow_crystal_flower,
        // starleaf_fruit and bodhi_flower. This pill takes snow_crystal_flower, success 20.
        pWriter.accept((BuildAlchemyRecipe.build(ItemsRegistries.dragonblood_dan.get(), 1)
                .define(0, SHItemTagsProvider.isdragonblood_danfang)
                .define(1, ItemsRegistries.demon_core_tier_3.get())
                .define(2,BlockRegistries.snow_crystal_flower)
                .define(3,Items.f_41852_)
                .define(4,Items.f_41852_)
                .defineGrade(3).defineLingli(20).defineSuccess(20).defineEx(8)));
        // starleaf_fruit alone, success 20.
        pWriter.accept((BuildAlchemyRecipe.build(ItemsRegistries.diamondbody_dan.get(), 1)
                .define(0, SHItemTagsProvider.isdiamondbody_danfang)
                .define(1, ItemsRegistries.demon_core_tier_3.get())
                .define(2,BlockRegistries.starleaf_fruit)
                .define(3,Items.f_41852_)
                .define(4,Items.f_41852_)
                .defineGrade(3).defineLingli(20).defineSuccess(20).defineEx(8)));
        // bodhi_flower alone, success 50.
        pWriter.accept((BuildAlchemyRecipe.build(ItemsRegistries.purplemansion_dan.get(), 1)
                .define(0, SHItemTagsProvider.ispurplemansion_danfang)
                .define(1, ItemsRegistries.demon_core_tier_3.get())
                .define(2,BlockRegistries.bodhi_flower)
                .define(3,Items.f_41852_)
                .define(4,Items.f_41852_)
                .defineGrade(3).defineLingli(20).defineSuccess(50).defineEx(8)));
        // ice_essence_lotus is the grade-3 extra herb, success 40.
        pWriter.accept((BuildAlchemyRecipe.build(ItemsRegistries.skydust_dan.get(), 1)
                .define(0, SHItemTagsProvider.isskydust_danfang)
                .define(1, ItemsRegistries.demon_core_tier_3.get())
                .define(2,BlockRegistries.ice_essence_lotus)
                .define(3,Items.f_41852_)
                .define(4,Items.f_41852_)
                .defineGrade(3).defineLingli(20).defineSuccess(40).defineEx(8)));
        // bodhi_flower with ice_essence_lotus, success 10.
        pWriter.accept((BuildAlchemyRecipe.build(ItemsRegistries.youthkeep_dan.get(), 1)
                .define(0, SHItemTagsProvider.isyouthkeep_danfang)
                .define(1, ItemsRegistries.demon_core_tier_3.get())
                .define(2,BlockRegistries.bodhi_flower)
                .define(3,BlockRegistries.ice_essence_lotus)
                .define(4,Items.f_41852_)
                .defineGrade(3).defineLingli(20).defineSuccess(10).defineEx(8)));
        // snow_crystal_flower twice for three pills, success 80.
        pWriter.accept((BuildAlchemyRecipe.build(ItemsRegistries.ninesoul_dan.get(), 3)
                .define(0, SHItemTagsProvider.isninesoul_danfang)
                .define(1,Items.f_41852_)
                .define(2,BlockRegistries.snow_crystal_flower)
                .define(3,BlockRegistries.snow_crystal_flower)
                .define(4,Items.f_41852_)
                .defineGrade(3).defineLingli(0).defineSuccess(80).defineEx(8)));
        // ice_essence_lotus twice for three pills, success 70.
        pWriter.accept((BuildAlchemyRecipe.build(ItemsRegistries.spiritgather_dan.get(), 3)
                .define(0, SHItemTagsProvider.isspiritgather_danfang)
                .define(1,Items.f_41852_)
                .define(2,BlockRegistries.ice_essence_lotus)
                .define(3,BlockRegistries.ice_essence_lotus)
                .define(4,Items.f_41852_)
                .defineGrade(3).defineLingli(0).defineSuccess(70).defineEx(8)));

        //四阶丹
        pWriter.accept((BuildAlchemyRecipe.build(ItemsRegistries.starbreak_dan.get(), 1)
                .define(0, SHItemTagsProvider.isstarbreak_danfang)
                .define(1, ItemsRegistries.demon_core_tier_4.get())
                .define(2,BlockRegistries.blood_bodhi)
                .define(3,BlockRegistries.spiritlike_fruit)
                .define(4,BlockRegistries.yin_coagulation_grass)
                .defineGrade(4).defineLingli(40).defineSuccess(10).defineEx(16)));

        // Grade 4 uses demon_core_tier_4, lingli 40, ex 16; main herbs blood_bodhi,
        // spiritlike_fruit and yin_coagulation_grass. This pill takes blood_bodhi, success 20.
        pWriter.accept((BuildAlchemyRecipe.build(ItemsRegistries.goldimmortal_dan.get(), 1)
                .define(0, SHItemTagsProvider.isgoldimmortal_danfang)
                .define(1, ItemsRegistries.demon_core_tier_4.get())
                .define(2,BlockRegistries.blood_bodhi)
                .define(3,Items.f_41852_)
                .define(4,Items.f_41852_)
                .defineGrade(4).defineLingli(40).defineSuccess(20).defineEx(16)));
        // spiritlike_fruit alone, success 20.
        pWriter.accept((BuildAlchemyRecipe.build(ItemsRegistries.primalarmor_dan.get(), 1)
                .define(0, SHItemTagsProvider.isprimalarmor_danfang)
                .define(1, ItemsRegistries.demon_core_tier_4.get())
                .define(2,BlockRegistries.spiritlike_fruit)
                .define(3,Items.f_41852_)
                .define(4,Items.f_41852_)
                .defineGrade(4).defineLingli(40).defineSuccess(20).defineEx(16)));
        // yin_coagulation_grass alone, success 50.
        pWriter.accept((BuildAlchemyRecipe.build(ItemsRegistries.greatvoid_dan.get(), 1)
                .define(0, SHItemTagsProvider.isgreatvoid_danfang)
                .define(1, ItemsRegistries.demon_core_tier_4.get())
                .define(2,BlockRegistries.yin_coagulation_grass)
                .define(3,Items.f_41852_)
                .define(4,Items.f_41852_)
                .defineGrade(4).defineLingli(40).defineSuccess(50).defineEx(16)));
        // fire_spirit_lotus is the grade-4 extra herb, success 40.
        pWriter.accept((BuildAlchemyRecipe.build(ItemsRegistries.godrise_dan.get(), 1)
                .define(0, SHItemTagsProvider.isgodrise_danfang)
                .define(1, ItemsRegistries.demon_core_tier_4.get())
                .define(2,BlockRegistries.fire_spirit_lotus)
                .define(3,Items.f_41852_)
                .define(4,Items.f_41852_)
                .defineGrade(4).defineLingli(40).defineSuccess(40).defineEx(16)));
        // yin_coagulation_grass with fire_spirit_lotus, success 10.
        pWriter.accept((BuildAlchemyRecipe.build(ItemsRegistries.longevity_dan.get(), 1)
                .define(0, SHItemTagsProvider.islongevity_danfang)
                .define(1, ItemsRegistries.demon_core_tier_4.get())
                .define(2,BlockRegistries.yin_coagulation_grass)
                .define(3,BlockRegistries.fire_spirit_lotus)
                .define(4,Items.f_41852_)
                .defineGrade(4).defineLingli(40).defineSuccess(10).defineEx(16)));
        // blood_bodhi twice for three pills, success 80.
        pWriter.accept((BuildAlchemyRecipe.build(ItemsRegistries.rebirth_dan.get(), 3)
                .define(0, SHItemTagsProvider.isrebirth_danfang)
                .define(1,Items.f_41852_)
                .define(2,BlockRegistries.blood_bodhi)
                .define(3,BlockRegistries.blood_bodhi)
                .define(4,Items.f_41852_)
                .defineGrade(4).defineLingli(0).defineSuccess(80).defineEx(16)));
        // fire_spirit_lotus twice for three pills, success 70.
        pWriter.accept((BuildAlchemyRecipe.build(ItemsRegistries.marrow_dan.get(), 3)
                .define(0, SHItemTagsProvider.ismarrow_danfang)
                .define(1,Items.f_41852_)
                .define(2,BlockRegistries.fire_spirit_lotus)
                .define(3,BlockRegistries.fire_spirit_lotus)
                .define(4,Items.f_41852_)
                .defineGrade(4).defineLingli(0).defineSuccess(70).defineEx(16)));

        //五阶丹
        pWriter.accept((BuildAlchemyRecipe.build(ItemsRegistries.godslay_dan.get(), 1)
                .define(0, SHItemTagsProvider.isgodslay_danfang)
                .define(1, ItemsRegistries.demon_core_tier_5.get())
                .define(2,BlockRegistries.earthcore_fire_lotus)
                .define(3,BlockRegistries.rotbone_spirit_flower)
                .define(4,BlockRegistries.marvelous_down_chrysanthemum)
                .defineGrade(5).defineLingli(80).defineSuccess(10).defineEx(32)));

        // Grade 5 uses demon_core_tier_5, lingli 80, ex 32; main herbs earthcore_fire_lotus,
        // rotbone_spirit_flower and marvelous_down_chrysanthemum. This pill takes the first,
        // success 20.
        pWriter.accept((BuildAlchemyRecipe.build(ItemsRegistries.primordial_dan.get(), 1)
                .define(0, SHItemTagsProvider.isprimordial_danfang)
                .define(1, ItemsRegistries.demon_core_tier_5.get())
                .define(2,BlockRegistries.earthcore_fire_lotus)
                .define(3,Items.f_41852_)
                .define(4,Items.f_41852_)
                .defineGrade(5).defineLingli(80).defineSuccess(20).defineEx(32)));
        // rotbone_spirit_flower alone, success 20.
        pWriter.accept((BuildAlchemyRecipe.build(ItemsRegistries.chaosarmor_dan.get(), 1)
                .define(0, SHItemTagsProvider.ischaosarmor_danfang)
                .define(1, ItemsRegistries.demon_core_tier_5.get())
                .define(2,BlockRegistries.rotbone_spirit_flower)
                .define(3,Items.f_41852_)
                .define(4,Items.f_41852_)
                .defineGrade(5).defineLingli(80).defineSuccess(20).defineEx(32)));
        // marvelous_down_chrysanthemum alone, success 50.
        pWriter.accept((BuildAlchemyRecipe.build(ItemsRegistries.cosmos_dan.get(), 1)
                .define(0, SHItemTagsProvider.iscosmos_danfang)
                .define(1, ItemsRegistries.demon_core_tier_5.get())
                .define(2,BlockRegistries.marvelous_down_chrysanthemum)
                .define(3,Items.f_41852_)
                .define(4,Items.f_41852_)
                .defineGrade(5).defineLingli(80).defineSuccess(50).defineEx(32)));

        // earthcore_essence_nectar is the grade-5 extra herb, success 40.
        pWriter.accept((BuildAlchemyRecipe.build(ItemsRegistries.ascend_dan.get(), 1)
                .define(0, SHItemTagsProvider.isascend_danfang)
                .define(1, ItemsRegistries.demon_core_tier_5.get())
                .define(2,BlockRegistries.earthcore_essence_nectar)
                .define(3,Items.f_41852_)
                .define(4,Items.f_41852_)
                .defineGrade(5).defineLingli(80).defineSuccess(40).defineEx(32)));
        // marvelous_down_chrysanthemum with earthcore_essence_nectar, success 10.
        pWriter.accept((BuildAlchemyRecipe.build(ItemsRegistries.eternal_dan.get(), 1)
                .define(0, SHItemTagsProvider.iseternal_danfang)
                .define(1, ItemsRegistries.demon_core_tier_5.get())
                .define(2,BlockRegistries.marvelous_down_chrysanthemum)
                .define(3,BlockRegistries.earthcore_essence_nectar)
                .define(4,Items.f_41852_)
                .defineGrade(5).defineLingli(80).defineSuccess(10).defineEx(32)));
        // earthcore_fire_lotus twice for three pills, success 80.
        pWriter.accept((BuildAlchemyRecipe.build(ItemsRegistries.samsara_dan.get(), 3)
                .define(0, SHItemTagsProvider.issamsara_danfang)
                .define(1,Items.f_41852_)
                .define(2,BlockRegistries.earthcore_fire_lotus)
                .define(3,BlockRegistries.earthcore_fire_lotus)
                .define(4,Items.f_41852_)
                .defineGrade(5).defineLingli(0).defineSuccess(80).defineEx(32)));
        // earthcore_essence_nectar twice for three pills, success 70.
        pWriter.accept((BuildAlchemyRecipe.build(ItemsRegistries.originspirit_dan.get(), 3)
                .define(0, SHItemTagsProvider.isoriginspirit_danfang)
                .define(1,Items.f_41852_)
                .define(2,BlockRegistries.earthcore_essence_nectar)
                .define(3,BlockRegistries.earthcore_essence_nectar)
                .define(4,Items.f_41852_)
                .defineGrade(5).defineLingli(0).defineSuccess(70).defineEx(32)));

    }
    /**
     * Makes one pResult from a full 3×3 grid of pIngredient, nine to one. The id is built by hand
     * as "shanhaixiantu:<result path>_composite_<ingredient path>" from m_176632_, so it names
     * both items, and m_176500_ saves under that id instead of the result-based default. Any other
     * recipe that produces the same result therefore keeps its own id. Being protected static, it
     * reads no instance state and can be called from subclasses.
     */
    protected static void compositeBlock(Consumer<FinishedRecipe> pWriter, ItemLike pIngredient, ItemLike pResult) {
        // The criterion name comes from m_176602_(pResult) while the trigger from m_125977_ tests
        // pIngredient, so the recipe unlocks once the player holds the ingredient; the name is
        // only a label inside this recipe.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, pResult)
                .m_126130_("XXX")
                .m_126130_("XXX")
                .m_126130_("XXX")
                .m_126127_('X',pIngredient )
                .m_126132_(m_176602_(pResult),m_125977_(pIngredient))
                .m_176500_(pWriter, "shanhaixiantu:"+ m_176632_(pResult)+"_composite_"+m_176632_(pIngredient));

    }
}
