/*
 * Defines the mod's chest and pouch loot tables as generated data. Reusable pools are declared as
 * static fields, and the overridden table method combines them into five chest tables and ten
 * pouch tables, handing each to the supplied consumer under its id. Pools come in two forms. Plain
 * static builders run their item lookups when the class is initialized, and the same object is
 * shared by every table that adds it. Suppliers build a fresh pool on each get(), which the pouch
 * tables rely on when they append an extra weighted Items.f_41852_ entry. Pool families are
 * numbered by tier, and pouch table n draws its dan, danfang and qifang pools from tier n.
 */
package belvilix.shanhaixiantu.datagens.lootables;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.blocks.BlockRegistries;
import belvilix.shanhaixiantu.items.ItemsRegistries;

import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.data.loot.packs.VanillaChestLoot;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

/**
 * Every pool is a private static field, so instances carry no state of their own. The override
 * below holds the only logic.
 */
public class ChestLootgen extends VanillaChestLoot {
    /**
     * The five chest table ids are each produced by register while the class initializes. They are
     * the keys passed to the consumer for the chest tables, so changing a string here changes the
     * id that table is written under.
     */
    public static final ResourceLocation yinyangchest = register("yinyangchest"); 
    public static final ResourceLocation danchest = register("danchest");    
    public static final ResourceLocation qichest = register("qichest");    
    public static final ResourceLocation modaochest = register("modaochest");  
    /**
     * Used for the fifth chest table, whose item pools start at tier 3 rather than tier 1.
     */
    public static final ResourceLocation deng = register("deng");     
    /**
     * Single entry at 0 to 1 rolls with a fixed count of 1, so it yields one
     * primordial_qi_return_to_source_secret or nothing. As a plain field, its .get() lookup runs
     * at class initialization, so that item must already be resolvable then. Only yinyangchest
     * adds it.
     */
    private static LootPool.Builder gongfa0 = LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(0, 1))
    .m_79076_(LootItem.m_79579_((ItemsRegistries.primordial_qi_return_to_source_secret.get())).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))));
    /**
     * A Supplier, so each get() builds a new pool and defers the item lookups until the table
     * method runs. This matters because the pouch tables append an Items.f_41852_ entry to the
     * result, and a shared builder would collect every appended entry. The five weight-1 scrolls
     * give 1/5 each on a roll. With the weight-20 entry that zhengdao_pouchitem1 appends, the
     * total is 25, so each scroll drops to 1/25 and the appended entry takes 20/25 = 80%.
     */
    private static Supplier<LootPool.Builder> gongfazheng1 = () -> LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(0, 1))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.azure_deity_eternal_life_art.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
   .m_79076_(LootItem.m_79579_(ItemsRegistries.south_blaze_purifying_flame_classic.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.golden_court_vast_virtue_sutra.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.white_platinum_heaven_reaving_secret.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.profound_dark_true_water_classic.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))));
    /**
     * Same shape as gongfazheng1 with a different set of five scrolls. It is used by the deng
     * chest and by zhengdao_pouchitem3. In that pouch the appended weight-10 entry brings the
     * total to 15, giving it 10/15, about 67%, and each scroll 1/15.
     */
    private static Supplier<LootPool.Builder> gongfazheng2 = () -> LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(0, 1))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.violet_firmament_thunder_evocation_scroll.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
   .m_79076_(LootItem.m_79579_(ItemsRegistries.great_sun_body_calcinations_scroll.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.jade_tripod_frame_forging_scroll.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.lucid_wind_scroll.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.bodhi_pith_scroll.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))));
    /**
     * Five weight-1 scrolls at 0 to 1 rolls, used only by zhengdao_pouchitem4. There, the appended
     * weight-10 entry leaves each scroll a 1/15 chance on a roll.
     */
    private static Supplier<LootPool.Builder> gongfazheng3 = () -> LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(0, 1))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.violet_firmament_seal_condensation_scroll.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
   .m_79076_(LootItem.m_79579_(ItemsRegistries.great_sun_embryo_nourishing_scroll.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.jade_tripod_rune_inscription_scroll.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.radiant_moon_scroll.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.bodhi_lamp_flame_scroll.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))));
    /**
     * Five weight-1 scrolls at 0 to 1 rolls, used only by zhengdao_pouchitem5, with the same 1/15
     * per scroll once the weight-10 entry is appended.
     */
    private static Supplier<LootPool.Builder> gongfazheng4 = () -> LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(0, 1))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.violet_firmament_thunder_pavilion_scroll.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
   .m_79076_(LootItem.m_79579_(ItemsRegistries.great_sun_golden_crow_scroll.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.jade_tripod_veritable_form_scroll.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.lucid_wind_radiant_moon_realm_scroll.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.bodhi_lamp_realm_scroll.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))));
    /**
     * Five weight-1 scrolls at 0 to 1 rolls. Used by modaochest unchanged, by modao_pouchitem1
     * with a weight-20 entry appended (each scroll 1/25), and by modao_pouchitem2 with weight 10
     * (each 1/15).
     */
    private static Supplier<LootPool.Builder> gongfamo1 = () -> LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(0, 1))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.withered_tree_demon_classic.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
   .m_79076_(LootItem.m_79579_(ItemsRegistries.shadowed_spring_nether_flame_art.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
   .m_79076_(LootItem.m_79579_(ItemsRegistries.nine_yin_bleached_bone_sutra.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))      
  .m_79076_(LootItem.m_79579_(ItemsRegistries.bloody_baleful_golden_edge_secret.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
   .m_79076_(LootItem.m_79579_(ItemsRegistries.dark_water_mystic_ice_classic.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))));
   /**
    * Same five-entry, weight-1 shape as gongfamo1. Used by the deng chest as is and by
    * modao_pouchitem3 with a weight-10 entry appended.
    */
   private static Supplier<LootPool.Builder> gongfamo2 = () -> LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(0, 1))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.fiend_blood_thunder_evocation_scroll.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.lava_body_infusion_scroll.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
   .m_79076_(LootItem.m_79579_(ItemsRegistries.gu_hatching_scroll.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.heart_ensnaring_dew_scroll.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
   .m_79076_(LootItem.m_79579_(ItemsRegistries.spirit_kindling_scroll.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))));
    /**
     * Five weight-1 scrolls at 0 to 1 rolls, used only by modao_pouchitem4 after a weight-10 entry
     * is appended.
     */
    private static Supplier<LootPool.Builder> gongfamo3 = () -> LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(0, 1))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.beast_seal_form_coagulation_scroll.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.molten_flame_core_scroll.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
   .m_79076_(LootItem.m_79579_(ItemsRegistries.man_gu_merging_unity_scroll.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.phantom_water_pool_coagulation_scroll.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
   .m_79076_(LootItem.m_79579_(ItemsRegistries.fire_seed_scorching_scroll.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))));
   /**
    * Five weight-1 scrolls at 0 to 1 rolls, used only by modao_pouchitem5 after a weight-10 entry
    * is appended.
    */
   private static Supplier<LootPool.Builder> gongfamo4 = () -> LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(0, 1))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.heaven_gorging_thunder_beast_scroll.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.lava_demon_god_scroll.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
   .m_79076_(LootItem.m_79579_(ItemsRegistries.hundred_gu_demon_god_scroll.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.heaven_ensnaring_demon_god_scroll.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
   .m_79076_(LootItem.m_79579_(ItemsRegistries.heaven_scorching_fire_demon_scroll.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))));
    /**
     * Rolls 0 to 3 times over two weight-1 entries, so each roll picks either item with 1/2
     * chance. Each entry sets a count drawn from 0 to 3, and that range includes 0. This one
     * builder object is shared by yinyangchest, qichest and modaochest, so nothing may be appended
     * to it without affecting all three.
     */
    private static LootPool.Builder lianqi_material1 = LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(0, 3))
   .m_79076_(LootItem.m_79579_(ItemsRegistries.eldbambitem.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0, 3))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.wyrdthreaditem.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0, 3))));
    /**
     * Single entry rolled 0 to 3 times, each with a count from 0 to 3. Shared as one builder by
     * qichest and modaochest.
     */
    private static LootPool.Builder lianqi_material2 = LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(0, 3))
   .m_79076_(LootItem.m_79579_(ItemsRegistries.wintersteelitem.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0, 3))));
    /**
     * Rolls 1 to 3 times, so unlike most pools here it always rolls at least once. Five weight-1
     * entries give 1/5 each per roll. demon_core_tier_1 counts run 0 to 2 and the four
     * BlockRegistries entries run 0 to 3. Shared by yinyangchest, danchest and modaochest.
     */
    private static LootPool.Builder liandan_material1 = LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(1, 3))
   .m_79076_(LootItem.m_79579_(ItemsRegistries.demon_core_tier_1.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0, 2))))
    .m_79076_(LootItem.m_79579_(BlockRegistries.silvermoon_flower.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0, 3))))
    .m_79076_(LootItem.m_79579_(BlockRegistries.moonmark_fruit.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0, 3))))
   .m_79076_(LootItem.m_79579_(BlockRegistries.perseverance_grass.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0, 3))))
    .m_79076_(LootItem.m_79579_(BlockRegistries.light_spirit_grass.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0, 3))));
    /**
     * Same layout as liandan_material1 with tier-2 entries, at 1 to 3 rolls and 1/5 per entry.
     * Shared by danchest and modaochest.
     */
    private static LootPool.Builder liandan_material2 = LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(1, 3))
   .m_79076_(LootItem.m_79579_(ItemsRegistries.demon_core_tier_2.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0, 2))))
    .m_79076_(LootItem.m_79579_(BlockRegistries.flowing_dong_grass.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0, 3))))
    .m_79076_(LootItem.m_79579_(BlockRegistries.jadelike_fruit.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0, 3))))
   .m_79076_(LootItem.m_79579_(BlockRegistries.red_twine_grass.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0, 3))))
    .m_79076_(LootItem.m_79579_(BlockRegistries.dragonvein_grass.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0, 3))));
    /**
     * All three entries give spirit_stone_lowitem and differ only in weight and count. Out of a
     * total weight of 111, the weight-100 entry (count 0 to 3) is picked about 90% of the time,
     * the weight-10 entry (0 to 1) about 9%, and the weight-1 entry (0 to 1) under 1%. The pool
     * rolls 0 or 1 times. Every one of the fifteen tables adds this same builder first, so
     * appending to it would change them all.
     */
    private static LootPool.Builder lingshi = LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(0, 1))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.spirit_stone_lowitem.get()).m_79707_(100).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0, 3))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.spirit_stone_lowitem.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0, 1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.spirit_stone_lowitem.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0, 1))));
    /**
     * Rolls 1 to 10 times over eight dans, each with a fixed count of 1. The weights sum to 24
     * (four at 1, four at 5), so on each roll a weight-5 dan comes up 5/24, about 21%, and a
     * weight-1 dan 1/24, about 4%. Repeated rolls can return the same dan more than once. The
     * tier-1 pouches append a weight-20 Items.f_41852_ entry, which raises the total to 44 and
     * gives that entry 20/44, about 45% of each roll.
     */
    private static Supplier<LootPool.Builder> dan1 = () -> LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(1, 10))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.stonesplit_dan.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.clotblood_dan.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.hideskin_dan.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.qigather_dan.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
   .m_79076_(LootItem.m_79579_(ItemsRegistries.qirefine_dan.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
   .m_79076_(LootItem.m_79579_(ItemsRegistries.lifespan_dan.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.revive_dan.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.springwell_dan.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))));
    /**
     * Same weights as dan1 (total 24) with tier-2 dans, at 1 to 10 rolls. Used by danchest and
     * modaochest unchanged and by both tier-2 pouches with weight 20 appended.
     */
    private static Supplier<LootPool.Builder> dan2 = () -> LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(1, 10))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.mountainbreak_dan.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.turtlebreathe_dan.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.darkarmor_dan.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.spiritsea_dan.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
   .m_79076_(LootItem.m_79579_(ItemsRegistries.foundation_dan.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
   .m_79076_(LootItem.m_79579_(ItemsRegistries.evergreen_dan.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.bloodlotus_dan.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.soulmend_dan.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))));
    /**
     * Tier-3 dans with the same 1 and 5 weights, totalling 24. Used by the deng chest and by both
     * tier-3 pouches.
     */
    private static Supplier<LootPool.Builder> dan3 = () -> LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(1, 10))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.thunderstrike_dan.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.dragonblood_dan.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.diamondbody_dan.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.purplemansion_dan.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
   .m_79076_(LootItem.m_79579_(ItemsRegistries.skydust_dan.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
   .m_79076_(LootItem.m_79579_(ItemsRegistries.youthkeep_dan.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.ninesoul_dan.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.spiritgather_dan.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))));
    /**
     * The heavier entries weigh 10 here instead of 5, so the total is 44. A weight-10 dan comes up
     * 10/44, about 23% per roll, and a weight-1 dan 1/44, about 2.3%. With the pouches' weight-20
     * entry the total becomes 64, and that entry takes 20/64, about 31%.
     */
    private static Supplier<LootPool.Builder> dan4 = () -> LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(1, 10))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.starbreak_dan.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.goldimmortal_dan.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.primalarmor_dan.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.greatvoid_dan.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
   .m_79076_(LootItem.m_79579_(ItemsRegistries.godrise_dan.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
   .m_79076_(LootItem.m_79579_(ItemsRegistries.longevity_dan.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.rebirth_dan.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.marrow_dan.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))));
    /**
     * Same 1 and 10 weights as dan4 (total 44), at 1 to 10 rolls. Used only by the two tier-5
     * pouches.
     */
    private static Supplier<LootPool.Builder> dan5 = () -> LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(1, 10))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.godslay_dan.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.primordial_dan.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.chaosarmor_dan.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.cosmos_dan.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.ascend_dan.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
   .m_79076_(LootItem.m_79579_(ItemsRegistries.eternal_dan.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.samsara_dan.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.originspirit_dan.get()).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))));
    /**
     * Rolls 0 to 2 times over eight recipes weighted 1 or 5, totalling 24. The pouches append a
     * weight-50 entry, so the total becomes 74. That entry then wins about 68% of rolls, leaving
     * each weight-5 recipe 5/74 and each weight-1 recipe 1/74. Used by yinyangchest, danchest,
     * modaochest and both tier-1 pouches.
     */
    private static Supplier<LootPool.Builder> danfang1 = () -> LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(0, 2))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.stonesplit_danfang.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.clotblood_danfang.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.hideskin_danfang.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.qigather_danfang.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
   .m_79076_(LootItem.m_79579_(ItemsRegistries.qirefine_danfang.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
   .m_79076_(LootItem.m_79579_(ItemsRegistries.lifespan_danfang.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.revive_danfang.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.springwell_danfang.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))));
    /**
     * Tier-2 recipes with the same 0 to 2 rolls and 24 total weight. Used by danchest, modaochest
     * and both tier-2 pouches.
     */
    private static Supplier<LootPool.Builder> danfang2 = () -> LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(0, 2))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.mountainbreak_danfang.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.turtlebreathe_danfang.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.darkarmor_danfang.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.spiritsea_danfang.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
   .m_79076_(LootItem.m_79579_(ItemsRegistries.foundation_danfang.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
   .m_79076_(LootItem.m_79579_(ItemsRegistries.evergreen_danfang.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.bloodlotus_danfang.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.soulmend_danfang.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))));
    /**
     * Tier-3 recipes, same rolls and weights as danfang1. Used by the deng chest and both tier-3
     * pouches.
     */
    private static Supplier<LootPool.Builder> danfang3 = () -> LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(0, 2))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.thunderstrike_danfang.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.dragonblood_danfang.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.diamondbody_danfang.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.purplemansion_danfang.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
   .m_79076_(LootItem.m_79579_(ItemsRegistries.skydust_danfang.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
   .m_79076_(LootItem.m_79579_(ItemsRegistries.youthkeep_danfang.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.ninesoul_danfang.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.spiritgather_danfang.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))));
    /**
     * Unlike dan4, the heavier entries here stay at weight 5, so the total is 24 and the weight-50
     * pouch entry takes 50/74 of each roll.
     */
    private static Supplier<LootPool.Builder> danfang4 = () -> LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(0, 2))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.starbreak_danfang.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.goldimmortal_danfang.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.primalarmor_danfang.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.greatvoid_danfang.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
   .m_79076_(LootItem.m_79579_(ItemsRegistries.godrise_danfang.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
   .m_79076_(LootItem.m_79579_(ItemsRegistries.longevity_danfang.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.rebirth_danfang.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.marrow_danfang.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))));
    /**
     * Tier-5 recipes with weights 1 and 5 (total 24) at 0 to 2 rolls. Used only by the tier-5
     * pouches.
     */
    private static Supplier<LootPool.Builder> danfang5 = () -> LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(0, 2))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.godslay_danfang.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.primordial_danfang.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.chaosarmor_danfang.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.cosmos_danfang.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.ascend_danfang.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
   .m_79076_(LootItem.m_79579_(ItemsRegistries.eternal_danfang.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.samsara_danfang.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.originspirit_danfang.get()).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))));
    /**
     * Two weight-1 diagrams at 0 to 1 rolls. The pouches append a weight-10 entry, bringing the
     * total to 12, so that entry gets 10/12, about 83%, and each diagram 1/12. Used by
     * yinyangchest, qichest, modaochest and the tier-1 pouches.
     */
    private static Supplier<LootPool.Builder> qifang1 = () -> LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(0, 1))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.bamboo_sword_diagram.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.soulfire_banner_diagram.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))));
   /**
    * Two weight-1 diagrams at 0 to 1 rolls, used by qichest, modaochest and the tier-2 pouches.
    */
   private static Supplier<LootPool.Builder> qifang2 = () -> LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(0, 1))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.coldironsword_diagram.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.thunderbell_diagram.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))));
    /**
     * A single diagram at 0 to 1 rolls. With the pouches' weight-10 entry, the diagram's share of
     * a roll drops to 1/11, about 9%. Used by the deng chest and the tier-3 pouches.
     */
    private static Supplier<LootPool.Builder> qifang3 = () -> LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(0, 1))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.armybreakerhalberd_diagram.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))));
    /**
     * A single diagram, used only by the tier-4 pouches, where it wins 1/11 of rolls.
     */
    private static Supplier<LootPool.Builder> qifang4 = () -> LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(0, 1))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.starsmasherhammer_diagram.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))));
    /**
     * A single diagram, used only by the tier-5 pouches, where it wins 1/11 of rolls.
     */
    private static Supplier<LootPool.Builder> qifang5 = () -> LootPool.m_79043_().m_165133_(UniformGenerator.m_165780_(0, 1))
    .m_79076_(LootItem.m_79579_(ItemsRegistries.worlddestroyerblade_diagram.get()).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1))));

    /**
     * Builds all fifteen tables on each call and passes each one to consumer with its id: the five
     * chests first, then the zhengdao pouches, then the modao pouches. Pools in one table are
     * rolled separately, so a table's output combines every pool's draws. Supplier pools are
     * fetched with get() at the point of use, so each table receives its own builder. The static
     * pools are the same objects in every table that adds them.
     */
    @Override
    public void m_245126_(BiConsumer<ResourceLocation, LootTable.Builder> consumer) {
        //宝箱
        LootTable.Builder yinyangchestbuilder = LootTable.m_79147_()
        .m_79161_(lingshi).m_79161_(lianqi_material1).m_79161_(liandan_material1).m_79161_(dan1.get()).m_79161_(danfang1.get()).m_79161_(qifang1.get()).m_79161_(gongfa0);
        // yinyangchest uses only tier-1 pools plus gongfa0, and it is the only table that adds
        // gongfa0.
        consumer.accept(yinyangchest, yinyangchestbuilder);
        // Combines the tier-1 and tier-2 material, dan and recipe pools with gongfazheng1, for
        // nine pools in all. It has no qifang or lianqi pools.
        LootTable.Builder danchestbuilder = LootTable.m_79147_()
        .m_79161_(lingshi).m_79161_(liandan_material1).m_79161_(dan1.get()).m_79161_(danfang1.get()).m_79161_(liandan_material2).m_79161_(dan2.get()).m_79161_(danfang2.get()).m_79161_(gongfazheng1.get());
        consumer.accept(danchest, danchestbuilder);
        // Uses only the lianqi material and qifang pools of tiers 1 and 2 plus gongfazheng1, with
        // no dan or recipe pools.
        LootTable.Builder qichestbuilder = LootTable.m_79147_()
        .m_79161_(lingshi).m_79161_(lianqi_material1).m_79161_(qifang1.get()).m_79161_(lianqi_material2).m_79161_(qifang2.get()).m_79161_(gongfazheng1.get());
        consumer.accept(qichest, qichestbuilder);
        // Adds every tier-1 and tier-2 material, dan, danfang and qifang pool plus gongfamo1. At
        // twelve pools it is the largest table here.
        LootTable.Builder modaochestbuilder = LootTable.m_79147_()
        .m_79161_(lingshi).m_79161_(lianqi_material1).m_79161_(liandan_material1).m_79161_(dan1.get()).m_79161_(danfang1.get()).m_79161_(qifang1.get()).m_79161_(lianqi_material2).m_79161_(liandan_material2).m_79161_(dan2.get()).m_79161_(danfang2.get()).m_79161_(qifang2.get()).m_79161_(gongfamo1.get());
        consumer.accept(modaochest, modaochestbuilder);
        // Skips material pools and tiers 1 and 2 entirely, adding the tier-3 dan, danfang and
        // qifang pools plus one scroll pool from each of gongfamo2 and gongfazheng2.
        LootTable.Builder dengbuilder = LootTable.m_79147_()
        .m_79161_(lingshi).m_79161_(dan3.get()).m_79161_(danfang3.get()).m_79161_(qifang3.get()).m_79161_(gongfamo2.get()).m_79161_(gongfazheng2.get());
        consumer.accept(deng, dengbuilder);

        //储物袋
        LootTable.Builder zhengdao_pouchitem1 = LootTable.m_79147_()
        .m_79161_(lingshi)
        .m_79161_(dan1.get().m_79076_(LootItem.m_79579_(Items.f_41852_).m_79707_(20)))
        .m_79161_(danfang1.get().m_79076_(LootItem.m_79579_(Items.f_41852_).m_79707_(50)))
        .m_79161_(qifang1.get().m_79076_(LootItem.m_79579_(Items.f_41852_).m_79707_(10)))
        .m_79161_(gongfazheng1.get().m_79076_(LootItem.m_79579_(Items.f_41852_).m_79707_(20)));
        // Every pouch follows the same pattern. It adds lingshi, then the pouch tier's dan,
        // danfang and qifang pools and one scroll pool, each fetched fresh from its supplier and
        // given one appended Items.f_41852_ entry: weight 20 on the dan pool, 50 on the recipe
        // pool, 10 on the diagram pool, and 20 or 10 on the scroll pool. Because the appended
        // entry competes in every roll, raising its weight lowers every real entry's chance. The
        // scroll pool lags one tier behind, so this tier-2 pouch uses gongfazheng1.
        LootTable.Builder zhengdao_pouchitem2 = LootTable.m_79147_()
        .m_79161_(lingshi)
        .m_79161_(dan2.get().m_79076_(LootItem.m_79579_(Items.f_41852_).m_79707_(20)))
        .m_79161_(danfang2.get().m_79076_(LootItem.m_79579_(Items.f_41852_).m_79707_(50)))
        .m_79161_(qifang2.get().m_79076_(LootItem.m_79579_(Items.f_41852_).m_79707_(10)))
        .m_79161_(gongfazheng1.get().m_79076_(LootItem.m_79579_(Items.f_41852_).m_79707_(10)));
        // Tier-3 pools with gongfazheng2. Its scroll pool carries the weight-10 entry, so each
        // scroll gets 1/15 on a roll.
        LootTable.Builder zhengdao_pouchitem3 = LootTable.m_79147_()
        .m_79161_(lingshi)
        .m_79161_(dan3.get().m_79076_(LootItem.m_79579_(Items.f_41852_).m_79707_(20)))
        .m_79161_(danfang3.get().m_79076_(LootItem.m_79579_(Items.f_41852_).m_79707_(50)))
        .m_79161_(qifang3.get().m_79076_(LootItem.m_79579_(Items.f_41852_).m_79707_(10)))
        .m_79161_(gongfazheng2.get().m_79076_(LootItem.m_79579_(Items.f_41852_).m_79707_(10)));
        // Tier-4 pools with gongfazheng3. Its dan pool has a total weight of 64 once the weight-20
        // entry is appended, because dan4 already weighs 44.
        LootTable.Builder zhengdao_pouchitem4 = LootTable.m_79147_()
        .m_79161_(lingshi)
        .m_79161_(dan4.get().m_79076_(LootItem.m_79579_(Items.f_41852_).m_79707_(20)))
        .m_79161_(danfang4.get().m_79076_(LootItem.m_79579_(Items.f_41852_).m_79707_(50)))
        .m_79161_(qifang4.get().m_79076_(LootItem.m_79579_(Items.f_41852_).m_79707_(10)))
        .m_79161_(gongfazheng3.get().m_79076_(LootItem.m_79579_(Items.f_41852_).m_79707_(10)));
        // Tier-5 pools with gongfazheng4, the highest scroll tier among the zhengdao pouches.
        LootTable.Builder zhengdao_pouchitem5 = LootTable.m_79147_()
        .m_79161_(lingshi)
        .m_79161_(dan5.get().m_79076_(LootItem.m_79579_(Items.f_41852_).m_79707_(20)))
        .m_79161_(danfang5.get().m_79076_(LootItem.m_79579_(Items.f_41852_).m_79707_(50)))
        .m_79161_(qifang5.get().m_79076_(LootItem.m_79579_(Items.f_41852_).m_79707_(10)))
        .m_79161_(gongfazheng4.get().m_79076_(LootItem.m_79579_(Items.f_41852_).m_79707_(10)));
        // Each pouch table is keyed by its pouch item's id, so the table and the item share one
        // id. These getId() calls run when the method runs, not at class initialization.
        consumer.accept(ItemsRegistries.zhengdao_pouchitem1.getId(), zhengdao_pouchitem1);
        consumer.accept(ItemsRegistries.zhengdao_pouchitem2.getId(), zhengdao_pouchitem2);
        consumer.accept(ItemsRegistries.zhengdao_pouchitem3.getId(), zhengdao_pouchitem3);
        consumer.accept(ItemsRegistries.zhengdao_pouchitem4.getId(), zhengdao_pouchitem4);
        consumer.accept(ItemsRegistries.zhengdao_pouchitem5.getId(), zhengdao_pouchitem5);
        // Mirrors zhengdao_pouchitem1 with the same appended weights, but takes its scrolls from
        // gongfamo1 with weight 20, leaving each scroll 1/25 of a roll.
        LootTable.Builder modao_pouchitem1 = LootTable.m_79147_()
        .m_79161_(lingshi)
        .m_79161_(dan1.get().m_79076_(LootItem.m_79579_(Items.f_41852_).m_79707_(20)))
        .m_79161_(danfang1.get().m_79076_(LootItem.m_79579_(Items.f_41852_).m_79707_(50)))
        .m_79161_(qifang1.get().m_79076_(LootItem.m_79579_(Items.f_41852_).m_79707_(10)))
        .m_79161_(gongfamo1.get().m_79076_(LootItem.m_79579_(Items.f_41852_).m_79707_(20)));
        // Tier-2 pools. gongfamo1 is reused here with only weight 10 appended, so each scroll
        // rises to 1/15, compared with 1/25 in the tier-1 pouch.
        LootTable.Builder modao_pouchitem2 = LootTable.m_79147_()
        .m_79161_(lingshi)
        .m_79161_(dan2.get().m_79076_(LootItem.m_79579_(Items.f_41852_).m_79707_(20)))
        .m_79161_(danfang2.get().m_79076_(LootItem.m_79579_(Items.f_41852_).m_79707_(50)))
        .m_79161_(qifang2.get().m_79076_(LootItem.m_79579_(Items.f_41852_).m_79707_(10)))
        .m_79161_(gongfamo1.get().m_79076_(LootItem.m_79579_(Items.f_41852_).m_79707_(10)));
        // Tier-3 pools with gongfamo2, keeping the one-tier lag between the scroll pool and the
        // other pools.
        LootTable.Builder modao_pouchitem3 = LootTable.m_79147_()
        .m_79161_(lingshi)
        .m_79161_(dan3.get().m_79076_(LootItem.m_79579_(Items.f_41852_).m_79707_(20)))
        .m_79161_(danfang3.get().m_79076_(LootItem.m_79579_(Items.f_41852_).m_79707_(50)))
        .m_79161_(qifang3.get().m_79076_(LootItem.m_79579_(Items.f_41852_).m_79707_(10)))
        .m_79161_(gongfamo2.get().m_79076_(LootItem.m_79579_(Items.f_41852_).m_79707_(10)));
        // Tier-4 pools with gongfamo3. As in zhengdao_pouchitem4, dan4's heavier weights make the
        // appended dan entry take only 20/64.
        LootTable.Builder modao_pouchitem4 = LootTable.m_79147_()
        .m_79161_(lingshi)
        .m_79161_(dan4.get().m_79076_(LootItem.m_79579_(Items.f_41852_).m_79707_(20)))
        .m_79161_(danfang4.get().m_79076_(LootItem.m_79579_(Items.f_41852_).m_79707_(50)))
        .m_79161_(qifang4.get().m_79076_(LootItem.m_79579_(Items.f_41852_).m_79707_(10)))
        .m_79161_(gongfamo3.get().m_79076_(LootItem.m_79579_(Items.f_41852_).m_79707_(10)));
        // Tier-5 pools with gongfamo4 and the single-diagram qifang5 pool.
        LootTable.Builder modao_pouchitem5 = LootTable.m_79147_()
        .m_79161_(lingshi)
        .m_79161_(dan5.get().m_79076_(LootItem.m_79579_(Items.f_41852_).m_79707_(20)))
        .m_79161_(danfang5.get().m_79076_(LootItem.m_79579_(Items.f_41852_).m_79707_(50)))
        .m_79161_(qifang5.get().m_79076_(LootItem.m_79579_(Items.f_41852_).m_79707_(10)))
        .m_79161_(gongfamo4.get().m_79076_(LootItem.m_79579_(Items.f_41852_).m_79707_(10)));
        // The modao pouch tables are keyed the same way, by each modao pouch item's id.
        consumer.accept(ItemsRegistries.modao_pouchitem1.getId(), modao_pouchitem1);
        consumer.accept(ItemsRegistries.modao_pouchitem2.getId(), modao_pouchitem2);
        consumer.accept(ItemsRegistries.modao_pouchitem3.getId(), modao_pouchitem3);
        consumer.accept(ItemsRegistries.modao_pouchitem4.getId(), modao_pouchitem4);
        consumer.accept(ItemsRegistries.modao_pouchitem5.getId(), modao_pouchitem5);

    }

    /**
     * Turns a bare chest name into a table id through ModMain.prefix. Its only callers are the
     * five static id fields, so it runs once per chest during class initialization.
     */
    private static ResourceLocation register(String pId) {
        return ModMain.prefix(pId);
    }
}
