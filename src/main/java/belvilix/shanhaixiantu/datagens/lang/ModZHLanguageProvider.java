/*
 * Builds the zh_cn language file for the shanhaixiantu namespace during a data-generation run.
 * addTranslations registers every display string, and the private helpers at the bottom turn
 * resource keys, tag keys, attributes, damage types and entity ids into translation keys. Every
 * helper ends in the inherited add(String, String), so all entries land in the one map this
 * provider writes out. Some keys come from registered objects and others are hand-typed literals,
 * and a literal only works while it matches the string the rest of the mod asks for. Values carry
 * § formatting codes, and tiered things share a colour ladder of §a, §b, §e, §d, §c from first to
 * fifth.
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
 * Subclass of Forge's LanguageProvider that keeps no state of its own; its only job is filling the
 * inherited translation map from addTranslations.
 */
public class ModZHLanguageProvider extends LanguageProvider {
    public ModZHLanguageProvider(PackOutput output) {
        // The mod id sets the asset namespace the file is written under, and the locale sets the
        // file's name. The hand-typed item.shanhaixiantu. prefixes further down depend on this
        // same id.
        super(output, "shanhaixiantu", "zh_cn");
    }

    /**
     * Called once by the provider when the generator runs. The order of the calls inside does not
     * change the result, but each key may be added only once: Forge's LanguageProvider throws on a
     * duplicate key, which stops the whole run. The get() calls resolve registered objects, so
     * they only work once those objects exist.
     */
    @Override
    protected void addTranslations() {
        // The key is the bare mod id with no dotted prefix, and the § code at the start of the
        // value colours the whole title.
        this.add("shanhaixiantu", "§6山海仙途三");
        // These keys are plain phrases rather than dotted ids, so whatever shows the guide must
        // ask for exactly these strings. If a key is renamed here but not where it is read, the
        // game finds no translation and shows the raw key instead.
        this.add("玩法介绍主题","§6山海仙途三玩法指导");
        // Page text alternates §6 headings with §0 body text and uses \n for each line break. The
        // + joins happen at compile time, so the whole page is one value under a single key.
        this.add("玩法介绍1页","§6基础介绍：§0\n" +
                "§6O键：§0打开属性界面，里面能够直接查看对应属性的介绍\n" +
                "§6p键：§0突破境界\n" +
                "§6z键：§0凝聚丹火\n"+
                "§6觉醒灵脉：§0第一次加入游戏赠送的觉醒石，可觉醒灵根、体质、资质、悟性，之后寿元耗尽导致死亡会随机重置，但难以获得多灵根与体质\n"+
                "§6突破：§0第一次突破需要《功法：§2一气归元诀》§0与《§a蒲团》§0打坐修炼功法突破，该功法可直接合成或搜寻秘境获得\n" +
                "§6前期：§0突破至练气，为自己做一套灵甲，炼制一把法器，面对低阶妖兽能有自保之力\n" +
                "§6真元获取：§0直接服用增加真元的丹药，功法修炼完成或打坐自动将灵欲转化为真元\n" +
                "§6原版修改：§0为原版的基础属性进行了适配，如攻速、护甲、护甲韧性等，玩家空手默认攻速0.5，武器工具提供的攻速能直接作用给玩家\n" +
                "§6妖兽：§0原版大部分怪物进行了适配，可通过合成§a妖兽图解§0进行查看，击杀概率掉落对应的妖丹\n" +
                "§6修士：§0正道修士只会主动攻击魔道修士于白天主世界刷新，魔道修士会攻击任意生物于夜晚主世界刷新，不同维度分配者不同境界的修士，击杀概率掉落对应境界的储物袋\n");
        // The second page follows the same heading and body pattern; the closing parenthesis on
        // its own line is only layout, and the value is still one joined string.
        this.add("玩法介绍2页","§6炼器.炼丹：§0炼制方式需搭建多方块结构，跟jei进行了适配\n" +
                "§6天劫：§0突破至金丹、元婴、化神会自动触发天劫，建议调整到满状态再进阶\n" +
                "§6法器：§0不同法器拥有不同主动技能，但使用与自身境界不符的法器时，自己也会被武器震伤\n" +
                "§6御剑飞行：§0手握任意法器，空中按跳跃键即可御剑飞行\n"
        );
        // Three fixed section banners without placeholders, named after the modifier operation
        // names addition, multiply_base and multiply_total.
        this.add("attribute.modifier.addition.title","--------基础数值加法区--------");
        this.add("attribute.modifier.multiply_base.title","--------数值总计乘法区--------");
        this.add("attribute.modifier.multiply_total.title","--------数值独立计算乘法区--------");
        // This value holds exactly one %s placeholder, so the code that formats it must supply one
        // argument.
        this.add("attribute.modifier.finalvalue","最终值 = %s");
        // Both key-hint lines take one %s argument and differ only in the index suffix 0 and 1,
        // which is how a caller picks one line or the other.
        this.add("attribute.keymapping.description.0","按%s键，显示属性详细计算");
        this.add("attribute.keymapping.description.1","按%s键，显示属性详细描述");
        // Each addAttribute call below writes two entries: the short name under the attribute's
        // own key, and the explanation under that key plus .description. Most attributes are
        // reached through holders whose get() result is cast to Attribute; a few are passed
        // directly.
        this.addAttribute((Attribute) AttributeSHRegistries.Realm.get(),"境界","当前修为");
        // Qi_Blood, ATTACK_SPEED, Physique and MOVEMENT_SPEED are passed without get(), so they
        // already are Attribute values. Turning one of them into a holder would need the get()
        // call and the cast its neighbours use.
        this.addAttribute(AttributeSHRegistries.Qi_Blood,"气血","血量");
        this.addAttribute(AttributeSHRegistries.Physical_Attack,"物攻","直接攻击伤害");
        this.addAttribute(AttributeSHRegistries.ATTACK_SPEED,"攻速","攻击速度");
        this.addAttribute((Attribute) AttributeSHRegistries.ENTITY_REACH.get(),"攻距","攻击距离");
        this.addAttribute((Attribute) AttributeSHRegistries.BLOCK_REACH.get(),"触距","接触距离");
        // The description states a fixed 0.5 reduction per point of defence. This is display text
        // only, so a change to the damage rule elsewhere needs a matching edit here and on the
        // magic-defence line.
        this.addAttribute(AttributeSHRegistries.Physical_Defense,"物防","每点物防减少0.5的固定物理伤害");
        this.addAttribute((Attribute) AttributeSHRegistries.Physical_Penetration.get(),"物穿","无视对手的固定物防");
        this.addAttribute((Attribute) AttributeSHRegistries.Magical_Attack.get(),"法攻","直接法术攻击伤害");
        this.addAttribute((Attribute) AttributeSHRegistries.Magical_Defense.get(),"法防","每点法防减少0.5的固定法术伤害");
        this.addAttribute((Attribute) AttributeSHRegistries.Magical_Penetration.get(),"法穿","无视对手的固定法防");
        this.addAttribute(AttributeSHRegistries.Physique,"体魄","按百分比减免所有伤害");
        this.addAttribute((Attribute) AttributeSHRegistries.Critical_Rate.get(),"致命","攻击打出至伤的概率");
        this.addAttribute((Attribute) AttributeSHRegistries.Critical_Damage.get(),"致伤","按百分比提升玩家造成的伤害");
        this.addAttribute((Attribute) AttributeSHRegistries.Life_Steal.get(),"吸血","按百分比回复玩家造成的伤害");
        this.addAttribute((Attribute) AttributeSHRegistries.Health_Regeneration.get(),"生命回复","每5秒回复生命值");
        this.addAttribute(AttributeSHRegistries.MOVEMENT_SPEED,"移速","移动速度");
        // Several current and maximum pairs share one description, for example this pair and the
        // spiritual power pair below. Each still gets its own .description key because the keys
        // come from the attributes, not from the text.
        this.addAttribute((Attribute) AttributeSHRegistries.True_Essence.get(),"真元","达到最大值后，可突破修为");
        this.addAttribute((Attribute) AttributeSHRegistries.Max_True_Essence.get(),"最大真元","达到最大值后，可突破修为");
        this.addAttribute((Attribute) AttributeSHRegistries.Cultivation_Speed.get(),"修炼速度","获取真元的效率");
        this.addAttribute((Attribute) AttributeSHRegistries.Spiritual_Power.get(),"灵力","催动神通，法宝");
        this.addAttribute((Attribute) AttributeSHRegistries.Max_Spiritual_Power.get(),"最大灵力","催动神通，法宝");
        this.addAttribute((Attribute) AttributeSHRegistries.Spirit_Regeneration.get(),"回灵","每5秒回复灵力");
        // Tick counts in these descriptions are only text. At the standard 20 ticks per second,
        // 4000 ticks is 200 seconds, 1000 ticks is 50 seconds and 200 ticks is 10 seconds, which
        // is what a player reading the tooltip has to work out.
        this.addAttribute((Attribute) AttributeSHRegistries.Cultivation_Age.get(),"道龄","玩家修炼年龄，每4000tick加1");
        this.addAttribute((Attribute) AttributeSHRegistries.Lifespan.get(),"寿元","寿元为0后，重新开始，每4000tick减1");
        this.addAttribute((Attribute) AttributeSHRegistries.Divine_Sense.get(),"神识","用于打坐功法修炼，每1000tick加1");
        this.addAttribute((Attribute) AttributeSHRegistries.Max_Divine_Sense.get(),"最大神识","用于打坐功法修炼");
        this.addAttribute((Attribute) AttributeSHRegistries.Intimacy.get(),"亲密度","开发中...");
        this.addAttribute((Attribute) AttributeSHRegistries.Dao_Companion.get(),"道侣","开发中...");
        this.addAttribute((Attribute) AttributeSHRegistries.Baleful_Aura.get(),"煞气","击杀修士获得，过高会丧失理智");
        this.addAttribute((Attribute) AttributeSHRegistries.Desire_Value.get(),"灵欲","用于打坐增加真元,每200tick加一");
        this.addAttribute((Attribute) AttributeSHRegistries.Max_Desire_Value.get(),"最大灵欲","用于打坐增加真元");
        // A worked reading of the stated rule: two extra roots multiply the essence needed by 1.8
        // × 1.8 = 3.24.
        this.addAttribute((Attribute) AttributeSHRegistries.Spiritual_Root.get(),"灵根","灵根越多突破需要的真元越多，每多一种灵根所需真元乘以1.8");
        this.addAttribute((Attribute) AttributeSHRegistries.Physique_Type.get(),"体质","具有一定特殊效果");
        this.addAttribute((Attribute) AttributeSHRegistries.Talent.get(),"资质","影响打坐获得真元效率");
        this.addAttribute((Attribute) AttributeSHRegistries.Comprehension.get(),"悟性","影响打坐修炼功法效率");
        this.addAttribute((Attribute) AttributeSHRegistries.Drug_Resistance.get(),"耐药","部分丹药服用会增加，突破境界后重置");
        this.addAttribute((Attribute) AttributeSHRegistries.Max_Drug_Resistance.get(),"最大耐药","部分丹药服用会增加，突破境界后重置");
        // From here to the hand-speed lines, ten professions each come as experience, maximum
        // experience and level. The first two of each trio share one description, and the level
        // line carries the bonus text.
        this.addAttribute((Attribute) AttributeSHRegistries.Alchemy_Experience.get(),"炼器","分解或炼制法宝时增加");
        this.addAttribute((Attribute) AttributeSHRegistries.Alchemy_Max_Experience.get(),"最大炼器","分解或炼制法宝时增加");
        this.addAttribute((Attribute) AttributeSHRegistries.Alchemy_Level.get(),"炼器等级","+10%炼制成功率");
        this.addAttribute((Attribute) AttributeSHRegistries.Pill_Refining.get(),"炼丹","炼制丹药时增加");
        this.addAttribute((Attribute) AttributeSHRegistries.Pill_Refining_Max_Experience.get(),"最大炼丹","炼制丹药时增加");
        this.addAttribute((Attribute) AttributeSHRegistries.Pill_Refining_Level.get(),"炼丹等级","每阶增加+10%炼制成功率");
        this.addAttribute((Attribute) AttributeSHRegistries.Talisman_Drawing_Experience.get(),"画符","绘制符箓时增加");
        this.addAttribute((Attribute) AttributeSHRegistries.Talisman_Drawing_Max_Experience.get(),"最大画符","绘制符箓时增加");
        this.addAttribute((Attribute) AttributeSHRegistries.Talisman_Drawing_Level.get(),"画符等级","每阶减少20%的符箓耐久损耗，");
        this.addAttribute((Attribute) AttributeSHRegistries.Formation_Array.get(),"阵法","催动阵法时增加");
        this.addAttribute((Attribute) AttributeSHRegistries.Formation_Array_Max_Experience.get(),"最大阵法","催动阵法时增加");
        this.addAttribute((Attribute) AttributeSHRegistries.Formation_Array_Level.get(),"阵法等级","每阶阵法效果+20%");
        this.addAttribute((Attribute) AttributeSHRegistries.Planting_Experience.get(),"种植","采集灵草时增加");
        this.addAttribute((Attribute) AttributeSHRegistries.Planting_Max_Experience.get(),"最大种植","采集灵草时增加");
        this.addAttribute((Attribute) AttributeSHRegistries.Planting_Level.get(),"种植等级","每阶种子掉落概率*10%");
        this.addAttribute((Attribute) AttributeSHRegistries.Brewing_Experience.get(),"酿酒","成功酿造时增加");
        this.addAttribute((Attribute) AttributeSHRegistries.Brewing_Max_Experience.get(),"最大酿酒","成功酿造时增加");
        this.addAttribute((Attribute) AttributeSHRegistries.Brewing_Level.get(),"酿酒等级","+20成功率");
        this.addAttribute((Attribute) AttributeSHRegistries.Ore_Prospecting_Experience.get(),"觅矿","挖掘灵石时增加");
        this.addAttribute((Attribute) AttributeSHRegistries.Ore_Prospecting_Max_Experience.get(),"最大觅矿","挖掘灵石时增加");
        this.addAttribute((Attribute) AttributeSHRegistries.Ore_Prospecting_Level.get(),"觅矿等级","+10%矿物掉落数");
        this.addAttribute((Attribute) AttributeSHRegistries.Trading.get(),"交易","购买出售物品时增加");
        this.addAttribute((Attribute) AttributeSHRegistries.Trading_Max_Experience.get(),"最大交易","购买出售物品时增加");
        this.addAttribute((Attribute) AttributeSHRegistries.Trading_Level.get(),"交易等级","每阶购买物品价格减少5%");
        this.addAttribute((Attribute) AttributeSHRegistries.Dismemberment_Experience.get(),"肢解","击杀妖兽时增加");
        this.addAttribute((Attribute) AttributeSHRegistries.Dismemberment_Max_Experience.get(),"最大肢解","击杀妖兽时增加");
        this.addAttribute((Attribute) AttributeSHRegistries.Dismemberment_Level.get(),"肢解等级","妖丹掉落概率*10%");
        this.addAttribute((Attribute) AttributeSHRegistries.Hand_Speed_Experience.get(),"手速","击杀修士时增加");
        this.addAttribute((Attribute) AttributeSHRegistries.Hand_Speed_Max_Experience.get(),"最大手速","击杀修士时增加");
        this.addAttribute((Attribute) AttributeSHRegistries.Hand_Speed_Level.get(),"手速等级","储物袋掉落概率*10%");
        // Last attribute entry. Its description names the p key, as the guide page and the first
        // guide lines do, so a change of key binding calls for all of these texts to change.
        this.addAttribute((Attribute) AttributeSHRegistries.Breakthrough_chance.get(),"突破概率","玩家突破境界成功概率，真元满后，默认按p键突破境界");

        // Realm values from RealmAttributeInstanceGen go to whichever add overload their type
        // selects. There are thirteen lianqi steps, the last marked as complete, then four steps
        // each for zhuji, jindan, yuanying and huashen, and the colour code moves one rung for
        // each major realm.
        this.add(RealmAttributeInstanceGen.lianqi1, "§a练气一层");
        this.add(RealmAttributeInstanceGen.lianqi2, "§a练气二层");
        this.add(RealmAttributeInstanceGen.lianqi3, "§a练气三层");
        this.add(RealmAttributeInstanceGen.lianqi4, "§a练气四层");
        this.add(RealmAttributeInstanceGen.lianqi5, "§a练气五层");
        this.add(RealmAttributeInstanceGen.lianqi6, "§a练气六层");
        this.add(RealmAttributeInstanceGen.lianqi7, "§a练气七层");
        this.add(RealmAttributeInstanceGen.lianqi8, "§a练气八层");
        this.add(RealmAttributeInstanceGen.lianqi9, "§a练气九层");
        this.add(RealmAttributeInstanceGen.lianqi10, "§a练气十层");
        this.add(RealmAttributeInstanceGen.lianqi11, "§a练气十一层");
        this.add(RealmAttributeInstanceGen.lianqi12, "§a练气十二层");
        this.add(RealmAttributeInstanceGen.lianqi13, "§a练气圆满");
        this.add(RealmAttributeInstanceGen.zhuji1, "§b筑基初期");
        this.add(RealmAttributeInstanceGen.zhuji2, "§b筑基中期");
        this.add(RealmAttributeInstanceGen.zhuji3, "§b筑基后期");
        this.add(RealmAttributeInstanceGen.zhuji4, "§b筑基圆满");
        this.add(RealmAttributeInstanceGen.jindan1, "§e金丹初期");
        this.add(RealmAttributeInstanceGen.jindan2, "§e金丹中期");
        this.add(RealmAttributeInstanceGen.jindan3, "§e金丹后期");
        this.add(RealmAttributeInstanceGen.jindan4, "§e金丹圆满");
        this.add(RealmAttributeInstanceGen.yuanying1, "§d元婴初期");
        this.add(RealmAttributeInstanceGen.yuanying2, "§d元婴中期");
        this.add(RealmAttributeInstanceGen.yuanying3, "§d元婴后期");
        this.add(RealmAttributeInstanceGen.yuanying4, "§d元婴圆满");
        this.add(RealmAttributeInstanceGen.huashen1, "§c化神初期");
        this.add(RealmAttributeInstanceGen.huashen2, "§c化神中期");
        this.add(RealmAttributeInstanceGen.huashen3, "§c化神后期");
        this.add(RealmAttributeInstanceGen.huashen4, "§c化神圆满");
        // The phase_n entries form a separate five-by-three ladder of early, middle and late. It
        // uses the same five colour codes in the same order as the named realms, so phase n shares
        // its colour with the nth realm above.
        this.add(RealmAttributeInstanceGen.phase_1_early, "§a一阶初期");
        this.add(RealmAttributeInstanceGen.phase_1_middle, "§a一阶中期");
        this.add(RealmAttributeInstanceGen.phase_1_late, "§a一阶后期");
        this.add(RealmAttributeInstanceGen.phase_2_early, "§b二阶初期");
        this.add(RealmAttributeInstanceGen.phase_2_middle, "§b二阶中期");
        this.add(RealmAttributeInstanceGen.phase_2_late, "§b二阶后期");
        this.add(RealmAttributeInstanceGen.phase_3_early, "§e三阶初期");
        this.add(RealmAttributeInstanceGen.phase_3_middle, "§e三阶中期");
        this.add(RealmAttributeInstanceGen.phase_3_late, "§e三阶后期");
        this.add(RealmAttributeInstanceGen.phase_4_early, "§d四阶初期");
        this.add(RealmAttributeInstanceGen.phase_4_middle, "§d四阶中期");
        this.add(RealmAttributeInstanceGen.phase_4_late, "§d四阶后期");
        this.add(RealmAttributeInstanceGen.phase_5_early, "§c五阶初期");
        this.add(RealmAttributeInstanceGen.phase_5_middle, "§c五阶中期");
        this.add(RealmAttributeInstanceGen.phase_5_late, "§c五阶后期");

        // Five element roots, each with its own colour; these do not follow the tier ladder.
        this.add(SpiritualRootAttributeInstanceGen.metal, "§e金");
        this.add(SpiritualRootAttributeInstanceGen.wood, "§a木");
        this.add(SpiritualRootAttributeInstanceGen.water, "§b水");
        this.add(SpiritualRootAttributeInstanceGen.fire, "§c火");
        this.add(SpiritualRootAttributeInstanceGen.earth, "§6土");

        // Art names come in two forms. Single-volume arts have one colour; three-volume arts
        // colour their upper, middle and lower volumes §e, §d and §c. The same 41 display strings
        // are repeated for the scroll items further down, so the two lists only show identical
        // names while both are edited together.
        this.add(ArtAttributeInstanceGen.azure_deity_eternal_life_art,"功法：§a青帝长生功");
        this.add(ArtAttributeInstanceGen.south_blaze_purifying_flame_classic,"功法：§a南明离火典");
        this.add(ArtAttributeInstanceGen.golden_court_vast_virtue_sutra,"功法：§a黄庭厚德经");
        this.add(ArtAttributeInstanceGen.white_platinum_heaven_reaving_secret,"功法：§a太白斩天诀");
        this.add(ArtAttributeInstanceGen.profound_dark_true_water_classic,"功法：§a玄天真水经");
        this.add(ArtAttributeInstanceGen.violet_firmament_thunder_evocation_scroll,"功法：§e紫霄正雷经.上卷-紫霄引雷篇");
        this.add(ArtAttributeInstanceGen.violet_firmament_seal_condensation_scroll,"功法：§d紫霄正雷经.中卷-紫霄凝印篇");
        this.add(ArtAttributeInstanceGen.violet_firmament_thunder_pavilion_scroll,"功法：§c紫霄正雷经.下卷-紫霄雷庭篇");
        this.add(ArtAttributeInstanceGen.great_sun_body_calcinations_scroll,"功法：§e大日金乌诀.上卷-大日煅体篇");
        this.add(ArtAttributeInstanceGen.great_sun_embryo_nourishing_scroll,"功法：§d大日金乌诀.中卷-大日育胎篇");
        this.add(ArtAttributeInstanceGen.great_sun_golden_crow_scroll,"功法：§c大日金乌诀.下卷-大日金乌篇");
        this.add(ArtAttributeInstanceGen.jade_tripod_frame_forging_scroll,"功法：§e玉鼎炼丹体.上卷-玉鼎铸身篇");
        this.add(ArtAttributeInstanceGen.jade_tripod_rune_inscription_scroll,"功法：§d玉鼎炼丹体.中卷-玉鼎铭纹篇");
        this.add(ArtAttributeInstanceGen.jade_tripod_veritable_form_scroll,"功法：§c玉鼎炼丹体.下卷-玉鼎真身篇");
        this.add(ArtAttributeInstanceGen.lucid_wind_scroll,"功法：§e清风明月诀.上卷-清风篇");
        this.add(ArtAttributeInstanceGen.radiant_moon_scroll,"功法：§d清风明月诀.中卷-明月篇");
        this.add(ArtAttributeInstanceGen.lucid_wind_radiant_moon_realm_scroll,"功法：§c清风明月诀.下卷-清风明月界篇");
        this.add(ArtAttributeInstanceGen.bodhi_pith_scroll,"功法：§e菩提心灯法.上卷-菩提芯篇");
        this.add(ArtAttributeInstanceGen.bodhi_lamp_flame_scroll,"功法：§d菩提心灯法.中卷-菩提灯盏篇");
        this.add(ArtAttributeInstanceGen.bodhi_lamp_realm_scroll,"功法：§c菩提心灯法.下卷-菩提灯界篇");
        // This single-volume group and the four lines after it use §b, while the first five
        // single-volume arts above use §a.
        this.add(ArtAttributeInstanceGen.withered_tree_demon_classic,"功法：§b枯木魔经");
        this.add(ArtAttributeInstanceGen.shadowed_spring_nether_flame_art,"功法：§b幽泉冥火功");
        this.add(ArtAttributeInstanceGen.nine_yin_bleached_bone_sutra,"功法：§b九阴白骨经");
        this.add(ArtAttributeInstanceGen.bloody_baleful_golden_edge_secret,"功法：§b血煞金锋诀");
        this.add(ArtAttributeInstanceGen.dark_water_mystic_ice_classic,"功法：§b黑水玄冰经");
        this.add(ArtAttributeInstanceGen.fiend_blood_thunder_evocation_scroll,"功法：§e天妖噬雷诀.上卷-妖血引雷篇");
        this.add(ArtAttributeInstanceGen.beast_seal_form_coagulation_scroll,"功法：§d天妖噬雷诀.中卷-兽印凝形篇");
        this.add(ArtAttributeInstanceGen.heaven_gorging_thunder_beast_scroll,"功法：§c天妖噬雷诀.下卷-噬天雷兽篇");
        this.add(ArtAttributeInstanceGen.lava_body_infusion_scroll,"功法：§e熔岩魔躯诀.上卷-熔岩灌体篇");
        this.add(ArtAttributeInstanceGen.molten_flame_core_scroll,"功法：§d熔岩魔躯诀.中卷-熔火之心篇");
        this.add(ArtAttributeInstanceGen.lava_demon_god_scroll,"功法：§c熔岩魔躯诀.下卷-熔岩魔神篇");
        this.add(ArtAttributeInstanceGen.gu_hatching_scroll,"功法：§e百蛊噬魂功.上卷-育蛊篇");
        this.add(ArtAttributeInstanceGen.man_gu_merging_unity_scroll,"功法：§d百蛊噬魂功.中卷-人蛊合一篇");
        this.add(ArtAttributeInstanceGen.hundred_gu_demon_god_scroll,"功法：§c百蛊噬魂功.下卷-百蛊魔神篇");
        this.add(ArtAttributeInstanceGen.heart_ensnaring_dew_scroll,"功法：§e迷魂幻水功.上卷-迷心露篇");
        this.add(ArtAttributeInstanceGen.phantom_water_pool_coagulation_scroll,"功法：§d迷魂幻水功.中卷-幻水凝池篇");
        this.add(ArtAttributeInstanceGen.heaven_ensnaring_demon_god_scroll,"功法：§c迷魂幻水功.下卷-迷天魔神篇");
        this.add(ArtAttributeInstanceGen.spirit_kindling_scroll,"功法：§e焚灵魔焰诀.上卷-燃灵篇");
        this.add(ArtAttributeInstanceGen.fire_seed_scorching_scroll,"功法：§d焚灵魔焰诀.中卷-焚火种篇");
        this.add(ArtAttributeInstanceGen.heaven_scorching_fire_demon_scroll,"功法：§c焚灵魔焰诀.下卷-焚天火魔篇");
        // Uses §2 rather than a tier colour. The first guide page quotes the same name with the
        // same code for the first breakthrough, so both strings should change together.
        this.add(ArtAttributeInstanceGen.primordial_qi_return_to_source_secret,"功法：§2一气归元诀");

        // Realm-tag texts come in two groups of five, the is* group and the has* group. Each group
        // adds its own leading word to the realm name, and every realm keeps the colour it has in
        // the realm ladder above.
        this.add(RealmTagsProvider.islianqi,"是§a练气");
        this.add(RealmTagsProvider.iszhuji,"是§b筑基");
        this.add(RealmTagsProvider.isjindan,"是§e金丹");
        this.add(RealmTagsProvider.isyuanying,"是§d元婴");
        this.add(RealmTagsProvider.ishuashen,"是§c化神");

        this.add(RealmTagsProvider.haslianqi,"有§a练气");
        this.add(RealmTagsProvider.haszhuji,"有§b筑基");
        this.add(RealmTagsProvider.hasjindan,"有§e金丹");
        this.add(RealmTagsProvider.hasyuanying,"有§d元婴");
        this.add(RealmTagsProvider.hashuashen,"有§c化神");

        // Weapons come in pairs per tier, two to each colour from §a up to §c. Several of these
        // names come back in the diagram items and the skill entity names further down, which are
        // separate keys holding their own copies of the text.
        this.add(ItemsRegistries.bamboo_sword_item.get(),"§a青竹剑");
        this.add(ItemsRegistries.soulfire_banner_item.get(),"§a灵火幡");
        this.add(ItemsRegistries.coldironsword_item.get(),"§b寒铁剑");
        this.add(ItemsRegistries.thunderbell_item.get(),"§b雷音钟");
        this.add(ItemsRegistries.armybreakerhalberd_item.get(),"§e破军戟");
        this.add(ItemsRegistries.separationfirefan_item.get(),"§e离火扇");
        this.add(ItemsRegistries.starsmasherhammer_item.get(),"§d碎星锤");
        this.add(ItemsRegistries.heavenlymirror_item.get(),"§d天罡镜");
        this.add(ItemsRegistries.worlddestroyerblade_item.get(),"§c灭世刃");
        this.add(ItemsRegistries.nineheavensbell_item.get(),"§c九霄铃");
        this.add(ItemsRegistries.wanfajieshaoitem.get(),"玩法指导");
        // The two awakening items are distinct registry objects with distinct keys, so giving them
        // similar names cannot clash.
        this.add(ItemsRegistries.awakening.get(),"§e觉醒石");
        this.add(ItemsRegistries.awakeningall.get(),"§c调试物品");
        this.add(ItemsRegistries.putuan.get(),"§a蒲团");
        this.add(ItemsRegistries.playerpouchitem1.get(),"§a储物袋");
        this.add(ItemsRegistries.playerpouchitem2.get(),"§b大储物袋");
        // Cultivator pouches: five for each faction, numbered 1 to 5 in realm order. The realm
        // colour comes after the faction prefix, so the prefix itself stays uncoloured.
        this.add(ItemsRegistries.zhengdao_pouchitem1.get(), "正道.§a练气修士储物袋");
        this.add(ItemsRegistries.zhengdao_pouchitem2.get(), "正道.§b筑基修士储物袋");
        this.add(ItemsRegistries.zhengdao_pouchitem3.get(), "正道.§e金丹修士储物袋");
        this.add(ItemsRegistries.zhengdao_pouchitem4.get(), "正道.§d元婴修士储物袋");
        this.add(ItemsRegistries.zhengdao_pouchitem5.get(), "正道.§c化神修士储物袋");
        this.add(ItemsRegistries.modao_pouchitem1.get(), "魔道.§a练气修士储物袋");
        this.add(ItemsRegistries.modao_pouchitem2.get(), "魔道.§b筑基修士储物袋");
        this.add(ItemsRegistries.modao_pouchitem3.get(), "魔道.§e金丹修士储物袋");
        this.add(ItemsRegistries.modao_pouchitem4.get(), "魔道.§d元婴修士储物袋");
        this.add(ItemsRegistries.modao_pouchitem5.get(), "魔道.§c化神修士储物袋");
        this.add(ItemsRegistries.monsterdiagramitem.get(), "§a妖兽图解");
        this.add(ItemsRegistries.realmdiagramitem.get(), "§a境界图解");

        // Effects are keyed by their registered MobEffect objects, so their keys follow the
        // registration and need no hand-typed string.
        this.add(MobEffectsRegisters.heavenly_mirror_reflect.get(),"§e天罡镜反");
        this.add(MobEffectsRegisters.bleeding.get(),"§c流血");
        this.add(MobEffectsRegisters.burn.get(),"§c灼烧");
        this.add(MobEffectsRegisters.armor_shred.get(),"§7破甲");
        this.add(MobEffectsRegisters.paralysis.get(),"§7麻痹");
        this.add(MobEffectsRegisters.weakness.get(),"§7虚弱");
        this.add(MobEffectsRegisters.poison.get(),"§2中毒");
        this.add(MobEffectsRegisters.celestialshacklemobeffect.get(),"§4天道锁定");
        this.add(MobEffectsRegisters.stellar_force.get(),"§4星辰之力");

        // Spirit armour and the tools below all use §a and are keyed by their registered objects.
        this.add(ItemsRegistries.spirit_head.get(),"§a灵头盔");
        this.add(ItemsRegistries.spirit_chest.get(),"§a灵胸甲");
        this.add(ItemsRegistries.spirit_feet.get(),"§a灵鞋子");
        this.add(ItemsRegistries.spirit_legs.get(),"§a灵护腿");

        this.add(ItemsRegistries.spirit_axe.get(),"§a灵斧");
        this.add(ItemsRegistries.spirit_hoe.get(),"§a灵锄");
        this.add(ItemsRegistries.spirit_pickaxe.get(),"§a灵镐");
        this.add(ItemsRegistries.spirit_shovel.get(),"§a灵锹");
        this.add(ItemsRegistries.spirit_sword.get(),"§a灵剑");

        // Stone items and ore blocks mirror each other over three grades, items first then blocks,
        // with grade colours §a, §b and §e. Items and blocks go through different add overloads
        // and each object gets its own key.
        this.add(ItemsRegistries.spirit_stone_lowitem.get(),"§a下品灵石");
        this.add(ItemsRegistries.spirit_stone_meditem.get(),"§b中品灵石");
        this.add(ItemsRegistries.spirit_stone_highitem.get(),"§e上品品灵石");
        this.add(BlockRegistries.spirit_stone_low_ore.get(),"§a下品灵石矿");
        this.add(BlockRegistries.spirit_stone_med_ore.get(),"§b中品灵石矿");
        this.add(BlockRegistries.spirit_stone_high_ore.get(),"§e上品品灵石矿");

        // Crafting materials in rising tier colour. The first two both stay at §a, and the last
        // four take §b, §e, §d and §c in turn.
        this.add(ItemsRegistries.eldbambitem.get(),"§a灵竹");
        this.add(ItemsRegistries.wyrdthreaditem.get(),"§a灵丝");
        this.add(ItemsRegistries.wintersteelitem.get(),"§b寒心精铁");
        this.add(ItemsRegistries.skyforgedironitem.get(),"§e星辰玄铁");
        this.add(ItemsRegistries.dawngolditem.get(),"§d流霞仙金");
        this.add(ItemsRegistries.runejadeitem.get(),"§c玄心灵玉");

        // Scroll items carrying the same 41 names as the art entries above, in the same order, so
        // a new art means a line here and a line there.
        this.add(ItemsRegistries.azure_deity_eternal_life_art.get(), "功法：§a青帝长生功");
        this.add(ItemsRegistries.south_blaze_purifying_flame_classic.get(), "功法：§a南明离火典");
        this.add(ItemsRegistries.golden_court_vast_virtue_sutra.get(), "功法：§a黄庭厚德经");
        this.add(ItemsRegistries.white_platinum_heaven_reaving_secret.get(), "功法：§a太白斩天诀");
        this.add(ItemsRegistries.profound_dark_true_water_classic.get(), "功法：§a玄天真水经");
        this.add(ItemsRegistries.violet_firmament_thunder_evocation_scroll.get(), "功法：§e紫霄正雷经.上卷-紫霄引雷篇");
        this.add(ItemsRegistries.violet_firmament_seal_condensation_scroll.get(), "功法：§d紫霄正雷经.中卷-紫霄凝印篇");
        this.add(ItemsRegistries.violet_firmament_thunder_pavilion_scroll.get(), "功法：§c紫霄正雷经.下卷-紫霄雷庭篇");
        this.add(ItemsRegistries.great_sun_body_calcinations_scroll.get(), "功法：§e大日金乌诀.上卷-大日煅体篇");
        this.add(ItemsRegistries.great_sun_embryo_nourishing_scroll.get(), "功法：§d大日金乌诀.中卷-大日育胎篇");
        this.add(ItemsRegistries.great_sun_golden_crow_scroll.get(), "功法：§c大日金乌诀.下卷-大日金乌篇");
        this.add(ItemsRegistries.jade_tripod_frame_forging_scroll.get(), "功法：§e玉鼎炼丹体.上卷-玉鼎铸身篇");
        this.add(ItemsRegistries.jade_tripod_rune_inscription_scroll.get(), "功法：§d玉鼎炼丹体.中卷-玉鼎铭纹篇");
        this.add(ItemsRegistries.jade_tripod_veritable_form_scroll.get(), "功法：§c玉鼎炼丹体.下卷-玉鼎真身篇");
        this.add(ItemsRegistries.lucid_wind_scroll.get(), "功法：§e清风明月诀.上卷-清风篇");
        this.add(ItemsRegistries.radiant_moon_scroll.get(), "功法：§d清风明月诀.中卷-明月篇");
        this.add(ItemsRegistries.lucid_wind_radiant_moon_realm_scroll.get(), "功法：§c清风明月诀.下卷-清风明月界篇");
        this.add(ItemsRegistries.bodhi_pith_scroll.get(), "功法：§e菩提心灯法.上卷-菩提芯篇");
        this.add(ItemsRegistries.bodhi_lamp_flame_scroll.get(), "功法：§d菩提心灯法.中卷-菩提灯盏篇");
        this.add(ItemsRegistries.bodhi_lamp_realm_scroll.get(), "功法：§c菩提心灯法.下卷-菩提灯界篇");
        this.add(ItemsRegistries.withered_tree_demon_classic.get(), "功法：§b枯木魔经");
        this.add(ItemsRegistries.shadowed_spring_nether_flame_art.get(), "功法：§b幽泉冥火功");
        this.add(ItemsRegistries.nine_yin_bleached_bone_sutra.get(), "功法：§b九阴白骨经");
        this.add(ItemsRegistries.bloody_baleful_golden_edge_secret.get(), "功法：§b血煞金锋诀");
        this.add(ItemsRegistries.dark_water_mystic_ice_classic.get(), "功法：§b黑水玄冰经");
        this.add(ItemsRegistries.fiend_blood_thunder_evocation_scroll.get(), "功法：§e天妖噬雷诀.上卷-妖血引雷篇");
        this.add(ItemsRegistries.beast_seal_form_coagulation_scroll.get(), "功法：§d天妖噬雷诀.中卷-兽印凝形篇");
        this.add(ItemsRegistries.heaven_gorging_thunder_beast_scroll.get(), "功法：§c天妖噬雷诀.下卷-噬天雷兽篇");
        this.add(ItemsRegistries.lava_body_infusion_scroll.get(), "功法：§e熔岩魔躯诀.上卷-熔岩灌体篇");
        this.add(ItemsRegistries.molten_flame_core_scroll.get(), "功法：§d熔岩魔躯诀.中卷-熔火之心篇");
        this.add(ItemsRegistries.lava_demon_god_scroll.get(), "功法：§c熔岩魔躯诀.下卷-熔岩魔神篇");
        this.add(ItemsRegistries.gu_hatching_scroll.get(), "功法：§e百蛊噬魂功.上卷-育蛊篇");
        this.add(ItemsRegistries.man_gu_merging_unity_scroll.get(), "功法：§d百蛊噬魂功.中卷-人蛊合一篇");
        this.add(ItemsRegistries.hundred_gu_demon_god_scroll.get(), "功法：§c百蛊噬魂功.下卷-百蛊魔神篇");
        this.add(ItemsRegistries.heart_ensnaring_dew_scroll.get(), "功法：§e迷魂幻水功.上卷-迷心露篇");
        this.add(ItemsRegistries.phantom_water_pool_coagulation_scroll.get(), "功法：§d迷魂幻水功.中卷-幻水凝池篇");
        this.add(ItemsRegistries.heaven_ensnaring_demon_god_scroll.get(), "功法：§c迷魂幻水功.下卷-迷天魔神篇");
        this.add(ItemsRegistries.spirit_kindling_scroll.get(), "功法：§e焚灵魔焰诀.上卷-燃灵篇");
        this.add(ItemsRegistries.fire_seed_scorching_scroll.get(), "功法：§d焚灵魔焰诀.中卷-焚火种篇");
        this.add(ItemsRegistries.heaven_scorching_fire_demon_scroll.get(), "功法：§c焚灵魔焰诀.下卷-焚天火魔篇");
        this.add(ItemsRegistries.primordial_qi_return_to_source_secret.get(), "功法：§2一气归元诀");

        // Forty pills in five groups of eight. Every group repeats the colour sequence §4, §d, §d,
        // §b, §6, §e, §a, §b, so a pill added to a group should take the code for its slot.
        this.add(ItemsRegistries.stonesplit_dan.get(),"§4裂石丹");
        this.add(ItemsRegistries.clotblood_dan.get(),"§d凝血丹");
        this.add(ItemsRegistries.hideskin_dan.get(),"§d韧皮丹‌");
        this.add(ItemsRegistries.qigather_dan.get(),"§b聚气丹");
        this.add(ItemsRegistries.qirefine_dan.get(),"§6炼气丹");
        this.add(ItemsRegistries.lifespan_dan.get(),"§e延寿丹");
        this.add(ItemsRegistries.revive_dan.get(),"§a回春丹");
        this.add(ItemsRegistries.springwell_dan.get(),"§b灵泉丹");
        this.add(ItemsRegistries.mountainbreak_dan.get(),"§4破山丹‌");
        this.add(ItemsRegistries.turtlebreathe_dan.get(),"§d龟息丹");
        this.add(ItemsRegistries.darkarmor_dan.get(),"§d玄甲丹");
        this.add(ItemsRegistries.spiritsea_dan.get(),"§b灵海丹‌");
        this.add(ItemsRegistries.foundation_dan.get(),"§6筑基丹");
        this.add(ItemsRegistries.evergreen_dan.get(),"§e长春丹");
        this.add(ItemsRegistries.bloodlotus_dan.get(),"§a血莲丹");
        this.add(ItemsRegistries.soulmend_dan.get(),"§b续灵丹");
        this.add(ItemsRegistries.thunderstrike_dan.get(),"§4惊雷丹");
        this.add(ItemsRegistries.dragonblood_dan.get(),"§d龙血丹");
        this.add(ItemsRegistries.diamondbody_dan.get(),"§d金刚丹‌");
        this.add(ItemsRegistries.purplemansion_dan.get(),"§b紫府丹");
        this.add(ItemsRegistries.skydust_dan.get(),"§6天尘丹");
        this.add(ItemsRegistries.youthkeep_dan.get(),"§e驻颜丹");
        this.add(ItemsRegistries.ninesoul_dan.get(),"§a九转还魂丹");
        this.add(ItemsRegistries.spiritgather_dan.get(),"§b聚灵丹");
        this.add(ItemsRegistries.starbreak_dan.get(),"§4碎星丹‌");
        this.add(ItemsRegistries.goldimmortal_dan.get(),"§d不死金丹");
        this.add(ItemsRegistries.primalarmor_dan.get(),"§d混元甲丹");
        this.add(ItemsRegistries.greatvoid_dan.get(),"§b太虚丹");
        this.add(ItemsRegistries.godrise_dan.get(),"§6化神丹‌");
        this.add(ItemsRegistries.longevity_dan.get(),"§e万寿丹");
        this.add(ItemsRegistries.rebirth_dan.get(),"§a涅槃丹‌");
        this.add(ItemsRegistries.marrow_dan.get(),"§b灵髓丹");
        this.add(ItemsRegistries.godslay_dan.get(),"§4弑神丹‌");
        this.add(ItemsRegistries.primordial_dan.get(),"§d鸿蒙丹");
        this.add(ItemsRegistries.chaosarmor_dan.get(),"§d混沌甲丹‌");
        this.add(ItemsRegistries.cosmos_dan.get(),"§b宇宙丹‌");
        this.add(ItemsRegistries.ascend_dan.get(),"§6飞升丹");
        this.add(ItemsRegistries.eternal_dan.get(),"§e长生丹");
        this.add(ItemsRegistries.samsara_dan.get(),"§a轮回丹");
        this.add(ItemsRegistries.originspirit_dan.get(),"§b源初灵丹");

        // Seven diagram entries, each a weapon name from above with a -图解 suffix and the weapon's
        // colour. Not every weapon has one.
        this.add(ItemsRegistries.bamboo_sword_diagram.get(),"§a青竹剑-图解");
        this.add(ItemsRegistries.soulfire_banner_diagram.get(),"§a灵火幡-图解");
        this.add(ItemsRegistries.coldironsword_diagram.get(),"§b寒铁剑-图解");
        this.add(ItemsRegistries.thunderbell_diagram.get(),"§b雷音钟-图解");
        this.add(ItemsRegistries.armybreakerhalberd_diagram.get(),"§e破军戟-图解");
        this.add(ItemsRegistries.starsmasherhammer_diagram.get(),"§d碎星锤-图解");
        this.add(ItemsRegistries.worlddestroyerblade_diagram.get(),"§c灭世刃-图解");

        // Recipe entries repeat each pill's name and colour with a -单方 suffix, one for one in the
        // same forty-entry order. Adding a pill therefore means adding a line in both lists.
        this.add(ItemsRegistries.stonesplit_danfang.get(),"§4裂石丹-单方");
        this.add(ItemsRegistries.clotblood_danfang.get(),"§d凝血丹-单方");
        this.add(ItemsRegistries.hideskin_danfang.get(),"§d韧皮丹‌-单方");
        this.add(ItemsRegistries.qigather_danfang.get(),"§b聚气丹-单方");
        this.add(ItemsRegistries.qirefine_danfang.get(),"§6炼气丹-单方");
        this.add(ItemsRegistries.lifespan_danfang.get(),"§e延寿丹-单方");
        this.add(ItemsRegistries.revive_danfang.get(),"§a回春丹-单方");
        this.add(ItemsRegistries.springwell_danfang.get(),"§b灵泉丹-单方");
        this.add(ItemsRegistries.mountainbreak_danfang.get(),"§4破山丹‌-单方");
        this.add(ItemsRegistries.turtlebreathe_danfang.get(),"§d龟息丹-单方");
        this.add(ItemsRegistries.darkarmor_danfang.get(),"§d玄甲丹-单方");
        this.add(ItemsRegistries.spiritsea_danfang.get(),"§b灵海丹‌-单方");
        this.add(ItemsRegistries.foundation_danfang.get(),"§6筑基丹-单方");
        this.add(ItemsRegistries.evergreen_danfang.get(),"§e长春丹-单方");
        this.add(ItemsRegistries.bloodlotus_danfang.get(),"§a血莲丹-单方");
        this.add(ItemsRegistries.soulmend_danfang.get(),"§b续灵丹-单方");
        this.add(ItemsRegistries.thunderstrike_danfang.get(),"§4惊雷丹-单方");
        this.add(ItemsRegistries.dragonblood_danfang.get(),"§d龙血丹-单方");
        this.add(ItemsRegistries.diamondbody_danfang.get(),"§d金刚丹‌-单方");
        this.add(ItemsRegistries.purplemansion_danfang.get(),"§b紫府丹-单方");
        this.add(ItemsRegistries.skydust_danfang.get(),"§6天尘丹-单方");
        this.add(ItemsRegistries.youthkeep_danfang.get(),"§e驻颜丹-单方");
        this.add(ItemsRegistries.ninesoul_danfang.get(),"§a九转还魂丹-单方");
        this.add(ItemsRegistries.spiritgather_danfang.get(),"§b聚灵丹-单方");
        this.add(ItemsRegistries.starbreak_danfang.get(),"§4碎星丹‌-单方");
        this.add(ItemsRegistries.goldimmortal_danfang.get(),"§d不死金丹-单方");
        this.add(ItemsRegistries.primalarmor_danfang.get(),"§d混元甲丹-单方");
        this.add(ItemsRegistries.greatvoid_danfang.get(),"§b太虚丹-单方");
        this.add(ItemsRegistries.godrise_danfang.get(),"§6化神丹‌-单方");
        this.add(ItemsRegistries.longevity_danfang.get(),"§e万寿丹-单方");
        this.add(ItemsRegistries.rebirth_danfang.get(),"§a涅槃丹‌-单方");
        this.add(ItemsRegistries.marrow_danfang.get(),"§b灵髓丹-单方");
        this.add(ItemsRegistries.godslay_danfang.get(),"§4弑神丹‌-单方");
        this.add(ItemsRegistries.primordial_danfang.get(),"§d鸿蒙丹-单方");
        this.add(ItemsRegistries.chaosarmor_danfang.get(),"§d混沌甲丹‌-单方");
        this.add(ItemsRegistries.cosmos_danfang.get(),"§b宇宙丹‌-单方");
        this.add(ItemsRegistries.ascend_danfang.get(),"§6飞升丹-单方");
        this.add(ItemsRegistries.eternal_danfang.get(),"§e长生丹-单方");
        this.add(ItemsRegistries.samsara_danfang.get(),"§a轮回丹-单方");
        this.add(ItemsRegistries.originspirit_danfang.get(),"§b源初灵丹-单方");

        // Furnaces, cauldrons and pill fires come in five grades each. The numeric suffix 1 to 5
        // maps onto the colour ladder, and the grade is also written out in the text.
        this.add(BlockRegistries.liandanlu1.get(),"§a一品炼丹炉：---聚元炉---");
        this.add(BlockRegistries.liandanlu2.get(),"§b二品炼丹炉：---淬灵炉---");
        this.add(BlockRegistries.liandanlu3.get(),"§e三品炼丹炉：---归真炉---");
        this.add(BlockRegistries.liandanlu4.get(),"§d四品炼丹炉：---万象炉---");
        this.add(BlockRegistries.liandanlu5.get(),"§c五品炼丹炉：---混元炉---");
        this.add(BlockRegistries.lianqiding1.get(),"§a一品炼器鼎：---淬火鼎---");
        this.add(BlockRegistries.lianqiding2.get(),"§b二品炼器鼎：---百炼鼎---");
        this.add(BlockRegistries.lianqiding3.get(),"§e三品炼器鼎：---灵韵鼎---");
        this.add(BlockRegistries.lianqiding4.get(),"§d四品炼器鼎：---造化鼎---");
        this.add(BlockRegistries.lianqiding5.get(),"§c五品炼器鼎：---无极鼎---");
        this.add(BlockRegistries.fire_danblock1.get(),"§a一品丹火：青木生焰");
        this.add(BlockRegistries.fire_danblock2.get(),"§b二品丹火：玄冰寒焰");
        this.add(BlockRegistries.fire_danblock3.get(),"§e三品丹火：厚土载焰");
        this.add(BlockRegistries.fire_danblock4.get(),"§d四品丹火：紫宸星焰");
        this.add(BlockRegistries.fire_danblock5.get(),"§c五品丹火：太初赤焰");
        // A single block with no tier, coloured §a.
        this.add(BlockRegistries.lingdirblock.get(),"§a灵土");

        // Crop and tree blocks. Crops carry a seed marker in their name, fruits do not, and
        // saplings, logs and leaves name their part. The twenty crops fall into five tiers of four
        // (§a, §b, §e, §d, §c), and the four tree kinds use the first four colours.
        this.add(BlockRegistries.silvermoon_flower.get(),"§a---银月花.种子---");
        this.add(BlockRegistries.moonmark_fruit.get(),"§a---月纹果---");
        this.add(BlockRegistries.perseverance_grass.get(),"§a---恒心草.种子---");
        this.add(BlockRegistries.light_spirit_grass.get(),"§a---轻灵草.种子---");
        this.add(BlockRegistries.flowing_dong_grass.get(),"§b---流董草.种子---");
        this.add(BlockRegistries.jadelike_fruit.get(),"§b---凝脂果---");
        this.add(BlockRegistries.red_twine_grass.get(),"§b---红绞草.种子---");
        this.add(BlockRegistries.dragonvein_grass.get(),"§b---龙纹草.种子---");
        this.add(BlockRegistries.snow_crystal_flower.get(),"§e---雪凝花.种子---");
        this.add(BlockRegistries.starleaf_fruit.get(),"§e---星叶果---");
        this.add(BlockRegistries.bodhi_flower.get(),"§e---菩提花.种子---");
        this.add(BlockRegistries.ice_essence_lotus.get(),"§e---冰精莲.种子---");
        this.add(BlockRegistries.blood_bodhi.get(),"§d---血菩提.种子---");
        this.add(BlockRegistries.spiritlike_fruit.get(),"§d--若灵果---");
        this.add(BlockRegistries.yin_coagulation_grass.get(),"§d---阴凝草.种子---");
        this.add(BlockRegistries.fire_spirit_lotus.get(),"§d---火灵莲.种子---");
        this.add(BlockRegistries.earthcore_fire_lotus.get(),"§c---地心火莲.种子---");
        this.add(BlockRegistries.rotbone_spirit_flower.get(),"§c---腐骨灵花.种子---");
        this.add(BlockRegistries.marvelous_down_chrysanthemum.get(),"§c---奇茸通天菊.种子---");
        this.add(BlockRegistries.earthcore_essence_nectar.get(),"§c---地心淬灵乳.种子---");
        this.add(BlockRegistries.moonmark_sapling.get(),"§a---月纹木.幼苗---");
        this.add(BlockRegistries.jadelike_sapling.get(),"§b---凝脂楠.幼苗---");
        this.add(BlockRegistries.starleaf_sapling.get(),"§e---星叶松.幼苗---");
        this.add(BlockRegistries.spiritlike_sapling.get(),"§d---若灵木.幼苗---");
        this.add(BlockRegistries.moonmark_log.get(),"§a---月纹木.原木---");
        this.add(BlockRegistries.jadelike_log.get(),"§b---凝脂楠.原木---");
        this.add(BlockRegistries.starleaf_log.get(),"§e---星叶松.原木---");
        this.add(BlockRegistries.spiritlike_log.get(),"§d---若灵木.原木---");
        this.add(BlockRegistries.moonmark_leaves.get(),"§a---月纹木.树叶---");
        this.add(BlockRegistries.jadelike_leaves.get(),"§b---凝脂楠.树叶---");
        this.add(BlockRegistries.starleaf_leaves.get(),"§e---星叶松.树叶---");
        this.add(BlockRegistries.spiritlike_leaves.get(),"§d---若灵木.树叶---");


        // Hand-typed item keys under item.shanhaixiantu. holding the same twenty crop names
        // without the seed marker. Because they are literals, a renamed registry id is not
        // followed here and the string has to be edited by hand. A literal equal to a key produced
        // by the registry-based calls would make the provider throw on the duplicate.
        this.add("item.shanhaixiantu.silvermoon_flower","§a---银月花---");
        this.add("item.shanhaixiantu.moonmark_fruit","§a---月纹果---");
        this.add("item.shanhaixiantu.perseverance_grass","§a---恒心草---");
        this.add("item.shanhaixiantu.light_spirit_grass","§a---轻灵草---");
        this.add("item.shanhaixiantu.flowing_dong_grass","§b---流董草---");
        this.add("item.shanhaixiantu.jadelike_fruit","§b---凝脂果---");
        this.add("item.shanhaixiantu.red_twine_grass","§b---红绞草---");
        this.add("item.shanhaixiantu.dragonvein_grass","§b---龙纹草---");
        this.add("item.shanhaixiantu.snow_crystal_flower","§e---雪凝花---");
        this.add("item.shanhaixiantu.starleaf_fruit","§e---星叶果---");
        this.add("item.shanhaixiantu.bodhi_flower","§e---菩提花---");
        this.add("item.shanhaixiantu.ice_essence_lotus","§e---冰精莲---");
        this.add("item.shanhaixiantu.blood_bodhi","§d---血菩提---");
        this.add("item.shanhaixiantu.spiritlike_fruit","§d---若灵果---");
        this.add("item.shanhaixiantu.yin_coagulation_grass","§d---阴凝草---");
        this.add("item.shanhaixiantu.fire_spirit_lotus","§d---火灵莲---");
        this.add("item.shanhaixiantu.earthcore_fire_lotus","§c---地心火莲---");
        this.add("item.shanhaixiantu.rotbone_spirit_flower","§c---腐骨灵花---");
        this.add("item.shanhaixiantu.marvelous_down_chrysanthemum","§c---奇茸通天菊---");
        this.add("item.shanhaixiantu.earthcore_essence_nectar","§c---地心淬灵乳---");

        // Demon cores: five tiers, numbered to match the colour ladder, and the tier is also
        // written in the text.
        this.add(ItemsRegistries.demon_core_tier_1.get(),"§a一阶.蕴灵妖丹");
        this.add(ItemsRegistries.demon_core_tier_2.get(),"§b二阶.凝水妖丹");
        this.add(ItemsRegistries.demon_core_tier_3.get(),"§e三阶.金髓妖丹");
        this.add(ItemsRegistries.demon_core_tier_4.get(),"§d四阶.玄天妖丹");
        this.add(ItemsRegistries.demon_core_tier_5.get(),"§c五阶.涅槃妖丹");

        // Each faction uses a single name across all five cultivator tiers, so in these names only
        // the colour shows the tier; the spawn-egg texts below spell out the realm as well.
        this.add(EntityRigisters.zhengdao_cultivator_entity_lianqi.get(),"§a正道修士");
        this.add(EntityRigisters.zhengdao_cultivator_entity_zhuji.get(),"§b正道修士");
        this.add(EntityRigisters.zhengdao_cultivator_entity_jindan.get(),"§e正道修士");
        this.add(EntityRigisters.zhengdao_cultivator_entity_yuanying.get(),"§d正道修士");
        this.add(EntityRigisters.zhengdao_cultivator_entity_huashen.get(),"§c正道修士");
        this.add(EntityRigisters.modao_cultivator_entity_lianqi.get(),"§a魔道修士");
        this.add(EntityRigisters.modao_cultivator_entity_zhuji.get(),"§b魔道修士");
        this.add(EntityRigisters.modao_cultivator_entity_jindan.get(),"§e魔道修士");
        this.add(EntityRigisters.modao_cultivator_entity_yuanying.get(),"§d魔道修士");
        this.add(EntityRigisters.modao_cultivator_entity_huashen.get(),"§c魔道修士");
        // Spawn-egg keys are built from each entity's getId().m_135815_() through addspawnegg
        // rather than typed out. They follow a renamed entity automatically, and take effect only
        // if an item uses the resulting key.
        this.addspawnegg(EntityRigisters.zhengdao_cultivator_entity_lianqi.getId().m_135815_(),"练气期：§a正道修士-刷怪蛋");
        this.addspawnegg(EntityRigisters.zhengdao_cultivator_entity_zhuji.getId().m_135815_(),"筑基期：§b正道修士-刷怪蛋");
        this.addspawnegg(EntityRigisters.zhengdao_cultivator_entity_jindan.getId().m_135815_(),"金丹期：§e正道修士-刷怪蛋");
        this.addspawnegg(EntityRigisters.zhengdao_cultivator_entity_yuanying.getId().m_135815_(),"元婴期：§d正道修士-刷怪蛋");
        this.addspawnegg(EntityRigisters.zhengdao_cultivator_entity_huashen.getId().m_135815_(),"化神期：§c正道修士-刷怪蛋");
        this.addspawnegg(EntityRigisters.modao_cultivator_entity_lianqi.getId().m_135815_(),"练气期：§a魔道修士-刷怪蛋");
        this.addspawnegg(EntityRigisters.modao_cultivator_entity_zhuji.getId().m_135815_(),"筑基期：§b魔道修士-刷怪蛋");
        this.addspawnegg(EntityRigisters.modao_cultivator_entity_jindan.getId().m_135815_(),"金丹期：§e魔道修士-刷怪蛋");
        this.addspawnegg(EntityRigisters.modao_cultivator_entity_yuanying.getId().m_135815_(),"元婴期：§d魔道修士-刷怪蛋");
        this.addspawnegg(EntityRigisters.modao_cultivator_entity_huashen.getId().m_135815_(),"化神期：§c魔道修士-刷怪蛋");

        // Skill entities are named after the move they perform, coloured with the tier of the
        // weapon they belong to.
        this.add(EntityRigisters.Bamboo_Sword_Entity.get(),"§a青竹三连斩");
        this.add(EntityRigisters.Soulfire_Banner_Entity.get(),"§a灵火术");
        this.add(EntityRigisters.armor_breaker_slash_entity.get(),"§b破甲斩");
        this.add(EntityRigisters.thunderbell_entity.get(),"§b雷音震荡");
        this.add(EntityRigisters.armybreakerhalberd_entity.get(),"§e破军突进");
        this.add(EntityRigisters.separationfirefan_entity.get(),"§e烈焰风暴");
        this.add(EntityRigisters.star_breaker_strike_entity.get(),"§d碎星一击");
        this.add(EntityRigisters.world_ender_slash_entity.get(),"§c灭世狂斩");
        this.add(EntityRigisters.nineheavensbell_entity.get(),"§c九霄镇魂");
        // The two tribulation entities share §c with the top tier and are keyed by their
        // registered types.
        this.add(EntityRigisters.heavenly_tribulation_entity.get(),"§c天劫气场");
        this.add(EntityRigisters.heavenly_tribulation_lightningbolt_entity.get(),"§c天劫");

        // Physique entries use the three-argument add, which writes the name under the key's own
        // string and the long text under that string plus .description. Name and description share
        // a colour: §6 for the first four, then §d, §e and §a groups, and §8 for the ordinary body
        // on the last line.
        this.add(PhysiqueTypeAttributeInstanceGen.Primeval_Saint_Body,"§6荒古圣体","§6肉身无双，气血如龙，大成可徒手崩星，但修行耗资巨大，前期难以觉醒");
        this.add(PhysiqueTypeAttributeInstanceGen.Chaos_Body,"§6混沌体","§6天生与大道相合，可衍化万物，修行无瓶颈，法力浑厚，免疫大多数负面状态");
        this.add(PhysiqueTypeAttributeInstanceGen.Innate_Saint_Body_Dao_Fetus,"§6先天圣体道胎","§6肉身与道胎结合，物理与法术双修皆顶尖，悟道速度极快");
        this.add(PhysiqueTypeAttributeInstanceGen.Dragon_Phoenix_Body,"§6龙凤之体","§6同时拥有龙族与凤族血脉，肉身与法术皆顶尖，为传说中的完美体质");
        this.add(PhysiqueTypeAttributeInstanceGen.Stellar_Saint_Body,"§d星辰圣体","§d可引星辰之力淬体，夜战时战力倍增，可驾驭星光");
        this.add(PhysiqueTypeAttributeInstanceGen.Imperishable_Body,"§e万劫不灭体","§e肉身坚固无比，可渡万劫而不朽，渡劫时有一定优势");
        this.add(PhysiqueTypeAttributeInstanceGen.Eternal_Divine_Body,"§e永恒神体","§e肉身不灭，寿元远超同阶，恢复能力惊人");
        this.add(PhysiqueTypeAttributeInstanceGen.Immortal_Bone_Physique,"§e仙骨体质","§e体内天生一块仙骨，蕴含大道碎片，可借此顿悟功法");
        this.add(PhysiqueTypeAttributeInstanceGen.Gengjin_Body,"§a庚金之体","§a金属性法术威力+15%，肉身强度提升，自动赋予对应灵根");
        this.add(PhysiqueTypeAttributeInstanceGen.Qingmu_Body,"§a青木之体","§a木属性法术威力+15%，生命回复速度提升，可沟通草木，自动赋予对应灵根");
        this.add(PhysiqueTypeAttributeInstanceGen.Xuanshui_Body,"§a玄水之体","§a水属性法术威力+15%，可在水下自由行动，水遁加速，自动赋予对应灵根");
        this.add(PhysiqueTypeAttributeInstanceGen.Lihuo_Body,"§a离火之体","§a火属性法术威力+15%，免疫低级火焰伤害，炼丹/炼器加成，自动赋予对应灵根");
        this.add(PhysiqueTypeAttributeInstanceGen.Houtu_Body,"§a厚土之体","§a土属性法术威力+15%，防御力提升，可借助大地之力恢复，自动赋予对应灵根");
        this.add(PhysiqueTypeAttributeInstanceGen.Spiritual_Wisdom_Body,"§a灵慧之体","§a悟性极高，学任何功法都比常人快3-5倍，堪称修炼天才");
        this.add(PhysiqueTypeAttributeInstanceGen.Mortal_Body,"§8平凡之体","§8经脉通畅却无特殊异象，是修真界最为普遍的体质。");

        // These four keys are the message text itself. Code that builds a translatable message
        // from the same literal gets this value; a reworded literal with no matching key here is
        // shown exactly as written.
        this.add("你已丢失所有修为，已自动为你觉醒","你已丢失所有修为，已自动为你觉醒");
        this.add("灵脉觉醒成功","灵脉觉醒成功");
        this.add("刷新次数不足","刷新次数不足");
        this.add("灵脉已经觉醒，无法再次觉醒","灵脉已经已觉醒，无法再次觉醒");

        // Each damage type gets three death messages from addDamage. The colour code inside each
        // name stays in effect for the words after it in the message, because nothing in the
        // templates resets it.
        this.addDamage(DamageTypeProvider.sworddamage,"§a剑光");
        this.addDamage(DamageTypeProvider.bleeding,"§b流血");
        this.addDamage(DamageTypeProvider.physical,"§2物伤");
        this.addDamage(DamageTypeProvider.spell,"§3法伤");
        this.addDamage(DamageTypeProvider.burn,"§c燃烧");
        this.addDamage(DamageTypeProvider.poison,"§8中毒");
        this.addDamage(DamageTypeProvider.zhenshang,"§4真伤");
        this.addDamage(DamageTypeProvider.heavenly_tribulation,"§4天劫");

    }

    /**
     * Builds item.shanhaixiantu.<path>_spawn_egg; for a path of cultivator_x the key becomes
     * item.shanhaixiantu.cultivator_x_spawn_egg. The namespace is written out here, so it must
     * stay equal to the mod id passed to the constructor.
     */
    private void addspawnegg(String path,String name){
        this.add(
                "item.shanhaixiantu."+path+"_spawn_egg",
                name
        );
    }

    /**
     * Writes three keys from one segment, damageTypeResourceKey.m_135782_().m_135815_(): the plain
     * death.attack.<segment>, then .player and .item variants. For a segment burn the keys are
     * death.attack.burn, death.attack.burn.player and death.attack.burn.item. The templates use
     * positional %1$s, %2$s and %3$s, which are filled with the arguments supplied when the death
     * message is built.
     */
    private void addDamage(ResourceKey<DamageType> damageTypeResourceKey, String translation) {
        this.add("death.attack." + damageTypeResourceKey.m_135782_().m_135815_(),
                "%1$s被%2$s使用"+translation+"击杀");
        this.add("death.attack." + damageTypeResourceKey.m_135782_().m_135815_() + ".player",
                "%1$s在与%2$s战斗时被"+translation+"击杀");
        this.add("death.attack." + damageTypeResourceKey.m_135782_().m_135815_() + ".item",
                "%1$s被%2$s用%3$s释放"+translation+"击杀");
    }

    /**
     * Keys an entry by key.m_135782_() turned into a string. As an overload of add, it is chosen
     * at compile time whenever the first argument is a ResourceKey.
     */
    private void add(ResourceKey<?> key,String translation) {
        this.add(key.m_135782_().toString(),translation);
    }

    /**
     * Same pattern for tag keys, using f_203868_() turned into a string. A tag and a resource key
     * that print the same string would collide as one duplicate key.
     */
    private void add(TagKey<?> key,String translation) {
        this.add(key.f_203868_().toString(),translation);
    }

    /**
     * Writes only the short name under the attribute's m_22087_() key, with no description entry.
     */
    private void addAttribute(Attribute attribute,String name) {
        this.add(attribute.m_22087_(),name);
    }

    /**
     * Writes the name under m_22087_() and the description under that string plus .description, so
     * both can be found from one attribute. Two attributes returning the same key would throw on
     * the second call.
     */
    private void addAttribute(Attribute attribute,String name,String description) {
        this.add(attribute.m_22087_(),name);
        this.add(attribute.m_22087_()+".description",description);
    }

    /**
     * Reuses add(ResourceKey, String) for the name, then adds .description to the same string form
     * of m_135782_(). The name key and the description key therefore always differ only by that
     * suffix.
     */
    private void add(ResourceKey<?> key,String name ,String description) {
        this.add(key,name);
        this.add(key.m_135782_().toString()+".description",description);
    }
}
