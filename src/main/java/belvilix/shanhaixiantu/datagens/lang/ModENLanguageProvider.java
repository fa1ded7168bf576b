/*
 * Generates the English (en_us) language file for the shanhaixiantu namespace by pairing
 * translation keys with display strings when data generation runs this provider. addTranslations
 * is the single entry point. It fills in guide pages, attribute names and descriptions, realm,
 * root, art, tag and physique entries, then items, blocks, effects, entities, spawn eggs, chat
 * messages and death messages. Registry objects go straight to Forge's typed add overloads.
 * Resource keys, tag keys, attributes, spawn egg paths and damage types go through the private
 * helpers at the bottom, which build key strings and end in the inherited add(String, String).
 * Each key may be written once per run.
 */
package belvilix.shanhaixiantu.datagens.lang;

import belvilix.shanhaixiantu.attrubutes.art.ArtAttributeInstanceGen;
import belvilix.shanhaixiantu.attrubutes.physiquetype.PhysiqueTypeAttributeInstanceGen;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstanceGen;
import belvilix.shanhaixiantu.attrubutes.spiritualroot.SpiritualRootAttributeInstanceGen;
import belvilix.shanhaixiantu.blocks.BlockRegistries;
import belvilix.shanhaixiantu.datagens.damagetype.DamageTypeProvider;
import belvilix.shanhaixiantu.datagens.tag.RealmTagsProvider;
import belvilix.shanhaixiantu.entity.EntityRigisters;
import belvilix.shanhaixiantu.items.ItemsRegistries;
import belvilix.shanhaixiantu.mobeffect.MobEffectsRegisters;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.common.data.LanguageProvider;

/**
 * Subclasses Forge's LanguageProvider, which gathers key/value pairs into one map and writes them
 * out as a JSON lang file when the data generator runs it. This class only supplies the pairs;
 * reading and using them at runtime happens in the game client.
 */
public class ModENLanguageProvider extends LanguageProvider {
    /**
     * The mod id passed here picks the assets folder the lang file is written to. It must match
     * the namespace hard-coded in addspawnegg and in the raw item keys further down, or those
     * entries land under keys no object of this mod uses. en_us selects the English locale file
     * name.
     */
    public ModENLanguageProvider(final PackOutput output) {
        super(output, "shanhaixiantu", "en_us");
    }

    /**
     * Called by the base provider when it runs. The order of the calls does not matter for the
     * output as long as no key repeats. The inherited add(String, String) throws
     * IllegalStateException on a key it already holds, which aborts data generation. So a new
     * entry whose key is also produced by another line, or by two helpers resolving to the same
     * string, breaks the whole run rather than overwriting.
     */
    @Override
    protected void addTranslations() {
        // The bare mod id is used as a key of its own. Values here use the legacy section-sign
        // formatting codes, where the character after § picks a colour; §6 is gold.
        add("shanhaixiantu", "§6Shan Hai Xian Tu III");
        // Keys from here to the guide pages are literal Chinese strings rather than dotted ids.
        // Whatever code looks them up must pass the same characters exactly, or the client shows
        // the raw key instead of this text.
        add("玩法介绍主题", "§6Shan Hai Xian Tu III Gameplay Guide");
        // First page of the gameplay guide. Each \n starts a new line, each heading opens with §6
        // (gold) and §0 switches the following body text to black. The page is a single value
        // joined with +, so it stays one translation entry; splitting the text across entries
        // would need new keys and matching changes in the code that reads the pages.
        add("玩法介绍1页", "§6Basic Introduction:§0\n§6O Key:§0 Open attribute interface, view attribute descriptions directly\n" +
                "§6P Key:§0 Breakthrough realm\n" +
                "§6Z Key:§0 Condense alchemy fire\n" +
                "§6Awaken Spirit Vein:§0 Use the awakening stone gifted upon first joining the game to awaken spirit root, physique, talent, and comprehension. Death from lifespan depletion will randomly reset these, but obtaining multiple spirit roots and physiques becomes difficult\n" +
                "§6Breakthrough:§0 First breakthrough requires the cultivation method '§2Primordial Qi Return to Source Secret§0' and '§aMeditation Cushion§0' for meditation cultivation. The method can be crafted or found in secret realms\n" +
                "§6Early Game:§0 Breakthrough to Qi Refining, craft spirit armor and a magic weapon to defend against low-tier demon beasts\n" +
                "§6True Essence Acquisition:§0 Directly consume pills that increase True Essence, or automatically convert Spirit Desire into True Essence through meditation after cultivation\n" +
                "§6Vanilla Modifications:§0 Adapted vanilla attributes such as attack speed, armor, armor toughness. Default player attack speed is 0.5. Attack speed from weapons/tools directly affects the player\n" +
                "§6Demon Beasts:§0 Most vanilla monsters have been adapted. Check the §aBeast Compendium§0 for details. Killing them has a chance to drop corresponding demon cores\n" +
                "§6Cultivators:§0 Righteous cultivators only actively attack demonic cultivators and spawn in the Overworld during daytime. Demonic cultivators attack any creature and spawn in the Overworld at night. Different dimensions spawn cultivators of different realms. Killing them has a chance to drop corresponding realm pouches\n");
        // Second guide page, laid out like the first with gold headings and black body text. A
        // further page would need its own key as well as support in whatever code reads these page
        // keys.
        add("玩法介绍2页", "§6Artifact Refining & Alchemy:§0 Requires multi-block structures, integrated with JEI\n" +
                "§6Heavenly Tribulation:§0 Breakthrough to Golden Core, Nascent Soul, or Spirit Transformation automatically triggers heavenly tribulation. It's recommended to prepare well before advancing\n" +
                "§6Magic Weapons:§0 Different magic weapons have different active skills. Using a weapon above your realm will cause recoil damage\n");
        // Section titles for the three attribute modifier groups in the attribute calculation
        // view. The key suffixes name the modifier operations and the values are the headings the
        // player sees, so the keys must stay as the display code expects while the values can be
        // reworded freely.
        add("attribute.modifier.addition.title", "--------Base Value Addition--------");
        add("attribute.modifier.multiply_base.title", "--------Total Value Multiplication--------");
        add("attribute.modifier.multiply_total.title", "--------Independent Multiplication--------");
        // %s is filled with the computed final value passed as an argument when the text component
        // is built.
        add("attribute.modifier.finalvalue", "Final Value = %s");
        // The two key-mapping hints differ only in their trailing index; each %s receives the name
        // of the key to press, supplied where the hint is rendered.
        add("attribute.keymapping.description.0", "Press %s to show detailed attribute calculation");
        add("attribute.keymapping.description.1", "Press %s to show detailed attribute description");
        // addAttribute writes two entries per attribute: the name under the string returned by the
        // attribute's m_22087_, and the description under that string plus .description. If that
        // string were k, the keys written are k and k.description. Realm is read through get(),
        // while entries passed without get() (Qi_Blood, Physical_Attack, ATTACK_SPEED and others)
        // are already Attribute values, since the parameter type is Attribute.
        addAttribute(AttributeSHRegistries.Realm.get(), "Realm", "Current cultivation realm");
        addAttribute(AttributeSHRegistries.Qi_Blood, "Qi & Blood", "Health points");
        addAttribute(AttributeSHRegistries.Physical_Attack, "Physical Attack", "Direct attack damage");
        addAttribute(AttributeSHRegistries.ATTACK_SPEED, "Attack Speed", "Attack speed");
        addAttribute(AttributeSHRegistries.ENTITY_REACH.get(), "Attack Reach", "Attack distance");
        addAttribute(AttributeSHRegistries.BLOCK_REACH.get(), "Block Reach", "Interaction distance");
        // Numbers quoted in descriptions, such as 0.5 damage per point here, are player-facing
        // text only. Changing the text does not change the rule, and changing the rule elsewhere
        // leaves this text stale.
        addAttribute(AttributeSHRegistries.Physical_Defense, "Physical Defense", "Each point reduces 0.5 fixed physical damage");
        addAttribute(AttributeSHRegistries.Physical_Penetration.get(), "Physical Penetration", "Ignores fixed physical defense");
        addAttribute(AttributeSHRegistries.Magical_Attack.get(), "Magical Attack", "Direct spell attack damage");
        addAttribute(AttributeSHRegistries.Magical_Defense.get(), "Magical Defense", "Each point reduces 0.5 fixed spell damage");
        addAttribute(AttributeSHRegistries.Magical_Penetration.get(), "Magical Penetration", "Ignores fixed magical defense");
        addAttribute(AttributeSHRegistries.Physique, "Physique", "Reduces all damage by percentage");
        addAttribute(AttributeSHRegistries.Critical_Rate.get(), "Critical Rate", "Chance to deal critical damage");
        addAttribute(AttributeSHRegistries.Critical_Damage.get(), "Critical Damage", "Increases damage dealt by percentage");
        addAttribute(AttributeSHRegistries.Life_Steal.get(), "Life Steal", "Heals percentage of damage dealt");
        // Every 5 seconds is every 100 ticks at the standard 20 ticks per second.
        addAttribute(AttributeSHRegistries.Health_Regeneration.get(), "Health Regeneration", "Health restored every 5 seconds");
        addAttribute(AttributeSHRegistries.MOVEMENT_SPEED, "Movement Speed", "Movement speed");
        addAttribute(AttributeSHRegistries.True_Essence.get(), "True Essence", "Breakthrough when reaching maximum");
        addAttribute(AttributeSHRegistries.Max_True_Essence.get(), "Max True Essence", "Breakthrough when reaching maximum");
        addAttribute(AttributeSHRegistries.Cultivation_Speed.get(), "Cultivation Speed", "Efficiency of gaining True Essence");
        addAttribute(AttributeSHRegistries.Spiritual_Power.get(), "Spiritual Power", "Used to activate spells and magic weapons");
        addAttribute(AttributeSHRegistries.Max_Spiritual_Power.get(), "Max Spiritual Power", "Used to activate spells and magic weapons");
        addAttribute(AttributeSHRegistries.Spirit_Regeneration.get(), "Spirit Regeneration", "Spiritual power restored every 5 seconds");
        // 4000 ticks at 20 ticks per second is 200 seconds per point of age. The lifespan entry
        // below quotes the same rate.
        addAttribute(AttributeSHRegistries.Cultivation_Age.get(), "Cultivation Age", "Player's cultivation age, increases by 1 every 4000 ticks");
        addAttribute(AttributeSHRegistries.Lifespan.get(), "Lifespan", "Game over when lifespan reaches 0, decreases by 1 every 4000 ticks");
        // 1000 ticks at 20 ticks per second is one point every 50 seconds.
        addAttribute(AttributeSHRegistries.Divine_Sense.get(), "Divine Sense", "Used for meditation cultivation, increases by 1 every 1000 ticks");
        addAttribute(AttributeSHRegistries.Max_Divine_Sense.get(), "Max Divine Sense", "Used for meditation cultivation");
        addAttribute(AttributeSHRegistries.Intimacy.get(), "Intimacy", "Under development...");
        addAttribute(AttributeSHRegistries.Dao_Companion.get(), "Dao Companion", "Under development...");
        addAttribute(AttributeSHRegistries.Baleful_Aura.get(), "Baleful Aura", "Gained from killing cultivators, excessive amounts cause loss of sanity");
        // 200 ticks at 20 ticks per second is one point every 10 seconds.
        addAttribute(AttributeSHRegistries.Desire_Value.get(), "Spirit Desire", "Used for meditation to gain True Essence, increases by 1 every 200 ticks");
        addAttribute(AttributeSHRegistries.Max_Desire_Value.get(), "Max Spirit Desire", "Used for meditation to gain True Essence");
        addAttribute(AttributeSHRegistries.Spiritual_Root.get(), "Spirit Root", "More spirit roots require more True Essence for breakthrough, multiplied by 1.8 per additional root");
        addAttribute(AttributeSHRegistries.Physique_Type.get(), "Physique Type", "Provides special effects");
        addAttribute(AttributeSHRegistries.Talent.get(), "Talent", "Affects True Essence gain from meditation");
        addAttribute(AttributeSHRegistries.Comprehension.get(), "Comprehension", "Affects cultivation method efficiency");
        addAttribute(AttributeSHRegistries.Drug_Resistance.get(), "Drug Resistance", "Increases from certain pills, resets after breakthrough");
        addAttribute(AttributeSHRegistries.Max_Drug_Resistance.get(), "Max Drug Resistance", "Increases from certain pills, resets after breakthrough");
        // The skill attributes from here come in triples of experience, maximum experience and
        // level, and each XP/Max XP pair shares one description string. The Alchemy_* attributes
        // are labelled Artifact Refining, and the Pill_Refining_* ones carry the Alchemy labels.
        // Edits must therefore go by the attribute object, not by its field name.
        addAttribute(AttributeSHRegistries.Alchemy_Experience.get(), "Artifact Refining XP", "Gained from decomposing or refining artifacts");
        addAttribute(AttributeSHRegistries.Alchemy_Max_Experience.get(), "Max Artifact Refining XP", "Gained from decomposing or refining artifacts");
        // The level descriptions mix per-level and flat wording, such as +10% here and +10% per
        // level for alchemy. They are text only and do not set the bonus.
        addAttribute(AttributeSHRegistries.Alchemy_Level.get(), "Artifact Refining Level", "+10% refining success rate");
        addAttribute(AttributeSHRegistries.Pill_Refining.get(), "Alchemy XP", "Gained from refining pills");
        addAttribute(AttributeSHRegistries.Pill_Refining_Max_Experience.get(), "Max Alchemy XP", "Gained from refining pills");
        addAttribute(AttributeSHRegistries.Pill_Refining_Level.get(), "Alchemy Level", "+10% refining success rate per level");
        addAttribute(AttributeSHRegistries.Talisman_Drawing_Experience.get(), "Talisman Drawing XP", "Gained from drawing talismans");
        addAttribute(AttributeSHRegistries.Talisman_Drawing_Max_Experience.get(), "Max Talisman Drawing XP", "Gained from drawing talismans");
        addAttribute(AttributeSHRegistries.Talisman_Drawing_Level.get(), "Talisman Drawing Level", "Reduces talisman durability loss by 20% per level");
        addAttribute(AttributeSHRegistries.Formation_Array.get(), "Formation Array XP", "Gained from activating formations");
        addAttribute(AttributeSHRegistries.Formation_Array_Max_Experience.get(), "Max Formation Array XP", "Gained from activating formations");
        addAttribute(AttributeSHRegistries.Formation_Array_Level.get(), "Formation Array Level", "+20% formation effect per level");
        addAttribute(AttributeSHRegistries.Planting_Experience.get(), "Planting XP", "Gained from harvesting spirit herbs");
        addAttribute(AttributeSHRegistries.Planting_Max_Experience.get(), "Max Planting XP", "Gained from harvesting spirit herbs");
        addAttribute(AttributeSHRegistries.Planting_Level.get(), "Planting Level", "+10% seed drop chance per level");
        addAttribute(AttributeSHRegistries.Brewing_Experience.get(), "Brewing XP", "Gained from successful brewing");
        addAttribute(AttributeSHRegistries.Brewing_Max_Experience.get(), "Max Brewing XP", "Gained from successful brewing");
        addAttribute(AttributeSHRegistries.Brewing_Level.get(), "Brewing Level", "+20% success rate");
        addAttribute(AttributeSHRegistries.Ore_Prospecting_Experience.get(), "Ore Prospecting XP", "Gained from mining spirit stones");
        addAttribute(AttributeSHRegistries.Ore_Prospecting_Max_Experience.get(), "Max Ore Prospecting XP", "Gained from mining spirit stones");
        addAttribute(AttributeSHRegistries.Ore_Prospecting_Level.get(), "Ore Prospecting Level", "+10% mineral drop count");
        addAttribute(AttributeSHRegistries.Trading.get(), "Trading XP", "Gained from buying and selling items");
        addAttribute(AttributeSHRegistries.Trading_Max_Experience.get(), "Max Trading XP", "Gained from buying and selling items");
        addAttribute(AttributeSHRegistries.Trading_Level.get(), "Trading Level", "-5% purchase price per level");
        addAttribute(AttributeSHRegistries.Dismemberment_Experience.get(), "Dismemberment XP", "Gained from killing demon beasts");
        addAttribute(AttributeSHRegistries.Dismemberment_Max_Experience.get(), "Max Dismemberment XP", "Gained from killing demon beasts");
        addAttribute(AttributeSHRegistries.Dismemberment_Level.get(), "Dismemberment Level", "+10% demon core drop chance");
        addAttribute(AttributeSHRegistries.Hand_Speed_Experience.get(), "Hand Speed XP", "Gained from killing cultivators");
        addAttribute(AttributeSHRegistries.Hand_Speed_Max_Experience.get(), "Max Hand Speed XP", "Gained from killing cultivators");
        addAttribute(AttributeSHRegistries.Hand_Speed_Level.get(), "Hand Speed Level", "+10% pouch drop chance");
        // Last attribute entry. Its description names the P key, as does the first guide page, so
        // both texts should change together if that binding changes.
        addAttribute(AttributeSHRegistries.Breakthrough_chance.get(), "Breakthrough Chance", "Chance of successful realm breakthrough, press P when True Essence is full");
        // Realm instance entries go to whichever add overload matches each constant's static type.
        // Colour marks the major realm: §a Qi Refining, §b Foundation Establishment, §e Golden
        // Core, §d Nascent Soul, §c Spirit Transformation. The same mapping is reused for tags,
        // pouches, cultivators, spawn eggs and tiered blocks below, so a new realm should take its
        // colour from this list.
        add(RealmAttributeInstanceGen.lianqi1, "§aQi Refining Layer 1");
        add(RealmAttributeInstanceGen.lianqi2, "§aQi Refining Layer 2");
        add(RealmAttributeInstanceGen.lianqi3, "§aQi Refining Layer 3");
        add(RealmAttributeInstanceGen.lianqi4, "§aQi Refining Layer 4");
        add(RealmAttributeInstanceGen.lianqi5, "§aQi Refining Layer 5");
        add(RealmAttributeInstanceGen.lianqi6, "§aQi Refining Layer 6");
        add(RealmAttributeInstanceGen.lianqi7, "§aQi Refining Layer 7");
        add(RealmAttributeInstanceGen.lianqi8, "§aQi Refining Layer 8");
        add(RealmAttributeInstanceGen.lianqi9, "§aQi Refining Layer 9");
        add(RealmAttributeInstanceGen.lianqi10, "§aQi Refining Layer 10");
        add(RealmAttributeInstanceGen.lianqi11, "§aQi Refining Layer 11");
        add(RealmAttributeInstanceGen.lianqi12, "§aQi Refining Layer 12");
        // The thirteenth constant is shown as Perfection rather than Layer 13. Qi Refining
        // therefore has twelve numbered layers and a final stage, thirteen entries in all.
        add(RealmAttributeInstanceGen.lianqi13, "§aQi Refining Perfection");
        // Each later realm has four stages, Early, Mid, Late and Perfection, giving sixteen
        // entries from here to the end of Spirit Transformation.
        add(RealmAttributeInstanceGen.zhuji1, "§bFoundation Establishment Early");
        add(RealmAttributeInstanceGen.zhuji2, "§bFoundation Establishment Mid");
        add(RealmAttributeInstanceGen.zhuji3, "§bFoundation Establishment Late");
        add(RealmAttributeInstanceGen.zhuji4, "§bFoundation Establishment Perfection");
        add(RealmAttributeInstanceGen.jindan1, "§eGolden Core Early");
        add(RealmAttributeInstanceGen.jindan2, "§eGolden Core Mid");
        add(RealmAttributeInstanceGen.jindan3, "§eGolden Core Late");
        add(RealmAttributeInstanceGen.jindan4, "§eGolden Core Perfection");
        add(RealmAttributeInstanceGen.yuanying1, "§dNascent Soul Early");
        add(RealmAttributeInstanceGen.yuanying2, "§dNascent Soul Mid");
        add(RealmAttributeInstanceGen.yuanying3, "§dNascent Soul Late");
        add(RealmAttributeInstanceGen.yuanying4, "§dNascent Soul Perfection");
        add(RealmAttributeInstanceGen.huashen1, "§cSpirit Transformation Early");
        add(RealmAttributeInstanceGen.huashen2, "§cSpirit Transformation Mid");
        add(RealmAttributeInstanceGen.huashen3, "§cSpirit Transformation Late");
        add(RealmAttributeInstanceGen.huashen4, "§cSpirit Transformation Perfection");
        // A second set of realm constants with three stages per tier, shown as Tier 1 to Tier 5
        // and coloured with the same five realm colours. That makes fifteen entries across Early,
        // Mid and Late.
        add(RealmAttributeInstanceGen.phase_1_early, "§aTier 1 Early");
        add(RealmAttributeInstanceGen.phase_1_middle, "§aTier 1 Mid");
        add(RealmAttributeInstanceGen.phase_1_late, "§aTier 1 Late");
        add(RealmAttributeInstanceGen.phase_2_early, "§bTier 2 Early");
        add(RealmAttributeInstanceGen.phase_2_middle, "§bTier 2 Mid");
        add(RealmAttributeInstanceGen.phase_2_late, "§bTier 2 Late");
        add(RealmAttributeInstanceGen.phase_3_early, "§eTier 3 Early");
        add(RealmAttributeInstanceGen.phase_3_middle, "§eTier 3 Mid");
        add(RealmAttributeInstanceGen.phase_3_late, "§eTier 3 Late");
        add(RealmAttributeInstanceGen.phase_4_early, "§dTier 4 Early");
        add(RealmAttributeInstanceGen.phase_4_middle, "§dTier 4 Mid");
        add(RealmAttributeInstanceGen.phase_4_late, "§dTier 4 Late");
        add(RealmAttributeInstanceGen.phase_5_early, "§cTier 5 Early");
        add(RealmAttributeInstanceGen.phase_5_middle, "§cTier 5 Mid");
        add(RealmAttributeInstanceGen.phase_5_late, "§cTier 5 Late");
        // The five spirit roots, one colour each. §6 for Earth is the same gold used for headings
        // elsewhere.
        add(SpiritualRootAttributeInstanceGen.metal, "§eMetal");
        add(SpiritualRootAttributeInstanceGen.wood, "§aWood");
        add(SpiritualRootAttributeInstanceGen.water, "§bWater");
        add(SpiritualRootAttributeInstanceGen.fire, "§cFire");
        add(SpiritualRootAttributeInstanceGen.earth, "§6Earth");
        // Art (cultivation method) instance entries. §a marks single-volume arts in the first
        // group, §e, §d and §c mark volumes one to three of a series, §b marks the single-volume
        // arts of the second group, and §2 marks the starter method. The scroll items further down
        // carry the same display strings under their own keys, so a rename belongs in both lists.
        add(ArtAttributeInstanceGen.azure_deity_eternal_life_art, "Art: §aAzure Deity Eternal Life Art");
        add(ArtAttributeInstanceGen.south_blaze_purifying_flame_classic, "Art: §aSouth Blaze Purifying Flame Classic");
        add(ArtAttributeInstanceGen.golden_court_vast_virtue_sutra, "Art: §aGolden Court Vast Virtue Sutra");
        add(ArtAttributeInstanceGen.white_platinum_heaven_reaving_secret, "Art: §aWhite Platinum Heaven Reaving Secret");
        add(ArtAttributeInstanceGen.profound_dark_true_water_classic, "Art: §aProfound Dark True Water Classic");
        add(ArtAttributeInstanceGen.violet_firmament_thunder_evocation_scroll, "Art: §eViolet Firmament Thunder Evocation Scroll - Volume 1");
        add(ArtAttributeInstanceGen.violet_firmament_seal_condensation_scroll, "Art: §dViolet Firmament Seal Condensation Scroll - Volume 2");
        add(ArtAttributeInstanceGen.violet_firmament_thunder_pavilion_scroll, "Art: §cViolet Firmament Thunder Pavilion Scroll - Volume 3");
        // The constant names and display names need not match word for word, as with
        // body_calcinations shown as Body Refinement Volume. Find entries by constant, not by the
        // English text.
        add(ArtAttributeInstanceGen.great_sun_body_calcinations_scroll, "Art: §eGreat Sun Golden Crow Art - Body Refinement Volume");
        add(ArtAttributeInstanceGen.great_sun_embryo_nourishing_scroll, "Art: §dGreat Sun Golden Crow Art - Embryo Nourishing Volume");
        add(ArtAttributeInstanceGen.great_sun_golden_crow_scroll, "Art: §cGreat Sun Golden Crow Art - Golden Crow Volume");
        add(ArtAttributeInstanceGen.jade_tripod_frame_forging_scroll, "Art: §eJade Tripod Alchemy Body - Frame Forging Volume");
        add(ArtAttributeInstanceGen.jade_tripod_rune_inscription_scroll, "Art: §dJade Tripod Alchemy Body - Rune Inscription Volume");
        add(ArtAttributeInstanceGen.jade_tripod_veritable_form_scroll, "Art: §cJade Tripod Alchemy Body - Veritable Form Volume");
        add(ArtAttributeInstanceGen.lucid_wind_scroll, "Art: §eLucid Wind Radiant Moon Art - Lucid Wind Volume");
        add(ArtAttributeInstanceGen.radiant_moon_scroll, "Art: §dLucid Wind Radiant Moon Art - Radiant Moon Volume");
        add(ArtAttributeInstanceGen.lucid_wind_radiant_moon_realm_scroll, "Art: §cLucid Wind Radiant Moon Art - Realm Volume");
        add(ArtAttributeInstanceGen.bodhi_pith_scroll, "Art: §eBodhi Heart Lamp Art - Bodhi Pith Volume");
        add(ArtAttributeInstanceGen.bodhi_lamp_flame_scroll, "Art: §dBodhi Heart Lamp Art - Lamp Flame Volume");
        add(ArtAttributeInstanceGen.bodhi_lamp_realm_scroll, "Art: §cBodhi Heart Lamp Art - Lamp Realm Volume");
        add(ArtAttributeInstanceGen.withered_tree_demon_classic, "Art: §bWithered Tree Demon Classic");
        add(ArtAttributeInstanceGen.shadowed_spring_nether_flame_art, "Art: §bShadowed Spring Nether Flame Art");
        add(ArtAttributeInstanceGen.nine_yin_bleached_bone_sutra, "Art: §bNine Yin Bleached Bone Sutra");
        add(ArtAttributeInstanceGen.bloody_baleful_golden_edge_secret, "Art: §bBloody Baleful Golden Edge Secret");
        add(ArtAttributeInstanceGen.dark_water_mystic_ice_classic, "Art: §bDark Water Mystic Ice Classic");
        add(ArtAttributeInstanceGen.fiend_blood_thunder_evocation_scroll, "Art: §eHeaven Gorging Thunder Beast Art - Fiend Blood Volume");
        add(ArtAttributeInstanceGen.beast_seal_form_coagulation_scroll, "Art: §dHeaven Gorging Thunder Beast Art - Beast Seal Volume");
        add(ArtAttributeInstanceGen.heaven_gorging_thunder_beast_scroll, "Art: §cHeaven Gorging Thunder Beast Art - Thunder Beast Volume");
        add(ArtAttributeInstanceGen.lava_body_infusion_scroll, "Art: §eLava Demon Body Art - Lava Infusion Volume");
        add(ArtAttributeInstanceGen.molten_flame_core_scroll, "Art: §dLava Demon Body Art - Molten Core Volume");
        add(ArtAttributeInstanceGen.lava_demon_god_scroll, "Art: §cLava Demon Body Art - Lava Demon God Volume");
        add(ArtAttributeInstanceGen.gu_hatching_scroll, "Art: §eHundred Gu Soul Devouring Art - Gu Hatching Volume");
        add(ArtAttributeInstanceGen.man_gu_merging_unity_scroll, "Art: §dHundred Gu Soul Devouring Art - Man Gu Unity Volume");
        add(ArtAttributeInstanceGen.hundred_gu_demon_god_scroll, "Art: §cHundred Gu Soul Devouring Art - Hundred Gu Demon God Volume");
        add(ArtAttributeInstanceGen.heart_ensnaring_dew_scroll, "Art: §eEnsnaring Phantom Water Art - Heart Ensnaring Dew Volume");
        add(ArtAttributeInstanceGen.phantom_water_pool_coagulation_scroll, "Art: §dEnsnaring Phantom Water Art - Phantom Water Pool Volume");
        add(ArtAttributeInstanceGen.heaven_ensnaring_demon_god_scroll, "Art: §cEnsnaring Phantom Water Art - Heaven Ensnaring Demon God Volume");
        add(ArtAttributeInstanceGen.spirit_kindling_scroll, "Art: §eSpirit Kindling Demon Flame Art - Spirit Kindling Volume");
        add(ArtAttributeInstanceGen.fire_seed_scorching_scroll, "Art: §dSpirit Kindling Demon Flame Art - Fire Seed Volume");
        add(ArtAttributeInstanceGen.heaven_scorching_fire_demon_scroll, "Art: §cSpirit Kindling Demon Flame Art - Heaven Scorching Fire Demon Volume");
        // This name is the method the first guide page asks for before the first breakthrough. The
        // guide text, this entry and the matching scroll item entry should agree.
        add(ArtAttributeInstanceGen.primordial_qi_return_to_source_secret, "Art: §2Primordial Qi Return to Source Secret");
        // Realm tag entries, an Is form and a Has form for each of the five realms. The realm part
        // is coloured with the shared realm colours, and the text before the § keeps the default
        // colour.
        add(RealmTagsProvider.islianqi, "Is §aQi Refining");
        add(RealmTagsProvider.iszhuji, "Is §bFoundation Establishment");
        add(RealmTagsProvider.isjindan, "Is §eGolden Core");
        add(RealmTagsProvider.isyuanying, "Is §dNascent Soul");
        add(RealmTagsProvider.ishuashen, "Is §cSpirit Transformation");
        add(RealmTagsProvider.haslianqi, "Has §aQi Refining");
        add(RealmTagsProvider.haszhuji, "Has §bFoundation Establishment");
        add(RealmTagsProvider.hasjindan, "Has §eGolden Core");
        add(RealmTagsProvider.hasyuanying, "Has §dNascent Soul");
        add(RealmTagsProvider.hashuashen, "Has §cSpirit Transformation");

        // Items from here on use Forge's typed add overloads. These take the key from the object's
        // own description id, so no key string appears and the keys follow the registry names. The
        // ten magic weapons come in pairs per tier, coloured §a, §b, §e, §d, §c in realm order.
        add(ItemsRegistries.bamboo_sword_item.get(), "§aBamboo Sword");
        add(ItemsRegistries.soulfire_banner_item.get(), "§aSoulfire Banner");
        add(ItemsRegistries.coldironsword_item.get(), "§bCold Iron Sword");
        add(ItemsRegistries.thunderbell_item.get(), "§bThunder Bell");
        add(ItemsRegistries.armybreakerhalberd_item.get(), "§eArmy Breaker Halberd");
        add(ItemsRegistries.separationfirefan_item.get(), "§eSeparation Fire Fan");
        add(ItemsRegistries.starsmasherhammer_item.get(), "§dStar Smasher Hammer");
        add(ItemsRegistries.heavenlymirror_item.get(), "§dHeavenly Mirror");
        add(ItemsRegistries.worlddestroyerblade_item.get(), "§cWorld Destroyer Blade");
        add(ItemsRegistries.nineheavensbell_item.get(), "§cNine Heavens Bell");
        // No colour code, so the name keeps the default item name colour.
        add(ItemsRegistries.wanfajieshaoitem.get(), "Gameplay Guide");
        add(ItemsRegistries.awakening.get(), "§eAwakening Stone");
        // Labelled in red as a debug item, whatever its field name suggests.
        add(ItemsRegistries.awakeningall.get(), "§cDebug Item");
        add(ItemsRegistries.putuan.get(), "§aMeditation Cushion");
        // Pouch names put the faction prefix before the colour code, so only the realm part is
        // coloured. The five righteous and five demonic pouches follow the realm colour order.
        add(ItemsRegistries.zhengdao_pouchitem1.get(), "Righteous.§aQi Refining Pouch");
        add(ItemsRegistries.zhengdao_pouchitem2.get(), "Righteous.§bFoundation Establishment Pouch");
        add(ItemsRegistries.zhengdao_pouchitem3.get(), "Righteous.§eGolden Core Pouch");
        add(ItemsRegistries.zhengdao_pouchitem4.get(), "Righteous.§dNascent Soul Pouch");
        add(ItemsRegistries.zhengdao_pouchitem5.get(), "Righteous.§cSpirit Transformation Pouch");
        add(ItemsRegistries.modao_pouchitem1.get(), "Demonic.§aQi Refining Pouch");
        add(ItemsRegistries.modao_pouchitem2.get(), "Demonic.§bFoundation Establishment Pouch");
        add(ItemsRegistries.modao_pouchitem3.get(), "Demonic.§eGolden Core Pouch");
        add(ItemsRegistries.modao_pouchitem4.get(), "Demonic.§dNascent Soul Pouch");
        add(ItemsRegistries.modao_pouchitem5.get(), "Demonic.§cSpirit Transformation Pouch");
        // Both compendium items use the first-tier green. The guide page points players to the
        // Beast Compendium by this name.
        add(ItemsRegistries.monsterdiagramitem.get(), "§aBeast Compendium");
        add(ItemsRegistries.realmdiagramitem.get(), "§aRealm Compendium");

        // Mob effect names come from each effect's description id through Forge's MobEffect
        // overload. Colour here follows the kind of effect rather than a tier: §7 (grey) for the
        // three weakening effects and §4 (dark red) for the last two.
        add(MobEffectsRegisters.heavenly_mirror_reflect.get(), "§eHeavenly Mirror Reflect");
        add(MobEffectsRegisters.bleeding.get(), "§cBleeding");
        add(MobEffectsRegisters.burn.get(), "§cBurn");
        add(MobEffectsRegisters.armor_shred.get(), "§7Armor Shred");
        add(MobEffectsRegisters.paralysis.get(), "§7Paralysis");
        add(MobEffectsRegisters.weakness.get(), "§7Weakness");
        add(MobEffectsRegisters.poison.get(), "§2Poison");
        add(MobEffectsRegisters.celestialshacklemobeffect.get(), "§4Celestial Shackle");
        add(MobEffectsRegisters.stellar_force.get(), "§4Stellar Force");

        // Spirit gear is all §a, the first tier. The spirit stones and their ores step up §a, §b,
        // §e by grade, and the ores go through the Block overload rather than the Item one.
        add(ItemsRegistries.spirit_head.get(), "§aSpirit Helmet");
        add(ItemsRegistries.spirit_chest.get(), "§aSpirit Chestplate");
        add(ItemsRegistries.spirit_feet.get(), "§aSpirit Boots");
        add(ItemsRegistries.spirit_legs.get(), "§aSpirit Leggings");
        add(ItemsRegistries.spirit_axe.get(), "§aSpirit Axe");
        add(ItemsRegistries.spirit_hoe.get(), "§aSpirit Hoe");
        add(ItemsRegistries.spirit_pickaxe.get(), "§aSpirit Pickaxe");
        add(ItemsRegistries.spirit_shovel.get(), "§aSpirit Shovel");
        add(ItemsRegistries.spirit_sword.get(), "§aSpirit Sword");
        add(ItemsRegistries.spirit_stone_lowitem.get(), "§aLow-grade Spirit Stone");
        add(ItemsRegistries.spirit_stone_meditem.get(), "§bMedium-grade Spirit Stone");
        add(ItemsRegistries.spirit_stone_highitem.get(), "§eHigh-grade Spirit Stone");
        add(BlockRegistries.spirit_stone_low_ore.get(), "§aLow-grade Spirit Stone Ore");
        add(BlockRegistries.spirit_stone_med_ore.get(), "§bMedium-grade Spirit Stone Ore");
        add(BlockRegistries.spirit_stone_high_ore.get(), "§eHigh-grade Spirit Stone Ore");
        // Crafting materials coloured by tier from §a to §c.
        add(ItemsRegistries.eldbambitem.get(), "§aSpirit Bamboo");
        add(ItemsRegistries.wyrdthreaditem.get(), "§aSpirit Thread");
        add(ItemsRegistries.wintersteelitem.get(), "§bWinter Heart Steel");
        add(ItemsRegistries.skyforgedironitem.get(), "§eStellar Mystic Iron");
        add(ItemsRegistries.dawngolditem.get(), "§dRosy Dawn Immortal Gold");
        add(ItemsRegistries.runejadeitem.get(), "§cMystic Heart Jade");

        // Scroll items with the same display strings as the art instance entries above. Each list
        // keys a different object, so the text is stored twice and both copies must be edited
        // together.
        add(ItemsRegistries.azure_deity_eternal_life_art.get(), "Art: §aAzure Deity Eternal Life Art");
        add(ItemsRegistries.south_blaze_purifying_flame_classic.get(), "Art: §aSouth Blaze Purifying Flame Classic");
        add(ItemsRegistries.golden_court_vast_virtue_sutra.get(), "Art: §aGolden Court Vast Virtue Sutra");
        add(ItemsRegistries.white_platinum_heaven_reaving_secret.get(), "Art: §aWhite Platinum Heaven Reaving Secret");
        add(ItemsRegistries.profound_dark_true_water_classic.get(), "Art: §aProfound Dark True Water Classic");
        add(ItemsRegistries.violet_firmament_thunder_evocation_scroll.get(), "Art: §eViolet Firmament Thunder Evocation Scroll - Volume 1");
        add(ItemsRegistries.violet_firmament_seal_condensation_scroll.get(), "Art: §dViolet Firmament Seal Condensation Scroll - Volume 2");
        add(ItemsRegistries.violet_firmament_thunder_pavilion_scroll.get(), "Art: §cViolet Firmament Thunder Pavilion Scroll - Volume 3");
        add(ItemsRegistries.great_sun_body_calcinations_scroll.get(), "Art: §eGreat Sun Golden Crow Art - Body Refinement Volume");
        add(ItemsRegistries.great_sun_embryo_nourishing_scroll.get(), "Art: §dGreat Sun Golden Crow Art - Embryo Nourishing Volume");
        add(ItemsRegistries.great_sun_golden_crow_scroll.get(), "Art: §cGreat Sun Golden Crow Art - Golden Crow Volume");
        add(ItemsRegistries.jade_tripod_frame_forging_scroll.get(), "Art: §eJade Tripod Alchemy Body - Frame Forging Volume");
        add(ItemsRegistries.jade_tripod_rune_inscription_scroll.get(), "Art: §dJade Tripod Alchemy Body - Rune Inscription Volume");
        add(ItemsRegistries.jade_tripod_veritable_form_scroll.get(), "Art: §cJade Tripod Alchemy Body - Veritable Form Volume");
        add(ItemsRegistries.lucid_wind_scroll.get(), "Art: §eLucid Wind Radiant Moon Art - Lucid Wind Volume");
        add(ItemsRegistries.radiant_moon_scroll.get(), "Art: §dLucid Wind Radiant Moon Art - Radiant Moon Volume");
        add(ItemsRegistries.lucid_wind_radiant_moon_realm_scroll.get(), "Art: §cLucid Wind Radiant Moon Art - Realm Volume");
        add(ItemsRegistries.bodhi_pith_scroll.get(), "Art: §eBodhi Heart Lamp Art - Bodhi Pith Volume");
        add(ItemsRegistries.bodhi_lamp_flame_scroll.get(), "Art: §dBodhi Heart Lamp Art - Lamp Flame Volume");
        add(ItemsRegistries.bodhi_lamp_realm_scroll.get(), "Art: §cBodhi Heart Lamp Art - Lamp Realm Volume");
        add(ItemsRegistries.withered_tree_demon_classic.get(), "Art: §bWithered Tree Demon Classic");
        add(ItemsRegistries.shadowed_spring_nether_flame_art.get(), "Art: §bShadowed Spring Nether Flame Art");
        add(ItemsRegistries.nine_yin_bleached_bone_sutra.get(), "Art: §bNine Yin Bleached Bone Sutra");
        add(ItemsRegistries.bloody_baleful_golden_edge_secret.get(), "Art: §bBloody Baleful Golden Edge Secret");
        add(ItemsRegistries.dark_water_mystic_ice_classic.get(), "Art: §bDark Water Mystic Ice Classic");
        add(ItemsRegistries.fiend_blood_thunder_evocation_scroll.get(), "Art: §eHeaven Gorging Thunder Beast Art - Fiend Blood Volume");
        add(ItemsRegistries.beast_seal_form_coagulation_scroll.get(), "Art: §dHeaven Gorging Thunder Beast Art - Beast Seal Volume");
        add(ItemsRegistries.heaven_gorging_thunder_beast_scroll.get(), "Art: §cHeaven Gorging Thunder Beast Art - Thunder Beast Volume");
        add(ItemsRegistries.lava_body_infusion_scroll.get(), "Art: §eLava Demon Body Art - Lava Infusion Volume");
        add(ItemsRegistries.molten_flame_core_scroll.get(), "Art: §dLava Demon Body Art - Molten Core Volume");
        add(ItemsRegistries.lava_demon_god_scroll.get(), "Art: §cLava Demon Body Art - Lava Demon God Volume");
        add(ItemsRegistries.gu_hatching_scroll.get(), "Art: §eHundred Gu Soul Devouring Art - Gu Hatching Volume");
        add(ItemsRegistries.man_gu_merging_unity_scroll.get(), "Art: §dHundred Gu Soul Devouring Art - Man Gu Unity Volume");
        add(ItemsRegistries.hundred_gu_demon_god_scroll.get(), "Art: §cHundred Gu Soul Devouring Art - Hundred Gu Demon God Volume");
        add(ItemsRegistries.heart_ensnaring_dew_scroll.get(), "Art: §eEnsnaring Phantom Water Art - Heart Ensnaring Dew Volume");
        add(ItemsRegistries.phantom_water_pool_coagulation_scroll.get(), "Art: §dEnsnaring Phantom Water Art - Phantom Water Pool Volume");
        add(ItemsRegistries.heaven_ensnaring_demon_god_scroll.get(), "Art: §cEnsnaring Phantom Water Art - Heaven Ensnaring Demon God Volume");
        add(ItemsRegistries.spirit_kindling_scroll.get(), "Art: §eSpirit Kindling Demon Flame Art - Spirit Kindling Volume");
        add(ItemsRegistries.fire_seed_scorching_scroll.get(), "Art: §dSpirit Kindling Demon Flame Art - Fire Seed Volume");
        add(ItemsRegistries.heaven_scorching_fire_demon_scroll.get(), "Art: §cSpirit Kindling Demon Flame Art - Heaven Scorching Fire Demon Volume");
        add(ItemsRegistries.primordial_qi_return_to_source_secret.get(), "Art: §2Primordial Qi Return to Source Secret");

        // Forty pills, eight per tier across five tiers. Colour follows a pill's slot within its
        // tier rather than the tier: §4 first, §d for the next two, then §b, §6, §e, §a and §b
        // again. A new tier of pills keeps its colours matched to those slots.
        add(ItemsRegistries.stonesplit_dan.get(), "§4Stone Split Pill");
        add(ItemsRegistries.clotblood_dan.get(), "§dBlood Clot Pill");
        add(ItemsRegistries.hideskin_dan.get(), "§dTough Skin Pill");
        add(ItemsRegistries.qigather_dan.get(), "§bQi Gathering Pill");
        add(ItemsRegistries.qirefine_dan.get(), "§6Qi Refining Pill");
        add(ItemsRegistries.lifespan_dan.get(), "§eLifespan Extension Pill");
        add(ItemsRegistries.revive_dan.get(), "§aRevival Pill");
        add(ItemsRegistries.springwell_dan.get(), "§bSpirit Spring Pill");
        // Tier two starts here and repeats the colour pattern of tier one. Each later block of
        // eight does the same.
        add(ItemsRegistries.mountainbreak_dan.get(), "§4Mountain Break Pill");
        add(ItemsRegistries.turtlebreathe_dan.get(), "§dTurtle Breath Pill");
        add(ItemsRegistries.darkarmor_dan.get(), "§dDark Armor Pill");
        add(ItemsRegistries.spiritsea_dan.get(), "§bSpirit Sea Pill");
        add(ItemsRegistries.foundation_dan.get(), "§6Foundation Establishment Pill");
        add(ItemsRegistries.evergreen_dan.get(), "§eEvergreen Pill");
        add(ItemsRegistries.bloodlotus_dan.get(), "§aBlood Lotus Pill");
        add(ItemsRegistries.soulmend_dan.get(), "§bSoul Mending Pill");
        add(ItemsRegistries.thunderstrike_dan.get(), "§4Thunder Strike Pill");
        add(ItemsRegistries.dragonblood_dan.get(), "§dDragon Blood Pill");
        add(ItemsRegistries.diamondbody_dan.get(), "§dDiamond Body Pill");
        add(ItemsRegistries.purplemansion_dan.get(), "§bPurple Mansion Pill");
        add(ItemsRegistries.skydust_dan.get(), "§6Sky Dust Pill");
        add(ItemsRegistries.youthkeep_dan.get(), "§eYouth Preservation Pill");
        add(ItemsRegistries.ninesoul_dan.get(), "§aNine Cycle Soul Revival Pill");
        add(ItemsRegistries.spiritgather_dan.get(), "§bSpirit Gathering Pill");
        add(ItemsRegistries.starbreak_dan.get(), "§4Star Break Pill");
        add(ItemsRegistries.goldimmortal_dan.get(), "§dImmortal Golden Pill");
        add(ItemsRegistries.primalarmor_dan.get(), "§dPrimal Armor Pill");
        add(ItemsRegistries.greatvoid_dan.get(), "§bGreat Void Pill");
        add(ItemsRegistries.godrise_dan.get(), "§6Spirit Transformation Pill");
        add(ItemsRegistries.longevity_dan.get(), "§eLongevity Pill");
        add(ItemsRegistries.rebirth_dan.get(), "§aRebirth Pill");
        add(ItemsRegistries.marrow_dan.get(), "§bSpirit Marrow Pill");
        add(ItemsRegistries.godslay_dan.get(), "§4God Slay Pill");
        add(ItemsRegistries.primordial_dan.get(), "§dPrimordial Pill");
        add(ItemsRegistries.chaosarmor_dan.get(), "§dChaos Armor Pill");
        add(ItemsRegistries.cosmos_dan.get(), "§bCosmos Pill");
        add(ItemsRegistries.ascend_dan.get(), "§6Ascension Pill");
        add(ItemsRegistries.eternal_dan.get(), "§eEternal Pill");
        add(ItemsRegistries.samsara_dan.get(), "§aSamsara Pill");
        add(ItemsRegistries.originspirit_dan.get(), "§bPrimal Origin Spirit Pill");

        // Weapon diagrams reuse each weapon's colour and name with a - Diagram suffix.
        add(ItemsRegistries.bamboo_sword_diagram.get(), "§aBamboo Sword - Diagram");
        add(ItemsRegistries.soulfire_banner_diagram.get(), "§aSoulfire Banner - Diagram");
        add(ItemsRegistries.coldironsword_diagram.get(), "§bCold Iron Sword - Diagram");
        add(ItemsRegistries.thunderbell_diagram.get(), "§bThunder Bell - Diagram");
        add(ItemsRegistries.armybreakerhalberd_diagram.get(), "§eArmy Breaker Halberd - Diagram");
        add(ItemsRegistries.starsmasherhammer_diagram.get(), "§dStar Smasher Hammer - Diagram");
        add(ItemsRegistries.worlddestroyerblade_diagram.get(), "§cWorld Destroyer Blade - Diagram");

        // Formula entries follow the pill list in the same order and colours with a - Formula
        // suffix. A renamed pill needs its formula line changed to match.
        add(ItemsRegistries.stonesplit_danfang.get(), "§4Stone Split Pill - Formula");
        add(ItemsRegistries.clotblood_danfang.get(), "§dBlood Clot Pill - Formula");
        add(ItemsRegistries.hideskin_danfang.get(), "§dTough Skin Pill - Formula");
        add(ItemsRegistries.qigather_danfang.get(), "§bQi Gathering Pill - Formula");
        add(ItemsRegistries.qirefine_danfang.get(), "§6Qi Refining Pill - Formula");
        add(ItemsRegistries.lifespan_danfang.get(), "§eLifespan Extension Pill - Formula");
        add(ItemsRegistries.revive_danfang.get(), "§aRevival Pill - Formula");
        add(ItemsRegistries.springwell_danfang.get(), "§bSpirit Spring Pill - Formula");
        add(ItemsRegistries.mountainbreak_danfang.get(), "§4Mountain Break Pill - Formula");
        add(ItemsRegistries.turtlebreathe_danfang.get(), "§dTurtle Breath Pill - Formula");
        add(ItemsRegistries.darkarmor_danfang.get(), "§dDark Armor Pill - Formula");
        add(ItemsRegistries.spiritsea_danfang.get(), "§bSpirit Sea Pill - Formula");
        add(ItemsRegistries.foundation_danfang.get(), "§6Foundation Establishment Pill - Formula");
        add(ItemsRegistries.evergreen_danfang.get(), "§eEvergreen Pill - Formula");
        add(ItemsRegistries.bloodlotus_danfang.get(), "§aBlood Lotus Pill - Formula");
        add(ItemsRegistries.soulmend_danfang.get(), "§bSoul Mending Pill - Formula");
        add(ItemsRegistries.thunderstrike_danfang.get(), "§4Thunder Strike Pill - Formula");
        add(ItemsRegistries.dragonblood_danfang.get(), "§dDragon Blood Pill - Formula");
        add(ItemsRegistries.diamondbody_danfang.get(), "§dDiamond Body Pill - Formula");
        add(ItemsRegistries.purplemansion_danfang.get(), "§bPurple Mansion Pill - Formula");
        add(ItemsRegistries.skydust_danfang.get(), "§6Sky Dust Pill - Formula");
        add(ItemsRegistries.youthkeep_danfang.get(), "§eYouth Preservation Pill - Formula");
        add(ItemsRegistries.ninesoul_danfang.get(), "§aNine Cycle Soul Revival Pill - Formula");
        add(ItemsRegistries.spiritgather_danfang.get(), "§bSpirit Gathering Pill - Formula");
        add(ItemsRegistries.starbreak_danfang.get(), "§4Star Break Pill - Formula");
        add(ItemsRegistries.goldimmortal_danfang.get(), "§dImmortal Golden Pill - Formula");
        add(ItemsRegistries.primalarmor_danfang.get(), "§dPrimal Armor Pill - Formula");
        add(ItemsRegistries.greatvoid_danfang.get(), "§bGreat Void Pill - Formula");
        add(ItemsRegistries.godrise_danfang.get(), "§6Spirit Transformation Pill - Formula");
        add(ItemsRegistries.longevity_danfang.get(), "§eLongevity Pill - Formula");
        add(ItemsRegistries.rebirth_danfang.get(), "§aRebirth Pill - Formula");
        add(ItemsRegistries.marrow_danfang.get(), "§bSpirit Marrow Pill - Formula");
        add(ItemsRegistries.godslay_danfang.get(), "§4God Slay Pill - Formula");
        add(ItemsRegistries.primordial_danfang.get(), "§dPrimordial Pill - Formula");
        add(ItemsRegistries.chaosarmor_danfang.get(), "§dChaos Armor Pill - Formula");
        add(ItemsRegistries.cosmos_danfang.get(), "§bCosmos Pill - Formula");
        add(ItemsRegistries.ascend_danfang.get(), "§6Ascension Pill - Formula");
        add(ItemsRegistries.eternal_danfang.get(), "§eEternal Pill - Formula");
        add(ItemsRegistries.samsara_danfang.get(), "§aSamsara Pill - Formula");
        add(ItemsRegistries.originspirit_danfang.get(), "§bPrimal Origin Spirit Pill - Formula");

        // Tiered crafting blocks: five furnaces, five cauldrons and five alchemy fires. Each tier
        // is prefixed with its number and coloured §a, §b, §e, §d, §c in realm order.
        add(BlockRegistries.liandanlu1.get(), "§aTier 1 Alchemy Furnace: Spirit Gathering Furnace");
        add(BlockRegistries.liandanlu2.get(), "§bTier 2 Alchemy Furnace: Spirit Quenching Furnace");
        add(BlockRegistries.liandanlu3.get(), "§eTier 3 Alchemy Furnace: True Return Furnace");
        add(BlockRegistries.liandanlu4.get(), "§dTier 4 Alchemy Furnace: Myriad Manifestation Furnace");
        add(BlockRegistries.liandanlu5.get(), "§cTier 5 Alchemy Furnace: Primordial Chaos Furnace");
        add(BlockRegistries.lianqiding1.get(), "§aTier 1 Refining Cauldron: Quenching Cauldron");
        add(BlockRegistries.lianqiding2.get(), "§bTier 2 Refining Cauldron: Hundred Refinements Cauldron");
        add(BlockRegistries.lianqiding3.get(), "§eTier 3 Refining Cauldron: Spirit Resonance Cauldron");
        add(BlockRegistries.lianqiding4.get(), "§dTier 4 Refining Cauldron: Creation Cauldron");
        add(BlockRegistries.lianqiding5.get(), "§cTier 5 Refining Cauldron: Infinite Cauldron");
        add(BlockRegistries.fire_danblock1.get(), "§aTier 1 Alchemy Fire: Azure Wood Flame");
        add(BlockRegistries.fire_danblock2.get(), "§bTier 2 Alchemy Fire: Mystic Ice Cold Flame");
        add(BlockRegistries.fire_danblock3.get(), "§eTier 3 Alchemy Fire: Earth Bearing Flame");
        add(BlockRegistries.fire_danblock4.get(), "§dTier 4 Alchemy Fire: Violet Star Flame");
        add(BlockRegistries.fire_danblock5.get(), "§cTier 5 Alchemy Fire: Primal Crimson Flame");
        // Spirit Soil has no tier number and uses the first-tier colour.
        add(BlockRegistries.lingdirblock.get(), "§aSpirit Soil");


        // Twenty plant blocks, four per tier in realm colours. Herb blocks are labelled with a -
        // Seed suffix, and the four fruit blocks keep a plain name.
        add(BlockRegistries.silvermoon_flower.get(), "§aSilvermoon Flower - Seed");
        add(BlockRegistries.moonmark_fruit.get(), "§aMoonmark Fruit");
        add(BlockRegistries.perseverance_grass.get(), "§aPerseverance Grass - Seed");
        add(BlockRegistries.light_spirit_grass.get(), "§aLight Spirit Grass - Seed");
        add(BlockRegistries.flowing_dong_grass.get(), "§bFlowing Dong Grass - Seed");
        add(BlockRegistries.jadelike_fruit.get(), "§bJade-like Fruit");
        add(BlockRegistries.red_twine_grass.get(), "§bRed Twine Grass - Seed");
        add(BlockRegistries.dragonvein_grass.get(), "§bDragon Vein Grass - Seed");
        add(BlockRegistries.snow_crystal_flower.get(), "§eSnow Crystal Flower - Seed");
        add(BlockRegistries.starleaf_fruit.get(), "§eStar Leaf Fruit");
        add(BlockRegistries.bodhi_flower.get(), "§eBodhi Flower - Seed");
        add(BlockRegistries.ice_essence_lotus.get(), "§eIce Essence Lotus - Seed");
        add(BlockRegistries.blood_bodhi.get(), "§dBlood Bodhi - Seed");
        add(BlockRegistries.spiritlike_fruit.get(), "§dSpirit-like Fruit");
        add(BlockRegistries.yin_coagulation_grass.get(), "§dYin Coagulation Grass - Seed");
        add(BlockRegistries.fire_spirit_lotus.get(), "§dFire Spirit Lotus - Seed");
        add(BlockRegistries.earthcore_fire_lotus.get(), "§cEarth Core Fire Lotus - Seed");
        add(BlockRegistries.rotbone_spirit_flower.get(), "§cRot Bone Spirit Flower - Seed");
        add(BlockRegistries.marvelous_down_chrysanthemum.get(), "§cMarvelous Down Chrysanthemum - Seed");
        add(BlockRegistries.earthcore_essence_nectar.get(), "§cEarth Core Essence Nectar - Seed");

        // The four trees share their names with the four fruit blocks above, one per tier from §a
        // to §d. Saplings, logs and leaves follow in separate groups in the same order.
        add(BlockRegistries.moonmark_sapling.get(), "§aMoonmark Wood - Sapling");
        add(BlockRegistries.jadelike_sapling.get(), "§bJade-like Nanmu - Sapling");
        add(BlockRegistries.starleaf_sapling.get(), "§eStar Leaf Pine - Sapling");
        add(BlockRegistries.spiritlike_sapling.get(), "§dSpirit-like Wood - Sapling");

        add(BlockRegistries.moonmark_log.get(), "§aMoonmark Wood - Log");
        add(BlockRegistries.jadelike_log.get(), "§bJade-like Nanmu - Log");
        add(BlockRegistries.starleaf_log.get(), "§eStar Leaf Pine - Log");
        add(BlockRegistries.spiritlike_log.get(), "§dSpirit-like Wood - Log");

        add(BlockRegistries.moonmark_leaves.get(), "§aMoonmark Wood - Leaves");
        add(BlockRegistries.jadelike_leaves.get(), "§bJade-like Nanmu - Leaves");
        add(BlockRegistries.starleaf_leaves.get(), "§eStar Leaf Pine - Leaves");
        add(BlockRegistries.spiritlike_leaves.get(), "§dSpirit-like Wood - Leaves");

        // Raw keys for the harvested herb items, with the same paths as the plant blocks but
        // without the - Seed suffix. They are written in the item.<mod id>.<path> form of item
        // description ids, so the namespace must match the constructor's mod id. Block description
        // ids start with block., so these keys do not collide with the plant block entries of the
        // same path.
        add("item.shanhaixiantu.silvermoon_flower", "§aSilvermoon Flower");
        add("item.shanhaixiantu.moonmark_fruit", "§aMoonmark Fruit");
        add("item.shanhaixiantu.perseverance_grass", "§aPerseverance Grass");
        add("item.shanhaixiantu.light_spirit_grass", "§aLight Spirit Grass");
        add("item.shanhaixiantu.flowing_dong_grass", "§bFlowing Dong Grass");
        add("item.shanhaixiantu.jadelike_fruit", "§bJade-like Fruit");
        add("item.shanhaixiantu.red_twine_grass", "§bRed Twine Grass");
        add("item.shanhaixiantu.dragonvein_grass", "§bDragon Vein Grass");
        add("item.shanhaixiantu.snow_crystal_flower", "§eSnow Crystal Flower");
        add("item.shanhaixiantu.starleaf_fruit", "§eStar Leaf Fruit");
        add("item.shanhaixiantu.bodhi_flower", "§eBodhi Flower");
        add("item.shanhaixiantu.ice_essence_lotus", "§eIce Essence Lotus");
        add("item.shanhaixiantu.blood_bodhi", "§dBlood Bodhi");
        add("item.shanhaixiantu.spiritlike_fruit", "§dSpirit-like Fruit");
        add("item.shanhaixiantu.yin_coagulation_grass", "§dYin Coagulation Grass");
        add("item.shanhaixiantu.fire_spirit_lotus", "§dFire Spirit Lotus");
        add("item.shanhaixiantu.earthcore_fire_lotus", "§cEarth Core Fire Lotus");
        add("item.shanhaixiantu.rotbone_spirit_flower", "§cRot Bone Spirit Flower");
        add("item.shanhaixiantu.marvelous_down_chrysanthemum", "§cMarvelous Down Chrysanthemum");
        add("item.shanhaixiantu.earthcore_essence_nectar", "§cEarth Core Essence Nectar");


        // Demon cores, one per tier, coloured in realm order. These are the drops the first guide
        // page says demon beasts may leave.
        add(ItemsRegistries.demon_core_tier_1.get(), "§aTier 1 - Spirit Core");
        add(ItemsRegistries.demon_core_tier_2.get(), "§bTier 2 - Water Condensing Core");
        add(ItemsRegistries.demon_core_tier_3.get(), "§eTier 3 - Golden Marrow Core");
        add(ItemsRegistries.demon_core_tier_4.get(), "§dTier 4 - Mystic Heaven Core");
        add(ItemsRegistries.demon_core_tier_5.get(), "§cTier 5 - Nirvana Core");


        // Entity names through Forge's EntityType overload. The five righteous cultivators share
        // one name and differ only in colour, which is the only hint of their realm in the name.
        add(EntityRigisters.zhengdao_cultivator_entity_lianqi.get(), "§aRighteous Cultivator");
        add(EntityRigisters.zhengdao_cultivator_entity_zhuji.get(), "§bRighteous Cultivator");
        add(EntityRigisters.zhengdao_cultivator_entity_jindan.get(), "§eRighteous Cultivator");
        add(EntityRigisters.zhengdao_cultivator_entity_yuanying.get(), "§dRighteous Cultivator");
        add(EntityRigisters.zhengdao_cultivator_entity_huashen.get(), "§cRighteous Cultivator");

        // Demonic cultivators follow the same pattern as the righteous ones, five realms and one
        // shared name.
        add(EntityRigisters.modao_cultivator_entity_lianqi.get(), "§aDemonic Cultivator");
        add(EntityRigisters.modao_cultivator_entity_zhuji.get(), "§bDemonic Cultivator");
        add(EntityRigisters.modao_cultivator_entity_jindan.get(), "§eDemonic Cultivator");
        add(EntityRigisters.modao_cultivator_entity_yuanying.get(), "§dDemonic Cultivator");
        add(EntityRigisters.modao_cultivator_entity_huashen.get(), "§cDemonic Cultivator");

        // Spawn egg keys are built by addspawnegg from the string reached through each entity's
        // getId() and m_135815_. Each egg key is therefore tied to its entity's id, and renaming
        // an entity changes the key too. Unlike the entity names, the realm is spelled out here as
        // an uncoloured prefix.
        addspawnegg(EntityRigisters.zhengdao_cultivator_entity_lianqi.getId().m_135815_(), "Qi Refining: §aRighteous Cultivator Spawn Egg");
        addspawnegg(EntityRigisters.zhengdao_cultivator_entity_zhuji.getId().m_135815_(), "Foundation Establishment: §bRighteous Cultivator Spawn Egg");
        addspawnegg(EntityRigisters.zhengdao_cultivator_entity_jindan.getId().m_135815_(), "Golden Core: §eRighteous Cultivator Spawn Egg");
        addspawnegg(EntityRigisters.zhengdao_cultivator_entity_yuanying.getId().m_135815_(), "Nascent Soul: §dRighteous Cultivator Spawn Egg");
        addspawnegg(EntityRigisters.zhengdao_cultivator_entity_huashen.getId().m_135815_(), "Spirit Transformation: §cRighteous Cultivator Spawn Egg");

        addspawnegg(EntityRigisters.modao_cultivator_entity_lianqi.getId().m_135815_(), "Qi Refining: §aDemonic Cultivator Spawn Egg");
        addspawnegg(EntityRigisters.modao_cultivator_entity_zhuji.getId().m_135815_(), "Foundation Establishment: §bDemonic Cultivator Spawn Egg");
        addspawnegg(EntityRigisters.modao_cultivator_entity_jindan.getId().m_135815_(), "Golden Core: §eDemonic Cultivator Spawn Egg");
        addspawnegg(EntityRigisters.modao_cultivator_entity_yuanying.getId().m_135815_(), "Nascent Soul: §dDemonic Cultivator Spawn Egg");
        addspawnegg(EntityRigisters.modao_cultivator_entity_huashen.getId().m_135815_(), "Spirit Transformation: §cDemonic Cultivator Spawn Egg");

        // Entities for weapon skills and heavenly tribulation. Skill names take the colour of the
        // weapon they belong to, so the skill of a §b weapon is §b as well; the two tribulation
        // entries use §c.
        add(EntityRigisters.Bamboo_Sword_Entity.get(), "§aBamboo Triple Slash");
        add(EntityRigisters.Soulfire_Banner_Entity.get(), "§aSoulfire Art");
        add(EntityRigisters.armor_breaker_slash_entity.get(), "§bArmor Breaker Slash");
        add(EntityRigisters.thunderbell_entity.get(), "§bThunder Resonance");
        add(EntityRigisters.armybreakerhalberd_entity.get(), "§eArmy Breaker Charge");
        add(EntityRigisters.separationfirefan_entity.get(), "§eFlame Storm");
        add(EntityRigisters.star_breaker_strike_entity.get(), "§dStar Breaker Strike");
        add(EntityRigisters.world_ender_slash_entity.get(), "§cWorld Ender Slash");
        add(EntityRigisters.nineheavensbell_entity.get(), "§cNine Heavens Soul Quell");
        add(EntityRigisters.heavenly_tribulation_entity.get(), "§cHeavenly Tribulation Aura");
        add(EntityRigisters.heavenly_tribulation_lightningbolt_entity.get(), "§cHeavenly Tribulation");

        // Physique entries use the three-argument helper, which stores a name under the key's
        // string and a description under that string plus .description. Colour sets the rank and
        // is applied to both texts: §6 for the first four, §d for one, §e for the next three, §a
        // for the six after that, and §8 (dark grey) for the common physique.
        add(PhysiqueTypeAttributeInstanceGen.Primeval_Saint_Body, "§6Primeval Saint Body", "§6Unrivaled physical body, qi and blood like a dragon. At great completion, can shatter stars with bare hands, but cultivation costs are enormous and difficult to awaken early");
        add(PhysiqueTypeAttributeInstanceGen.Chaos_Body, "§6Chaos Body", "§6Born in harmony with the great Dao, can derive all things. No cultivation bottlenecks, vast spiritual power, immune to most negative effects");
        add(PhysiqueTypeAttributeInstanceGen.Innate_Saint_Body_Dao_Fetus, "§6Innate Saint Body Dao Fetus", "§6Combines physical body and Dao fetus, excels in both physical and spell cultivation. Comprehension speed is extremely fast");
        add(PhysiqueTypeAttributeInstanceGen.Dragon_Phoenix_Body, "§6Dragon Phoenix Body", "§6Possesses both dragon and phoenix bloodlines, excels in both physical and spell cultivation. A legendary perfect physique");
        add(PhysiqueTypeAttributeInstanceGen.Stellar_Saint_Body, "§dStellar Saint Body", "§dCan draw upon stellar power to temper the body. Combat power doubles at night, can command starlight");
        add(PhysiqueTypeAttributeInstanceGen.Imperishable_Body, "§eImperishable Body", "§eBody is extremely durable, can survive countless tribulations. Has certain advantages during tribulation");
        add(PhysiqueTypeAttributeInstanceGen.Eternal_Divine_Body, "§eEternal Divine Body", "§eBody is imperishable, lifespan far exceeds peers. Recovery ability is astonishing");
        add(PhysiqueTypeAttributeInstanceGen.Immortal_Bone_Physique, "§eImmortal Bone Physique", "§eBorn with an immortal bone containing Dao fragments, can use it to comprehend cultivation methods");
        // The five element bodies each match one of the five spirit roots defined above. Their
        // descriptions state that they grant the matching root.
        add(PhysiqueTypeAttributeInstanceGen.Gengjin_Body, "§aGengjin Body", "§aMetal spells +15% power, physical strength increased. Automatically grants corresponding spirit root");
        add(PhysiqueTypeAttributeInstanceGen.Qingmu_Body, "§aQingmu Body", "§aWood spells +15% power, health regeneration increased. Can communicate with plants. Automatically grants corresponding spirit root");
        add(PhysiqueTypeAttributeInstanceGen.Xuanshui_Body, "§aXuanshui Body", "§aWater spells +15% power, can move freely underwater, water escape acceleration. Automatically grants corresponding spirit root");
        add(PhysiqueTypeAttributeInstanceGen.Lihuo_Body, "§aLihuo Body", "§aFire spells +15% power, immune to low-tier fire damage, alchemy/refining bonus. Automatically grants corresponding spirit root");
        add(PhysiqueTypeAttributeInstanceGen.Houtu_Body, "§aHoutu Body", "§aEarth spells +15% power, defense increased. Can draw power from the earth to recover. Automatically grants corresponding spirit root");
        add(PhysiqueTypeAttributeInstanceGen.Spiritual_Wisdom_Body, "§aSpiritual Wisdom Body", "§aExtremely high comprehension, learns any method 3-5 times faster than normal. A cultivation prodigy");
        add(PhysiqueTypeAttributeInstanceGen.Mortal_Body, "§8Mortal Body", "§8Meridians are clear but without special phenomena. The most common physique in the cultivation world");

        // Chat messages keyed by their literal Chinese text. The sending code must use exactly the
        // same string, punctuation included, or the raw key is shown.
        add("你已丢失所有修为，已自动为你觉醒", "You have lost all cultivation. Automatically awakening for you");
        add("灵脉觉醒成功", "Spirit Vein Awakening Successful");
        add("刷新次数不足", "Insufficient refresh attempts");
        add("灵脉已经觉醒，无法再次觉醒", "Spirit Vein already awakened, cannot awaken again");

        // Each addDamage call writes three death message keys for one damage type. Eight damage
        // types gives twenty-four entries.
        addDamage(DamageTypeProvider.sworddamage, "Sword Light");
        addDamage(DamageTypeProvider.bleeding, "Bleeding");
        addDamage(DamageTypeProvider.physical, "Physical");
        addDamage(DamageTypeProvider.spell, "Spell");
        addDamage(DamageTypeProvider.burn, "Burn");
        addDamage(DamageTypeProvider.poison, "Poison");
        addDamage(DamageTypeProvider.zhenshang, "True Damage");
        addDamage(DamageTypeProvider.heavenly_tribulation, "Heavenly Tribulation");
    }

    /**
     * Builds item.shanhaixiantu.<path>_spawn_egg, the description id form for an item registered
     * as <path>_spawn_egg in this namespace. With path abc the key is
     * item.shanhaixiantu.abc_spawn_egg. The prefix is hard-coded, so it must stay equal to the mod
     * id given to the constructor.
     */
    private void addspawnegg(String path, String name) {
        add("item.shanhaixiantu." + path + "_spawn_egg", name);
    }

    /**
     * Writes three variants under death.attack.<s>, where s is the string reached through pKey's
     * m_135782_ and then m_135815_. In vanilla death messages %1$s is the victim and %2$s the
     * attacker or kill-credit entity. The .player variant is chosen when no entity caused the
     * damage but one gets the credit, and the .item variant when the attacker's item has a custom
     * name. These keys only apply if s equals the damage type's message id.
     */
    private void addDamage(ResourceKey<DamageType> pKey, String displayName) {
        // displayName is joined into the stored string here, so the translation file holds the
        // fixed damage name next to the placeholders, which are filled in only when the message is
        // shown.
        add("death.attack." + pKey.m_135782_().m_135815_(), "%1$s was killed by %2$s using " + displayName);
        // Here %2$s is the entity credited with the kill rather than a direct attacker.
        add("death.attack." + pKey.m_135782_().m_135815_() + ".player", "%1$s was killed by " + displayName + " while fighting %2$s");
        // Three placeholders; %3$s receives the display name of the attacker's item.
        add("death.attack." + pKey.m_135782_().m_135815_() + ".item", "%1$s was killed by %2$s unleashing " + displayName + " with %3$s");
    }

    /**
     * Stores the name under the string form of the key's m_135782_ value. Java picks this private
     * overload for arguments whose static type is ResourceKey, so constants declared that way in
     * the calls above end up here.
     */
    private void add(ResourceKey<?> key, String name) {
        add(key.m_135782_().toString(), name);
    }

    /**
     * Same as the ResourceKey helper, but the key string comes from the tag key's f_203868_ value.
     */
    private void add(TagKey<?> key, String name) {
        add(key.f_203868_().toString(), name);
    }

    /**
     * Name-only form of addAttribute. It writes the m_22087_ key but no .description entry.
     */
    private void addAttribute(Attribute attribute, String name) {
        add(attribute.m_22087_(), name);
    }

    /**
     * Both entries share the m_22087_ string as their base, and the description key adds
     * .description. Calling this twice for one attribute, or also using the name-only form for it,
     * repeats the name key and fails the run.
     */
    private void addAttribute(Attribute attribute, String name, String description) {
        add(attribute.m_22087_(), name);
        add(attribute.m_22087_() + ".description", description);
    }

    /**
     * Sends the name to the two-argument ResourceKey helper, then builds the description key from
     * the same m_135782_ string, so the name and description keys always share one base. The
     * three-argument add calls above can only resolve to this method, since the inherited add
     * overloads take two arguments.
     */
    private void add(ResourceKey<?> key, String name, String description) {
        add(key, name);
        add(key.m_135782_().toString() + ".description", description);
    }
}
