/*
 * Generates item model JSON during data generation: Forge's ItemModelProvider calls
 * registerModels. That method walks registry lists and single fields and hands each registry
 * object to one of several small helpers. The helpers differ only in the parent model and the
 * texture location they set. All of them name the model by the m_135815_ string of the registry
 * id. Some take the texture from that same name under item/ or block/, while danfang and tujie
 * give every item one shared texture. The only shared state is the set of builders the provider
 * keeps, keyed by model name.
 */
package belvilix.shanhaixiantu.datagens.modprovider;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.blocks.BlockRegistries;
import belvilix.shanhaixiantu.entity.EntityRigisters;
import belvilix.shanhaixiantu.items.ItemsRegistries;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

public class ModItemProvider extends ItemModelProvider {

    public ModItemProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        // The mod id string given here is the namespace of the generated files, while mcLoc calls
        // point into the minecraft namespace, so only parents such as item/generated and
        // item/handheld come from vanilla.
        super(output, "shanhaixiantu", existingFileHelper);
    }

    /**
     * Forge calls this once per data run, and each helper call registers one model, so adding an
     * item means adding one line in the group whose texture layout it follows. Forge keys builders
     * by name, so if the same item is listed twice, the later call's parent and texture replace
     * the earlier ones.
     */
    @Override
    protected void registerModels() {
        // Spawn egg item models
        for (RegistryObject<Item> item : EntityRigisters.SPAWN_EGGS.getEntries()) {
            // Entries of SPAWN_EGGS that are not SpawnEggItem instances get no model. Each egg
            // model has only a parent, template_spawn_egg resolved through ModMain.parse, and no
            // layer0 texture. getExistingFile checks that the parent is known to the
            // ExistingFileHelper, so the run fails if it cannot be found.
            if (item.get() instanceof SpawnEggItem) {
                getBuilder(item.getId().m_135815_()).parent(
                        getExistingFile(ModMain.parse("item/template_spawn_egg")));
            }
        }
        // Entries of both lists get a flat item/generated model whose layer0 points into the
        // block/ texture folder. For an entry whose m_135815_ string is x, a texture block/x must
        // exist.
        BlockRegistries.lingzhiseeditemlist.stream().forEach(c -> simpleblockItem(c));
        BlockRegistries.lingzhiitemlist.stream().forEach(c -> simpleZhiwuItem(c));

        // simpleitemlist entries are textured from item/ under their own name, the same way as the
        // items listed one by one below that use simpleItem.
        ItemsRegistries.simpleitemlist.stream().forEach(c -> simpleItem(c));
        // Armour pieces go through toolItem, so they share the item/handheld parent with the tools
        // and weapons that follow.
        toolItem(ItemsRegistries.spirit_head);
        toolItem(ItemsRegistries.spirit_chest);
        toolItem(ItemsRegistries.spirit_feet);
        toolItem(ItemsRegistries.spirit_legs);

        toolItem(ItemsRegistries.spirit_axe);
        toolItem(ItemsRegistries.spirit_hoe);
        toolItem(ItemsRegistries.spirit_pickaxe);
        toolItem(ItemsRegistries.spirit_shovel);
        toolItem(ItemsRegistries.spirit_sword);
        // putuan is the only item routed through modelItem, which gives it a flat base model plus
        // an override that points at a blockbench model.
        modelItem(ItemsRegistries.putuan);
        simpleItem(ItemsRegistries.wanfajieshaoitem);
        simpleItem(ItemsRegistries.awakening);
        simpleItem(ItemsRegistries.awakeningall);

        simpleItem(ItemsRegistries.playerpouchitem1);
        simpleItem(ItemsRegistries.playerpouchitem2);

        simpleItem(ItemsRegistries.zhengdao_pouchitem1);
        simpleItem(ItemsRegistries.zhengdao_pouchitem2);
        simpleItem(ItemsRegistries.zhengdao_pouchitem3);
        simpleItem(ItemsRegistries.zhengdao_pouchitem4);
        simpleItem(ItemsRegistries.zhengdao_pouchitem5);

        simpleItem(ItemsRegistries.modao_pouchitem1);
        simpleItem(ItemsRegistries.modao_pouchitem2);
        simpleItem(ItemsRegistries.modao_pouchitem3);
        simpleItem(ItemsRegistries.modao_pouchitem4);
        simpleItem(ItemsRegistries.modao_pouchitem5);

        simpleItem(ItemsRegistries.monsterdiagramitem);
        simpleItem(ItemsRegistries.realmdiagramitem);

        // Artifact items
        toolItem(ItemsRegistries.bamboo_sword_item);
        toolItem(ItemsRegistries.soulfire_banner_item);
        toolItem(ItemsRegistries.coldironsword_item);
        toolItem(ItemsRegistries.thunderbell_item);
        toolItem(ItemsRegistries.armybreakerhalberd_item);
        toolItem(ItemsRegistries.separationfirefan_item);
        toolItem(ItemsRegistries.starsmasherhammer_item);
        toolItem(ItemsRegistries.heavenlymirror_item);
        toolItem(ItemsRegistries.worlddestroyerblade_item);
        toolItem(ItemsRegistries.nineheavensbell_item);

        // Artifact diagrams
        tujie(ItemsRegistries.bamboo_sword_diagram);
        tujie(ItemsRegistries.soulfire_banner_diagram);
        tujie(ItemsRegistries.coldironsword_diagram);
        tujie(ItemsRegistries.thunderbell_diagram);
        tujie(ItemsRegistries.armybreakerhalberd_diagram);
        tujie(ItemsRegistries.starsmasherhammer_diagram);
        tujie(ItemsRegistries.worlddestroyerblade_diagram);

        // Art items
        simpleItem(ItemsRegistries.azure_deity_eternal_life_art);
        simpleItem(ItemsRegistries.south_blaze_purifying_flame_classic);
        simpleItem(ItemsRegistries.golden_court_vast_virtue_sutra);
        simpleItem(ItemsRegistries.white_platinum_heaven_reaving_secret);
        simpleItem(ItemsRegistries.profound_dark_true_water_classic);

        simpleItem(ItemsRegistries.violet_firmament_thunder_evocation_scroll);
        simpleItem(ItemsRegistries.violet_firmament_seal_condensation_scroll);
        simpleItem(ItemsRegistries.violet_firmament_thunder_pavilion_scroll);
        simpleItem(ItemsRegistries.great_sun_body_calcinations_scroll);
        simpleItem(ItemsRegistries.great_sun_embryo_nourishing_scroll);
        simpleItem(ItemsRegistries.great_sun_golden_crow_scroll);
        simpleItem(ItemsRegistries.jade_tripod_frame_forging_scroll);
        simpleItem(ItemsRegistries.jade_tripod_rune_inscription_scroll);
        simpleItem(ItemsRegistries.jade_tripod_veritable_form_scroll);
        simpleItem(ItemsRegistries.lucid_wind_scroll);
        simpleItem(ItemsRegistries.radiant_moon_scroll);
        simpleItem(ItemsRegistries.lucid_wind_radiant_moon_realm_scroll);
        simpleItem(ItemsRegistries.bodhi_pith_scroll);
        simpleItem(ItemsRegistries.bodhi_lamp_flame_scroll);
        simpleItem(ItemsRegistries.bodhi_lamp_realm_scroll);
        simpleItem(ItemsRegistries.withered_tree_demon_classic);
        simpleItem(ItemsRegistries.shadowed_spring_nether_flame_art);
        simpleItem(ItemsRegistries.nine_yin_bleached_bone_sutra);
        simpleItem(ItemsRegistries.bloody_baleful_golden_edge_secret);
        simpleItem(ItemsRegistries.dark_water_mystic_ice_classic);
        simpleItem(ItemsRegistries.fiend_blood_thunder_evocation_scroll);
        simpleItem(ItemsRegistries.beast_seal_form_coagulation_scroll);
        simpleItem(ItemsRegistries.heaven_gorging_thunder_beast_scroll);
        simpleItem(ItemsRegistries.lava_body_infusion_scroll);
        simpleItem(ItemsRegistries.molten_flame_core_scroll);
        simpleItem(ItemsRegistries.lava_demon_god_scroll);
        simpleItem(ItemsRegistries.gu_hatching_scroll);
        simpleItem(ItemsRegistries.man_gu_merging_unity_scroll);
        simpleItem(ItemsRegistries.hundred_gu_demon_god_scroll);
        simpleItem(ItemsRegistries.heart_ensnaring_dew_scroll);
        simpleItem(ItemsRegistries.phantom_water_pool_coagulation_scroll);
        simpleItem(ItemsRegistries.heaven_ensnaring_demon_god_scroll);
        simpleItem(ItemsRegistries.spirit_kindling_scroll);
        simpleItem(ItemsRegistries.fire_seed_scorching_scroll);
        simpleItem(ItemsRegistries.heaven_scorching_fire_demon_scroll);
        simpleItem(ItemsRegistries.primordial_qi_return_to_source_secret);

        // All forty danfang entries reuse the single alchemyitem texture, so they differ only in
        // model file name.
        danfang(ItemsRegistries.stonesplit_danfang);
        danfang(ItemsRegistries.clotblood_danfang);
        danfang(ItemsRegistries.hideskin_danfang);
        danfang(ItemsRegistries.qigather_danfang);
        danfang(ItemsRegistries.qirefine_danfang);
        danfang(ItemsRegistries.lifespan_danfang);
        danfang(ItemsRegistries.revive_danfang);
        danfang(ItemsRegistries.springwell_danfang);
        danfang(ItemsRegistries.mountainbreak_danfang);
        danfang(ItemsRegistries.turtlebreathe_danfang);
        danfang(ItemsRegistries.darkarmor_danfang);
        danfang(ItemsRegistries.spiritsea_danfang);
        danfang(ItemsRegistries.foundation_danfang);
        danfang(ItemsRegistries.evergreen_danfang);
        danfang(ItemsRegistries.bloodlotus_danfang);
        danfang(ItemsRegistries.soulmend_danfang);
        danfang(ItemsRegistries.thunderstrike_danfang);
        danfang(ItemsRegistries.dragonblood_danfang);
        danfang(ItemsRegistries.diamondbody_danfang);
        danfang(ItemsRegistries.purplemansion_danfang);
        danfang(ItemsRegistries.skydust_danfang);
        danfang(ItemsRegistries.youthkeep_danfang);
        danfang(ItemsRegistries.ninesoul_danfang);
        danfang(ItemsRegistries.spiritgather_danfang);
        danfang(ItemsRegistries.starbreak_danfang);
        danfang(ItemsRegistries.goldimmortal_danfang);
        danfang(ItemsRegistries.primalarmor_danfang);
        danfang(ItemsRegistries.greatvoid_danfang);
        danfang(ItemsRegistries.godrise_danfang);
        danfang(ItemsRegistries.longevity_danfang);
        danfang(ItemsRegistries.rebirth_danfang);
        danfang(ItemsRegistries.marrow_danfang);
        danfang(ItemsRegistries.godslay_danfang);
        danfang(ItemsRegistries.primordial_danfang);
        danfang(ItemsRegistries.chaosarmor_danfang);
        danfang(ItemsRegistries.cosmos_danfang);
        danfang(ItemsRegistries.ascend_danfang);
        danfang(ItemsRegistries.eternal_danfang);
        danfang(ItemsRegistries.samsara_danfang);
        danfang(ItemsRegistries.originspirit_danfang);

        // The four saplings go through simpleblockItem, so they render as flat items using the
        // block/ texture named after each sapling rather than a block model.
        simpleblockItem(BlockRegistries.moonmark_sapling);
        simpleblockItem(BlockRegistries.jadelike_sapling);
        simpleblockItem(BlockRegistries.starleaf_sapling);
        simpleblockItem(BlockRegistries.spiritlike_sapling);
    }

    /**
     * Writes a model named after the block's m_135815_ string with _ore appended, whose parent is
     * the block model under ModMain.prefix. For a block whose string is x, model x_ore gets parent
     * block/x. No texture is set, so the parent block model's textures apply.
     */
    private void oreblockitem(RegistryObject<Block> block) {
        String blockName = block.getId().m_135815_();
        withExistingParent(blockName + "_ore", ModMain.prefix("block/" + blockName));
    }

    private void modelItem(RegistryObject<Item> itemRegistryObject) {
        // blockbench物品模型         
        String modelName = itemRegistryObject.getKey().m_135782_().m_135815_();
        ResourceLocation modelLocation = ModMain.prefix("blockbench/" + modelName);

        // The base model is item/generated with no layer0 texture. override() adds one entry, and
        // UncheckedModelFile lets it point at the blockbench model without the existence check
        // that getExistingFile makes.
        withExistingParent(itemRegistryObject.getId().m_135815_(),
                mcLoc("item/generated")).override()
                .model(new ModelFile.UncheckedModelFile(modelLocation));

    }

    /**
     * Same as simpleItem except for the item/handheld parent. For spirit_axe, the model file is
     * spirit_axe and layer0 is item/spirit_axe under ModMain.prefix.
     */
    private ItemModelBuilder toolItem(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(), mcLoc("item/handheld")).texture("layer0",
                ModMain.prefix("item/" + item.getId().m_135815_()));
    }

    /**
     * Uses parent item/generated with layer0 at item/ plus the model name. The returned builder
     * would let a caller chain more settings, but every call in registerModels ignores it.
     */
    private ItemModelBuilder simpleItem(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(), mcLoc("item/generated")).texture("layer0",
                ModMain.prefix("item/" + item.getId().m_135815_()));
    }

    /**
     * Only the model name varies per item, and layer0 is fixed at item/alchemyitem. All recipe
     * items therefore look the same in inventory, and a new one needs no texture file of its own.
     */
    private ItemModelBuilder danfang(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(), mcLoc("item/generated")).texture("layer0",
        ModMain.prefix("item/alchemyitem"));
    }

    /**
     * Each of the seven diagrams gets its own model file, but all of them draw the one
     * artifactcraftingitem texture, so no per-diagram texture is needed.
     */
    private ItemModelBuilder tujie(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(), mcLoc("item/generated")).texture("layer0",
        ModMain.prefix("item/artifactcraftingitem"));
    }

    /**
     * Takes layer0 from the block/ folder instead of item/, so each plant item shows the block
     * texture with the same name as the item.
     */
    private ItemModelBuilder simpleZhiwuItem(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(), mcLoc("item/generated")).texture("layer0",
                ModMain.prefix("block/" + item.getId().m_135815_()));
    }

    /**
     * The body matches simpleZhiwuItem. The raw RegistryObject parameter lets it take registry
     * objects of any type, such as the BlockRegistries sapling fields, because only getId() is
     * read.
     */
    private ItemModelBuilder simpleblockItem(RegistryObject item) {
        return withExistingParent(item.getId().m_135815_(), mcLoc("item/generated")).texture("layer0",
                ModMain.prefix("block/" + item.getId().m_135815_()));
    }

}
