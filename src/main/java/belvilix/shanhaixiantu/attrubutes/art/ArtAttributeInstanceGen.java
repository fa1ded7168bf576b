/*
 * Defines the datapack registry key for cultivation arts, one ResourceKey per art, and the
 * bootstrap that fills that registry with an ArtAttributeInstance for each key. Every entry goes
 * through registerArtGen, which takes the true essence granted, the required malignant aura, the
 * cultivation time in ticks, a conflicting item, a spiritual root tag, a realm tag, the art's own
 * item, and a list of attributes paired by position with bonus values. Those pairs become a
 * multimap of additive AttributeModifiers whose UUIDs are derived from the attribute and the art
 * name, so rebuilding the data gives the same IDs each time. The bootstrap is meant for the
 * context supplied during data generation.
 */
package belvilix.shanhaixiantu.attrubutes.art;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstance;
import belvilix.shanhaixiantu.attrubutes.spiritualroot.SpiritualRootAttributeInstance;
import belvilix.shanhaixiantu.datagens.tag.RealmTagsProvider;
import belvilix.shanhaixiantu.datagens.tag.SpiritualRootTagsProvider;
import belvilix.shanhaixiantu.items.ItemsRegistries;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class ArtAttributeInstanceGen {
    /**
     * Must stay above the art keys: static fields initialise in textual order, and registerKey
     * reads this field, so moving it below them would hand each key a null registry.
     */
    public static final ResourceKey<Registry<ArtAttributeInstance>> ResourceKey_Registry = ResourceKey.m_135788_(ModMain.prefix("artattributeinstance"));
    /**
     * Each key is shanhaixiantu:<name> inside the art registry; the same key is passed back to
     * registerArtGen, so its path also becomes the art name used for modifier names and UUIDs.
     */
    public static final ResourceKey<ArtAttributeInstance> azure_deity_eternal_life_art = registerKey("azure_deity_eternal_life_art");
    public static final ResourceKey<ArtAttributeInstance> south_blaze_purifying_flame_classic = registerKey("south_blaze_purifying_flame_classic");
    public static final ResourceKey<ArtAttributeInstance> golden_court_vast_virtue_sutra = registerKey("golden_court_vast_virtue_sutra");
    public static final ResourceKey<ArtAttributeInstance> white_platinum_heaven_reaving_secret = registerKey("white_platinum_heaven_reaving_secret");
    public static final ResourceKey<ArtAttributeInstance> profound_dark_true_water_classic = registerKey("profound_dark_true_water_classic");
    public static final ResourceKey<ArtAttributeInstance> violet_firmament_thunder_evocation_scroll = registerKey("violet_firmament_thunder_evocation_scroll");
    public static final ResourceKey<ArtAttributeInstance> violet_firmament_seal_condensation_scroll = registerKey("violet_firmament_seal_condensation_scroll");
    public static final ResourceKey<ArtAttributeInstance> violet_firmament_thunder_pavilion_scroll = registerKey("violet_firmament_thunder_pavilion_scroll");
    public static final ResourceKey<ArtAttributeInstance> great_sun_body_calcinations_scroll = registerKey("great_sun_body_calcinations_scroll");
    public static final ResourceKey<ArtAttributeInstance> great_sun_embryo_nourishing_scroll = registerKey("great_sun_embryo_nourishing_scroll");
    public static final ResourceKey<ArtAttributeInstance> great_sun_golden_crow_scroll = registerKey("great_sun_golden_crow_scroll");
    public static final ResourceKey<ArtAttributeInstance> jade_tripod_frame_forging_scroll = registerKey("jade_tripod_frame_forging_scroll");
    public static final ResourceKey<ArtAttributeInstance> jade_tripod_rune_inscription_scroll = registerKey("jade_tripod_rune_inscription_scroll");
    public static final ResourceKey<ArtAttributeInstance> jade_tripod_veritable_form_scroll = registerKey("jade_tripod_veritable_form_scroll");
    public static final ResourceKey<ArtAttributeInstance> lucid_wind_scroll = registerKey("lucid_wind_scroll");
    public static final ResourceKey<ArtAttributeInstance> radiant_moon_scroll = registerKey("radiant_moon_scroll");
    public static final ResourceKey<ArtAttributeInstance> lucid_wind_radiant_moon_realm_scroll = registerKey("lucid_wind_radiant_moon_realm_scroll");
    public static final ResourceKey<ArtAttributeInstance> bodhi_pith_scroll = registerKey("bodhi_pith_scroll");
    public static final ResourceKey<ArtAttributeInstance> bodhi_lamp_flame_scroll = registerKey("bodhi_lamp_flame_scroll");
    public static final ResourceKey<ArtAttributeInstance> bodhi_lamp_realm_scroll = registerKey("bodhi_lamp_realm_scroll");
    public static final ResourceKey<ArtAttributeInstance> withered_tree_demon_classic = registerKey("withered_tree_demon_classic");
    public static final ResourceKey<ArtAttributeInstance> shadowed_spring_nether_flame_art = registerKey("shadowed_spring_nether_flame_art");
    public static final ResourceKey<ArtAttributeInstance> nine_yin_bleached_bone_sutra = registerKey("nine_yin_bleached_bone_sutra");
    public static final ResourceKey<ArtAttributeInstance> bloody_baleful_golden_edge_secret = registerKey("bloody_baleful_golden_edge_secret");
    public static final ResourceKey<ArtAttributeInstance> dark_water_mystic_ice_classic = registerKey("dark_water_mystic_ice_classic");
    public static final ResourceKey<ArtAttributeInstance> fiend_blood_thunder_evocation_scroll = registerKey("fiend_blood_thunder_evocation_scroll");
    public static final ResourceKey<ArtAttributeInstance> beast_seal_form_coagulation_scroll = registerKey("beast_seal_form_coagulation_scroll");
    public static final ResourceKey<ArtAttributeInstance> heaven_gorging_thunder_beast_scroll = registerKey("heaven_gorging_thunder_beast_scroll");
    public static final ResourceKey<ArtAttributeInstance> lava_body_infusion_scroll = registerKey("lava_body_infusion_scroll");
    public static final ResourceKey<ArtAttributeInstance> molten_flame_core_scroll = registerKey("molten_flame_core_scroll");
    public static final ResourceKey<ArtAttributeInstance> lava_demon_god_scroll = registerKey("lava_demon_god_scroll");
    public static final ResourceKey<ArtAttributeInstance> gu_hatching_scroll = registerKey("gu_hatching_scroll");
    public static final ResourceKey<ArtAttributeInstance> man_gu_merging_unity_scroll = registerKey("man_gu_merging_unity_scroll");
    public static final ResourceKey<ArtAttributeInstance> hundred_gu_demon_god_scroll = registerKey("hundred_gu_demon_god_scroll");
    public static final ResourceKey<ArtAttributeInstance> heart_ensnaring_dew_scroll = registerKey("heart_ensnaring_dew_scroll");
    public static final ResourceKey<ArtAttributeInstance> phantom_water_pool_coagulation_scroll = registerKey("phantom_water_pool_coagulation_scroll");
    public static final ResourceKey<ArtAttributeInstance> heaven_ensnaring_demon_god_scroll = registerKey("heaven_ensnaring_demon_god_scroll");
    public static final ResourceKey<ArtAttributeInstance> spirit_kindling_scroll = registerKey("spirit_kindling_scroll");
    public static final ResourceKey<ArtAttributeInstance> fire_seed_scorching_scroll = registerKey("fire_seed_scorching_scroll");
    public static final ResourceKey<ArtAttributeInstance> heaven_scorching_fire_demon_scroll = registerKey("heaven_scorching_fire_demon_scroll");
    /**
     * Declared last but registered first in bootstrap; registration order follows the calls in
     * bootstrap, not the order of these fields.
     */
    public static final ResourceKey<ArtAttributeInstance> primordial_qi_return_to_source_secret = registerKey("primordial_qi_return_to_source_secret");

    /**
     * For example, registerKey("radiant_moon_scroll") yields a key for
     * shanhaixiantu:radiant_moon_scroll in the artattributeinstance registry; duplicate names
     * would produce equal keys, and the context would then receive the same key twice.
     */
    public static ResourceKey<ArtAttributeInstance> registerKey(String name) {
        return ResourceKey.m_135785_(ResourceKey_Registry, ModMain.prefix(name));
    }

    //参数：首次修炼完成获得的真元，所需煞气，修炼时间（tick），冲突功法，灵根标签，境界标签，功法物品，属性列表，属性数值
    public static void bootstrap(BootstapContext<ArtAttributeInstance> context) {
        //入门功法：一气归元诀（修炼完成后进入练气一层）
        registerArtGen(context, primordial_qi_return_to_source_secret, 10, 0, 600, Items.f_41852_, SpiritualRootTagsProvider.isempty, RealmTagsProvider.hasfanren, ItemsRegistries.primordial_qi_return_to_source_secret.get(),
                List.of(AttributeSHRegistries.Qi_Blood, AttributeSHRegistries.Max_Spiritual_Power.get(), AttributeSHRegistries.Cultivation_Speed.get()), 4.0,5.0,5.0);//一气归元诀（入门功法）
        //五行正道功法（练气）
        registerArtGen(context, azure_deity_eternal_life_art, 30, 0, 1200, ItemsRegistries.withered_tree_demon_classic.get(), SpiritualRootTagsProvider.iswood, RealmTagsProvider.haslianqi, ItemsRegistries.azure_deity_eternal_life_art.get(),
                List.of(AttributeSHRegistries.Lifespan.get(), AttributeSHRegistries.Health_Regeneration.get(), AttributeSHRegistries.Qi_Blood), 10.0,1.0,20.0);//青帝长生功
        // The conflict slot holds the art item of the opposing art, and the pairing is mirrored:
        // this art names the shadowed spring item, and the shadowed spring entry names the south
        // blaze item.
        registerArtGen(context, south_blaze_purifying_flame_classic, 30, 0, 1200, ItemsRegistries.shadowed_spring_nether_flame_art.get(), SpiritualRootTagsProvider.isfire, RealmTagsProvider.haslianqi, ItemsRegistries.south_blaze_purifying_flame_classic.get(),
                List.of(AttributeSHRegistries.Magical_Attack.get(), AttributeSHRegistries.Magical_Penetration.get(), AttributeSHRegistries.Max_Spiritual_Power.get()), 3.0,1.0,10.0);//南明离火典
        // This art and nine_yin_bleached_bone_sutra are the element arts that pass Items.f_41852_
        // rather than a counterpart's art item in the conflict slot.
        registerArtGen(context, golden_court_vast_virtue_sutra, 30, 0, 1200, Items.f_41852_, SpiritualRootTagsProvider.isearth, RealmTagsProvider.haslianqi, ItemsRegistries.golden_court_vast_virtue_sutra.get(),
                List.of(AttributeSHRegistries.Physical_Defense, AttributeSHRegistries.Magical_Defense.get(), AttributeSHRegistries.Qi_Blood), 3.0,3.0,20.0);//黄庭厚德经
        // The three values line up by position with the list: Physical_Attack gets 3.0,
        // Physical_Penetration 1.0 and Critical_Rate 1.0.
        registerArtGen(context, white_platinum_heaven_reaving_secret, 30, 0, 1200, ItemsRegistries.bloody_baleful_golden_edge_secret.get(), SpiritualRootTagsProvider.ismetal, RealmTagsProvider.haslianqi, ItemsRegistries.white_platinum_heaven_reaving_secret.get(),
                List.of(AttributeSHRegistries.Physical_Attack, AttributeSHRegistries.Physical_Penetration.get(), AttributeSHRegistries.Critical_Rate.get()), 3.0,1.0,1.0);//太白斩天诀
        // Paired in the conflict slot with dark_water_mystic_ice_classic, which names this art's
        // item in return.
        registerArtGen(context, profound_dark_true_water_classic, 30, 0, 1200, ItemsRegistries.dark_water_mystic_ice_classic.get(), SpiritualRootTagsProvider.iswater, RealmTagsProvider.haslianqi, ItemsRegistries.profound_dark_true_water_classic.get(),
                List.of(AttributeSHRegistries.Max_Spiritual_Power.get(), AttributeSHRegistries.Spirit_Regeneration.get(), AttributeSHRegistries.Magical_Defense.get()), 15.0,0.1,2.0);//玄天真水经
        //正道功法 上卷（金丹）/中卷（元婴）/下卷（化神）
        registerArtGen(context, violet_firmament_thunder_evocation_scroll, 1500, 0, 3600, ItemsRegistries.fiend_blood_thunder_evocation_scroll.get(), SpiritualRootTagsProvider.ismetal_water, RealmTagsProvider.hasjindan, ItemsRegistries.violet_firmament_thunder_evocation_scroll.get(),
                List.of(AttributeSHRegistries.Magical_Attack.get(), AttributeSHRegistries.Magical_Penetration.get(), AttributeSHRegistries.Critical_Rate.get()), 60.0,20.0,1.0);//紫霄正雷经.上卷
        // Each three-volume set rises by realm with the same step: true essence 1500, 8000, 50000
        // and time 3600, 4800, 6000 ticks, which at the usual 20 ticks per second is 3, 4 and 5
        // minutes.
        registerArtGen(context, violet_firmament_seal_condensation_scroll, 8000, 0, 4800, ItemsRegistries.beast_seal_form_coagulation_scroll.get(), SpiritualRootTagsProvider.ismetal_water, RealmTagsProvider.hasyuanying, ItemsRegistries.violet_firmament_seal_condensation_scroll.get(),
                List.of(AttributeSHRegistries.Magical_Attack.get(), AttributeSHRegistries.Magical_Penetration.get(), AttributeSHRegistries.Critical_Rate.get()), 225.0,75.0,2.0);//紫霄正雷经.中卷
        // Conflicts with the heaven-gorging scroll, and that entry conflicts back with this one,
        // so each volume is paired with the demonic volume of the same realm.
        registerArtGen(context, violet_firmament_thunder_pavilion_scroll, 50000, 0, 6000, ItemsRegistries.heaven_gorging_thunder_beast_scroll.get(), SpiritualRootTagsProvider.ismetal_water, RealmTagsProvider.hashuashen, ItemsRegistries.violet_firmament_thunder_pavilion_scroll.get(),
                List.of(AttributeSHRegistries.Magical_Attack.get(), AttributeSHRegistries.Magical_Penetration.get(), AttributeSHRegistries.Critical_Rate.get()), 900.0,300.0,3.0);//紫霄正雷经.下卷
        // Qi_Blood is written without .get() here and in other entries, unlike most attributes,
        // while the list type still needs an Attribute in every slot.
        registerArtGen(context, great_sun_body_calcinations_scroll, 1500, 0, 3600, Items.f_41852_, SpiritualRootTagsProvider.isfire_earth, RealmTagsProvider.hasjindan, ItemsRegistries.great_sun_body_calcinations_scroll.get(),
                List.of(AttributeSHRegistries.Magical_Attack.get(), AttributeSHRegistries.Qi_Blood, AttributeSHRegistries.Critical_Damage.get()), 40.0,1500.0,5.0);//大日金乌诀.上卷
        registerArtGen(context, great_sun_embryo_nourishing_scroll, 8000, 0, 4800, Items.f_41852_, SpiritualRootTagsProvider.isfire_earth, RealmTagsProvider.hasyuanying, ItemsRegistries.great_sun_embryo_nourishing_scroll.get(),
                List.of(AttributeSHRegistries.Magical_Attack.get(), AttributeSHRegistries.Qi_Blood, AttributeSHRegistries.Critical_Damage.get()), 150.0,10000.0,10.0);//大日金乌诀.中卷
        registerArtGen(context, great_sun_golden_crow_scroll, 50000, 0, 6000, Items.f_41852_, SpiritualRootTagsProvider.isfire_earth, RealmTagsProvider.hashuashen, ItemsRegistries.great_sun_golden_crow_scroll.get(),
                List.of(AttributeSHRegistries.Magical_Attack.get(), AttributeSHRegistries.Qi_Blood, AttributeSHRegistries.Critical_Damage.get()), 600.0,60000.0,20.0);//大日金乌诀.下卷
        // All three volumes share one attribute list, so only the values grow between realms:
        // Qi_Blood 2250, 15000, 90000 and Physical_Defense 40, 150, 600.
        registerArtGen(context, jade_tripod_frame_forging_scroll, 1500, 0, 3600, Items.f_41852_, SpiritualRootTagsProvider.isearth_metal, RealmTagsProvider.hasjindan, ItemsRegistries.jade_tripod_frame_forging_scroll.get(),
                List.of(AttributeSHRegistries.Qi_Blood, AttributeSHRegistries.Physical_Defense, AttributeSHRegistries.Physique), 2250.0,40.0,2.0);//玉鼎炼丹体.上卷
        registerArtGen(context, jade_tripod_rune_inscription_scroll, 8000, 0, 4800, Items.f_41852_, SpiritualRootTagsProvider.isearth_metal, RealmTagsProvider.hasyuanying, ItemsRegistries.jade_tripod_rune_inscription_scroll.get(),
                List.of(AttributeSHRegistries.Qi_Blood, AttributeSHRegistries.Physical_Defense, AttributeSHRegistries.Physique), 15000.0,150.0,3.0);//玉鼎炼丹体.中卷
        registerArtGen(context, jade_tripod_veritable_form_scroll, 50000, 0, 6000, Items.f_41852_, SpiritualRootTagsProvider.isearth_metal, RealmTagsProvider.hashuashen, ItemsRegistries.jade_tripod_veritable_form_scroll.get(),
                List.of(AttributeSHRegistries.Qi_Blood, AttributeSHRegistries.Physical_Defense, AttributeSHRegistries.Physique), 90000.0,600.0,5.0);//玉鼎炼丹体.下卷
        // Because every modifier uses ADDITION, 0.005 is added as-is to MOVEMENT_SPEED, not scaled
        // as a percentage, which is why these values are much smaller than the rest.
        registerArtGen(context, lucid_wind_scroll, 1500, 0, 3600, Items.f_41852_, SpiritualRootTagsProvider.iswater_wood, RealmTagsProvider.hasjindan, ItemsRegistries.lucid_wind_scroll.get(),
                List.of(AttributeSHRegistries.MOVEMENT_SPEED, AttributeSHRegistries.Max_Spiritual_Power.get(), AttributeSHRegistries.Spirit_Regeneration.get()), 0.005,40.0,0.2);//清风明月诀.上卷
        registerArtGen(context, radiant_moon_scroll, 8000, 0, 4800, Items.f_41852_, SpiritualRootTagsProvider.iswater_wood, RealmTagsProvider.hasyuanying, ItemsRegistries.radiant_moon_scroll.get(),
                List.of(AttributeSHRegistries.MOVEMENT_SPEED, AttributeSHRegistries.Max_Spiritual_Power.get(), AttributeSHRegistries.Spirit_Regeneration.get()), 0.01,80.0,0.4);//清风明月诀.中卷
        registerArtGen(context, lucid_wind_radiant_moon_realm_scroll, 50000, 0, 6000, Items.f_41852_, SpiritualRootTagsProvider.iswater_wood, RealmTagsProvider.hashuashen, ItemsRegistries.lucid_wind_radiant_moon_realm_scroll.get(),
                List.of(AttributeSHRegistries.MOVEMENT_SPEED, AttributeSHRegistries.Max_Spiritual_Power.get(), AttributeSHRegistries.Spirit_Regeneration.get()), 0.015,160.0,0.8);//清风明月诀.下卷
        // Every righteous entry passes 0 malignant aura, while the demonic entries further down
        // pass 20, 50, 100 or 200.
        registerArtGen(context, bodhi_pith_scroll, 1500, 0, 3600, Items.f_41852_, SpiritualRootTagsProvider.iswood_fire, RealmTagsProvider.hasjindan, ItemsRegistries.bodhi_pith_scroll.get(),
                List.of(AttributeSHRegistries.Max_Divine_Sense.get(), AttributeSHRegistries.Comprehension.get(), AttributeSHRegistries.Magical_Defense.get()), 40.0,3.0,40.0);//菩提心灯法.上卷
        registerArtGen(context, bodhi_lamp_flame_scroll, 8000, 0, 4800, Items.f_41852_, SpiritualRootTagsProvider.iswood_fire, RealmTagsProvider.hasyuanying, ItemsRegistries.bodhi_lamp_flame_scroll.get(),
                List.of(AttributeSHRegistries.Max_Divine_Sense.get(), AttributeSHRegistries.Comprehension.get(), AttributeSHRegistries.Magical_Defense.get()), 100.0,5.0,150.0);//菩提心灯法.中卷
        registerArtGen(context, bodhi_lamp_realm_scroll, 50000, 0, 6000, Items.f_41852_, SpiritualRootTagsProvider.iswood_fire, RealmTagsProvider.hashuashen, ItemsRegistries.bodhi_lamp_realm_scroll.get(),
                List.of(AttributeSHRegistries.Max_Divine_Sense.get(), AttributeSHRegistries.Comprehension.get(), AttributeSHRegistries.Magical_Defense.get()), 250.0,8.0,600.0);//菩提心灯法.下卷
        //五行魔道功法（筑基），需要煞气
        registerArtGen(context, withered_tree_demon_classic, 300, 20, 2400, ItemsRegistries.azure_deity_eternal_life_art.get(), SpiritualRootTagsProvider.iswood, RealmTagsProvider.haszhuji, ItemsRegistries.withered_tree_demon_classic.get(),
                List.of(AttributeSHRegistries.Life_Steal.get(), AttributeSHRegistries.Qi_Blood, AttributeSHRegistries.Health_Regeneration.get()), 2.0,200.0,3.0);//枯木魔经
        // The only entry with two attributes; it also passes exactly two values, so the sizes
        // match and registerArtGen logs no warning.
        registerArtGen(context, shadowed_spring_nether_flame_art, 300, 20, 2400, ItemsRegistries.south_blaze_purifying_flame_classic.get(), SpiritualRootTagsProvider.isfire, RealmTagsProvider.haszhuji, ItemsRegistries.shadowed_spring_nether_flame_art.get(),
                List.of(AttributeSHRegistries.Magical_Attack.get(), AttributeSHRegistries.Magical_Penetration.get()), 15.0,5.0);//幽泉冥火功
        // The first demonic entry with Items.f_41852_ in the conflict slot, matching
        // golden_court_vast_virtue_sutra, which has no counterpart item either.
        registerArtGen(context, nine_yin_bleached_bone_sutra, 300, 20, 2400, Items.f_41852_, SpiritualRootTagsProvider.isearth, RealmTagsProvider.haszhuji, ItemsRegistries.nine_yin_bleached_bone_sutra.get(),
                List.of(AttributeSHRegistries.Physical_Attack, AttributeSHRegistries.Physique, AttributeSHRegistries.Critical_Damage.get()), 12.0,2.0,5.0);//九阴白骨经
        // Mirrors the white platinum entry at the Foundation tier: conflict items point at each
        // other, but the realm tag and the aura requirement of 20 differ.
        registerArtGen(context, bloody_baleful_golden_edge_secret, 300, 20, 2400, ItemsRegistries.white_platinum_heaven_reaving_secret.get(), SpiritualRootTagsProvider.ismetal, RealmTagsProvider.haszhuji, ItemsRegistries.bloody_baleful_golden_edge_secret.get(),
                List.of(AttributeSHRegistries.Physical_Attack, AttributeSHRegistries.Physical_Penetration.get(), AttributeSHRegistries.Life_Steal.get()), 15.0,5.0,1.0);//血煞金锋诀
        // Demonic arts at this realm grant 300 true essence over 2400 ticks, ten times the essence
        // of the righteous element arts at 1200 ticks.
        registerArtGen(context, dark_water_mystic_ice_classic, 300, 20, 2400, ItemsRegistries.profound_dark_true_water_classic.get(), SpiritualRootTagsProvider.iswater, RealmTagsProvider.haszhuji, ItemsRegistries.dark_water_mystic_ice_classic.get(),
                List.of(AttributeSHRegistries.Magical_Attack.get(), AttributeSHRegistries.Magical_Defense.get(), AttributeSHRegistries.Max_Spiritual_Power.get()), 10.0,10.0,20.0);//黑水玄冰经
        //魔道功法 上卷（金丹）/中卷（元婴）/下卷（化神），需要煞气
        registerArtGen(context, fiend_blood_thunder_evocation_scroll, 1500, 50, 3600, ItemsRegistries.violet_firmament_thunder_evocation_scroll.get(), SpiritualRootTagsProvider.ismetal_water, RealmTagsProvider.hasjindan, ItemsRegistries.fiend_blood_thunder_evocation_scroll.get(),
                List.of(AttributeSHRegistries.Magical_Attack.get(), AttributeSHRegistries.Physical_Attack, AttributeSHRegistries.Life_Steal.get()), 48.0,32.0,1.0);//天妖噬雷诀.上卷
        // The demonic volumes require malignant aura of 50, 100 and 200 from first to third
        // volume, alongside the same essence and time steps as the righteous volumes.
        registerArtGen(context, beast_seal_form_coagulation_scroll, 8000, 100, 4800, ItemsRegistries.violet_firmament_seal_condensation_scroll.get(), SpiritualRootTagsProvider.ismetal_water, RealmTagsProvider.hasyuanying, ItemsRegistries.beast_seal_form_coagulation_scroll.get(),
                List.of(AttributeSHRegistries.Magical_Attack.get(), AttributeSHRegistries.Physical_Attack, AttributeSHRegistries.Life_Steal.get()), 180.0,120.0,2.0);//天妖噬雷诀.中卷
        // Conflict item is the violet firmament pavilion scroll, closing the mirrored pair that
        // starts with that entry.
        registerArtGen(context, heaven_gorging_thunder_beast_scroll, 50000, 200, 6000, ItemsRegistries.violet_firmament_thunder_pavilion_scroll.get(), SpiritualRootTagsProvider.ismetal_water, RealmTagsProvider.hashuashen, ItemsRegistries.heaven_gorging_thunder_beast_scroll.get(),
                List.of(AttributeSHRegistries.Magical_Attack.get(), AttributeSHRegistries.Physical_Attack, AttributeSHRegistries.Life_Steal.get()), 720.0,480.0,3.0);//天妖噬雷诀.下卷
        // Uses the same Qi_Blood and Physical_Defense values as the matching jade tripod volume;
        // only the third attribute and the aura requirement differ.
        registerArtGen(context, lava_body_infusion_scroll, 1500, 50, 3600, Items.f_41852_, SpiritualRootTagsProvider.isfire_earth, RealmTagsProvider.hasjindan, ItemsRegistries.lava_body_infusion_scroll.get(),
                List.of(AttributeSHRegistries.Qi_Blood, AttributeSHRegistries.Physical_Defense, AttributeSHRegistries.Physical_Attack), 2250.0,40.0,20.0);//熔岩魔躯诀.上卷
        registerArtGen(context, molten_flame_core_scroll, 8000, 100, 4800, Items.f_41852_, SpiritualRootTagsProvider.isfire_earth, RealmTagsProvider.hasyuanying, ItemsRegistries.molten_flame_core_scroll.get(),
                List.of(AttributeSHRegistries.Qi_Blood, AttributeSHRegistries.Physical_Defense, AttributeSHRegistries.Physical_Attack), 15000.0,150.0,75.0);//熔岩魔躯诀.中卷
        registerArtGen(context, lava_demon_god_scroll, 50000, 200, 6000, Items.f_41852_, SpiritualRootTagsProvider.isfire_earth, RealmTagsProvider.hashuashen, ItemsRegistries.lava_demon_god_scroll.get(),
                List.of(AttributeSHRegistries.Qi_Blood, AttributeSHRegistries.Physical_Defense, AttributeSHRegistries.Physical_Attack), 90000.0,600.0,300.0);//熔岩魔躯诀.下卷
        // Life_Steal here is 1.0, 2.0 and 3.0 across the three volumes, a fixed step of one per
        // realm.
        registerArtGen(context, gu_hatching_scroll, 1500, 50, 3600, Items.f_41852_, SpiritualRootTagsProvider.isearth_metal, RealmTagsProvider.hasjindan, ItemsRegistries.gu_hatching_scroll.get(),
                List.of(AttributeSHRegistries.Magical_Penetration.get(), AttributeSHRegistries.Max_Divine_Sense.get(), AttributeSHRegistries.Life_Steal.get()), 20.0,40.0,1.0);//百蛊噬魂功.上卷
        registerArtGen(context, man_gu_merging_unity_scroll, 8000, 100, 4800, Items.f_41852_, SpiritualRootTagsProvider.isearth_metal, RealmTagsProvider.hasyuanying, ItemsRegistries.man_gu_merging_unity_scroll.get(),
                List.of(AttributeSHRegistries.Magical_Penetration.get(), AttributeSHRegistries.Max_Divine_Sense.get(), AttributeSHRegistries.Life_Steal.get()), 75.0,100.0,2.0);//百蛊噬魂功.中卷
        registerArtGen(context, hundred_gu_demon_god_scroll, 50000, 200, 6000, Items.f_41852_, SpiritualRootTagsProvider.isearth_metal, RealmTagsProvider.hashuashen, ItemsRegistries.hundred_gu_demon_god_scroll.get(),
                List.of(AttributeSHRegistries.Magical_Penetration.get(), AttributeSHRegistries.Max_Divine_Sense.get(), AttributeSHRegistries.Life_Steal.get()), 300.0,250.0,3.0);//百蛊噬魂功.下卷
        // Spirit_Regeneration values 0.2, 0.4 and 0.8 equal the lucid wind set's, doubling per
        // volume.
        registerArtGen(context, heart_ensnaring_dew_scroll, 1500, 50, 3600, Items.f_41852_, SpiritualRootTagsProvider.iswater_wood, RealmTagsProvider.hasjindan, ItemsRegistries.heart_ensnaring_dew_scroll.get(),
                List.of(AttributeSHRegistries.Magical_Defense.get(), AttributeSHRegistries.Max_Spiritual_Power.get(), AttributeSHRegistries.Spirit_Regeneration.get()), 40.0,40.0,0.2);//迷魂幻水功.上卷
        registerArtGen(context, phantom_water_pool_coagulation_scroll, 8000, 100, 4800, Items.f_41852_, SpiritualRootTagsProvider.iswater_wood, RealmTagsProvider.hasyuanying, ItemsRegistries.phantom_water_pool_coagulation_scroll.get(),
                List.of(AttributeSHRegistries.Magical_Defense.get(), AttributeSHRegistries.Max_Spiritual_Power.get(), AttributeSHRegistries.Spirit_Regeneration.get()), 150.0,80.0,0.4);//迷魂幻水功.中卷
        registerArtGen(context, heaven_ensnaring_demon_god_scroll, 50000, 200, 6000, Items.f_41852_, SpiritualRootTagsProvider.iswater_wood, RealmTagsProvider.hashuashen, ItemsRegistries.heaven_ensnaring_demon_god_scroll.get(),
                List.of(AttributeSHRegistries.Magical_Defense.get(), AttributeSHRegistries.Max_Spiritual_Power.get(), AttributeSHRegistries.Spirit_Regeneration.get()), 600.0,160.0,0.8);//迷魂幻水功.下卷
        // Critical_Damage rises 5, 10, 20 across this set, doubling per volume.
        registerArtGen(context, spirit_kindling_scroll, 1500, 50, 3600, Items.f_41852_, SpiritualRootTagsProvider.iswood_fire, RealmTagsProvider.hasjindan, ItemsRegistries.spirit_kindling_scroll.get(),
                List.of(AttributeSHRegistries.Magical_Attack.get(), AttributeSHRegistries.Magical_Penetration.get(), AttributeSHRegistries.Critical_Damage.get()), 60.0,20.0,5.0);//焚灵魔焰诀.上卷
        registerArtGen(context, fire_seed_scorching_scroll, 8000, 100, 4800, Items.f_41852_, SpiritualRootTagsProvider.iswood_fire, RealmTagsProvider.hasyuanying, ItemsRegistries.fire_seed_scorching_scroll.get(),
                List.of(AttributeSHRegistries.Magical_Attack.get(), AttributeSHRegistries.Magical_Penetration.get(), AttributeSHRegistries.Critical_Damage.get()), 225.0,75.0,10.0);//焚灵魔焰诀.中卷
        // Last entry; an art key declared above but never passed to registerArtGen would get no
        // registry entry.
        registerArtGen(context, heaven_scorching_fire_demon_scroll, 50000, 200, 6000, Items.f_41852_, SpiritualRootTagsProvider.iswood_fire, RealmTagsProvider.hashuashen, ItemsRegistries.heaven_scorching_fire_demon_scroll.get(),
                List.of(AttributeSHRegistries.Magical_Attack.get(), AttributeSHRegistries.Magical_Penetration.get(), AttributeSHRegistries.Critical_Damage.get()), 900.0,300.0,20.0);//焚灵魔焰诀.下卷
    }

    /**
     * Attributes and values are matched by index, so the order of the attribute list must follow
     * the order of the varargs values in each call.
     */
    private static void registerArtGen(BootstapContext<ArtAttributeInstance> context, ResourceKey<ArtAttributeInstance> key, int true_essence, int malignantAura, int xiuliantime,
                                       Item conflictitem, TagKey<SpiritualRootAttributeInstance> spiritualroottag, TagKey<RealmAttributeInstance> realmtag, Item keyitem,
                                       List<Attribute> attributelist, double... value) {
        // The key's location string, e.g. shanhaixiantu:lucid_wind_scroll, serves as the warning
        // label, the modifier name and part of the UUID seed.
        String ArtName = key.m_135782_().toString();
        // A mismatch is only logged; registration still goes ahead with the shorter length.
        if (attributelist.size() != value.length) {
            ModMain.LOGGER.warn("功法数值数量与属性类型数量对不上 {}", ArtName);
        }
        // A multimap lets one attribute hold more than one modifier, though every entry in
        // bootstrap lists distinct attributes.
        Multimap<Attribute, AttributeModifier> multimap = HashMultimap.create();
        // The loop stops at the shorter side: with three attributes and two values it logs the
        // warning above and registers only the first two, dropping the third attribute.
        for (int i = 0; i < Math.min(attributelist.size(), value.length); i++) {
            addAttributeModifier(attributelist.get(i), value[i], multimap, ArtName);
        }
        // Every entry reaches the context even if the multimap ended up empty, e.g. when all
        // values are zero.
        context.m_255272_(key, new ArtAttributeInstance(true_essence, malignantAura, xiuliantime, conflictitem, spiritualroottag, realmtag, keyitem, multimap));
    }

    /**
     * Builds a single additive modifier and adds it to the shared multimap.
     */
    private static void addAttributeModifier(Attribute attribute, double amount, Multimap<Attribute, AttributeModifier> multimap, String artName) {
        // A zero bonus adds no modifier at all, so that attribute is absent from the art's
        // multimap rather than present with 0.
        if (amount == 0) return;
        // nameUUIDFromBytes gives a fixed name-based UUID for the string attributeId:artName, so
        // the same attribute in the same art always gets the same ID across runs, and two entries
        // for one attribute in one art would share that ID.
        multimap.put(attribute, new AttributeModifier(UUID.nameUUIDFromBytes((attribute.m_22087_()+":"+ artName).getBytes(StandardCharsets.UTF_8)), artName, amount, AttributeModifier.Operation.ADDITION));
    }
}
