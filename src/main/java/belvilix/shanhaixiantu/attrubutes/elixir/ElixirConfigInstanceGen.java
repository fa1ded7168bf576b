/*
 * Builds the datapack entries for every elixir. Each constant names one entry in a custom
 * registry. bootstrap pairs each key with its item, a realm tag, four restore-or-gain amounts, a
 * use cap, a resistance value, a success rate and a list of permanent attribute bonuses.
 * registerElixirGen turns the attribute list and its parallel values into a multimap of flat
 * ADDITION modifiers. addAttributeModifier gives each modifier a UUID derived from the attribute
 * and the elixir, so repeated generation runs produce the same ids. The keys are built during
 * static initialisation, before bootstrap can be called.
 */
package belvilix.shanhaixiantu.attrubutes.elixir;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstance;
import belvilix.shanhaixiantu.datagens.tag.RealmTagsProvider;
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

public class ElixirConfigInstanceGen {
    /**
     * Must stay above the elixir keys. Static fields initialise in textual order and registerKey
     * reads this field, so moving it below them would make registerKey read it while it is still
     * null.
     */
    public static final ResourceKey<Registry<ElixirConfigInstance>> ResourceKey_Registry = ResourceKey.m_135788_(ModMain.prefix("elixirconfiginstance"));
    /**
     * One key per elixir, forty in all, each inside the registry above under its mod-prefixed
     * name. bootstrap registers each of them exactly once, eight per tier.
     */
    public static final ResourceKey<ElixirConfigInstance> stonesplit_dan = registerKey("stonesplit_dan");
    public static final ResourceKey<ElixirConfigInstance> clotblood_dan = registerKey("clotblood_dan");
    public static final ResourceKey<ElixirConfigInstance> hideskin_dan = registerKey("hideskin_dan");
    public static final ResourceKey<ElixirConfigInstance> qigather_dan = registerKey("qigather_dan");
    public static final ResourceKey<ElixirConfigInstance> qirefine_dan = registerKey("qirefine_dan");
    public static final ResourceKey<ElixirConfigInstance> lifespan_dan = registerKey("lifespan_dan");
    public static final ResourceKey<ElixirConfigInstance> revive_dan = registerKey("revive_dan");
    public static final ResourceKey<ElixirConfigInstance> springwell_dan = registerKey("springwell_dan");
    public static final ResourceKey<ElixirConfigInstance> mountainbreak_dan = registerKey("mountainbreak_dan");
    public static final ResourceKey<ElixirConfigInstance> turtlebreathe_dan = registerKey("turtlebreathe_dan");
    public static final ResourceKey<ElixirConfigInstance> darkarmor_dan = registerKey("darkarmor_dan");
    public static final ResourceKey<ElixirConfigInstance> spiritsea_dan = registerKey("spiritsea_dan");
    public static final ResourceKey<ElixirConfigInstance> foundation_dan = registerKey("foundation_dan");
    public static final ResourceKey<ElixirConfigInstance> evergreen_dan = registerKey("evergreen_dan");
    public static final ResourceKey<ElixirConfigInstance> bloodlotus_dan = registerKey("bloodlotus_dan");
    public static final ResourceKey<ElixirConfigInstance> soulmend_dan = registerKey("soulmend_dan");
    public static final ResourceKey<ElixirConfigInstance> thunderstrike_dan = registerKey("thunderstrike_dan");
    public static final ResourceKey<ElixirConfigInstance> dragonblood_dan = registerKey("dragonblood_dan");
    public static final ResourceKey<ElixirConfigInstance> diamondbody_dan = registerKey("diamondbody_dan");
    public static final ResourceKey<ElixirConfigInstance> purplemansion_dan = registerKey("purplemansion_dan");
    public static final ResourceKey<ElixirConfigInstance> skydust_dan = registerKey("skydust_dan");
    public static final ResourceKey<ElixirConfigInstance> youthkeep_dan = registerKey("youthkeep_dan");
    public static final ResourceKey<ElixirConfigInstance> ninesoul_dan = registerKey("ninesoul_dan");
    public static final ResourceKey<ElixirConfigInstance> spiritgather_dan = registerKey("spiritgather_dan");
    public static final ResourceKey<ElixirConfigInstance> starbreak_dan = registerKey("starbreak_dan");
    public static final ResourceKey<ElixirConfigInstance> goldimmortal_dan = registerKey("goldimmortal_dan");
    public static final ResourceKey<ElixirConfigInstance> primalarmor_dan = registerKey("primalarmor_dan");
    public static final ResourceKey<ElixirConfigInstance> greatvoid_dan = registerKey("greatvoid_dan");
    public static final ResourceKey<ElixirConfigInstance> godrise_dan = registerKey("godrise_dan");
    public static final ResourceKey<ElixirConfigInstance> longevity_dan = registerKey("longevity_dan");
    public static final ResourceKey<ElixirConfigInstance> rebirth_dan = registerKey("rebirth_dan");
    public static final ResourceKey<ElixirConfigInstance> marrow_dan = registerKey("marrow_dan");
    public static final ResourceKey<ElixirConfigInstance> godslay_dan = registerKey("godslay_dan");
    public static final ResourceKey<ElixirConfigInstance> primordial_dan = registerKey("primordial_dan");
    public static final ResourceKey<ElixirConfigInstance> chaosarmor_dan = registerKey("chaosarmor_dan");
    public static final ResourceKey<ElixirConfigInstance> cosmos_dan = registerKey("cosmos_dan");
    public static final ResourceKey<ElixirConfigInstance> ascend_dan = registerKey("ascend_dan");
    public static final ResourceKey<ElixirConfigInstance> eternal_dan = registerKey("eternal_dan");
    public static final ResourceKey<ElixirConfigInstance> samsara_dan = registerKey("samsara_dan");
    public static final ResourceKey<ElixirConfigInstance> originspirit_dan = registerKey("originspirit_dan");

    /**
     * Combines the registry key with a bare name run through ModMain.prefix. The key's location
     * string later becomes the modifier name and part of the UUID seed.
     */
    public static ResourceKey<ElixirConfigInstance> registerKey(String name) {
        return ResourceKey.m_135785_(ResourceKey_Registry, ModMain.prefix(name));
    }

    //参数：丹药物品，境界标签，恢复神识，恢复灵力，增加真元，恢复气血，最大服用次数，耐药，成丹率，永久属性列表，属性数值
    public static void bootstrap(BootstapContext<ElixirConfigInstance> context) {
        //1品（练气）
        registerElixirGen(context, stonesplit_dan, ItemsRegistries.stonesplit_dan.get(), RealmTagsProvider.haslianqi, 0.0F, 0.0F, 0.0F, 0.0F, 5.0F, 3.0F, 10.0F,
                List.of(AttributeSHRegistries.Physical_Attack, AttributeSHRegistries.Physical_Penetration.get(), AttributeSHRegistries.Magical_Attack.get(), AttributeSHRegistries.Magical_Penetration.get(), AttributeSHRegistries.Critical_Rate.get(), AttributeSHRegistries.Critical_Damage.get()), 2.0,1.0,2.0,1.0,1.0,2.0);//特殊：随机获得一种攻击属性
        // Reading the positional floats for clotblood_dan: the four zeros mean it restores
        // nothing, it allows 5 uses, has resistance 3 and success rate 20. Its single value 10.0
        // pairs with Qi_Blood as a permanent +10 ADDITION modifier.
        registerElixirGen(context, clotblood_dan, ItemsRegistries.clotblood_dan.get(), RealmTagsProvider.haslianqi, 0.0F, 0.0F, 0.0F, 0.0F, 5.0F, 3.0F, 20.0F,
                List.of(AttributeSHRegistries.Qi_Blood), 10.0);//永久气血
        // Values are matched to attributes by position only. Here 1.0 and 1.0 go to the two
        // defense attributes in list order. Reordering the list without reordering the values
        // would silently move bonuses between attributes.
        registerElixirGen(context, hideskin_dan, ItemsRegistries.hideskin_dan.get(), RealmTagsProvider.haslianqi, 0.0F, 0.0F, 0.0F, 0.0F, 5.0F, 3.0F, 20.0F,
                List.of(AttributeSHRegistries.Physical_Defense, AttributeSHRegistries.Magical_Defense.get()), 1.0,1.0);//永久物防法防
        // Pure restore elixirs pass an empty list and no values. The size check then compares 0
        // with 0 and passes, and the stored multimap stays empty. Their use-cap slot is 0.
        registerElixirGen(context, qigather_dan, ItemsRegistries.qigather_dan.get(), RealmTagsProvider.haslianqi, 0.0F, 30.0F, 0.0F, 0.0F, 0.0F, 1.0F, 50.0F,
                List.of());//恢复灵力
        // In every tier, the true-essence elixir uses the is- realm tag where its siblings use the
        // has- tag. The same split repeats at foundation_dan, skydust_dan, godrise_dan and
        // ascend_dan.
        registerElixirGen(context, qirefine_dan, ItemsRegistries.qirefine_dan.get(), RealmTagsProvider.islianqi, 0.0F, 0.0F, 25.0F, 0.0F, 0.0F, 4.0F, 40.0F,
                List.of());//增加真元
        // Only the permanent-bonus elixirs carry a nonzero use cap: 5 for the attack, blood and
        // defense ones and 3 for lifespan, in every tier. Restore and true-essence elixirs leave
        // it at 0.
        registerElixirGen(context, lifespan_dan, ItemsRegistries.lifespan_dan.get(), RealmTagsProvider.haslianqi, 0.0F, 0.0F, 0.0F, 0.0F, 3.0F, 2.0F, 10.0F,
                List.of(AttributeSHRegistries.Lifespan.get()), 5.0);//永久寿元
        // The restore amount sits in the slot of the stat it refills. revive_dan's 40 is the
        // fourth float, qi_blood, and springwell_dan below uses the first float, divine_sense.
        registerElixirGen(context, revive_dan, ItemsRegistries.revive_dan.get(), RealmTagsProvider.haslianqi, 0.0F, 0.0F, 0.0F, 40.0F, 0.0F, 1.0F, 80.0F,
                List.of());//恢复气血
        registerElixirGen(context, springwell_dan, ItemsRegistries.springwell_dan.get(), RealmTagsProvider.haslianqi, 20.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 70.0F,
                List.of());//恢复神识
        //2品（筑基）
        registerElixirGen(context, mountainbreak_dan, ItemsRegistries.mountainbreak_dan.get(), RealmTagsProvider.haszhuji, 0.0F, 0.0F, 0.0F, 0.0F, 5.0F, 6.0F, 10.0F,
                List.of(AttributeSHRegistries.Physical_Attack, AttributeSHRegistries.Physical_Penetration.get(), AttributeSHRegistries.Magical_Attack.get(), AttributeSHRegistries.Magical_Penetration.get(), AttributeSHRegistries.Critical_Rate.get(), AttributeSHRegistries.Critical_Damage.get()), 10.0,4.0,10.0,4.0,1.0,4.0);//特殊：随机获得一种攻击属性
        // Values scale steeply by tier. The permanent Qi_Blood bonus goes 10, 80, 500, 4000 and
        // 30000 across the five tiers. Resistance for the attack, blood and defense elixirs goes
        // 3, 6, 12, 25 and 50.
        registerElixirGen(context, turtlebreathe_dan, ItemsRegistries.turtlebreathe_dan.get(), RealmTagsProvider.haszhuji, 0.0F, 0.0F, 0.0F, 0.0F, 5.0F, 6.0F, 20.0F,
                List.of(AttributeSHRegistries.Qi_Blood), 80.0);//永久气血
        registerElixirGen(context, darkarmor_dan, ItemsRegistries.darkarmor_dan.get(), RealmTagsProvider.haszhuji, 0.0F, 0.0F, 0.0F, 0.0F, 5.0F, 6.0F, 20.0F,
                List.of(AttributeSHRegistries.Physical_Defense, AttributeSHRegistries.Magical_Defense.get()), 5.0,5.0);//永久物防法防
        registerElixirGen(context, spiritsea_dan, ItemsRegistries.spiritsea_dan.get(), RealmTagsProvider.haszhuji, 0.0F, 60.0F, 0.0F, 0.0F, 0.0F, 2.0F, 50.0F,
                List.of());//恢复灵力
        // True-essence gain climbs 25, 300, 1500, 8000 and 50000 across the tiers, while
        // resistance doubles each time: 4, 8, 16, 32, 64.
        registerElixirGen(context, foundation_dan, ItemsRegistries.foundation_dan.get(), RealmTagsProvider.iszhuji, 0.0F, 0.0F, 300.0F, 0.0F, 0.0F, 8.0F, 40.0F,
                List.of());//增加真元
        // Lifespan bonuses double per tier (5, 10, 20, 40, 80), and so does their resistance (2,
        // 4, 8, 16, 32).
        registerElixirGen(context, evergreen_dan, ItemsRegistries.evergreen_dan.get(), RealmTagsProvider.haszhuji, 0.0F, 0.0F, 0.0F, 0.0F, 3.0F, 4.0F, 10.0F,
                List.of(AttributeSHRegistries.Lifespan.get()), 10.0);//永久寿元
        registerElixirGen(context, bloodlotus_dan, ItemsRegistries.bloodlotus_dan.get(), RealmTagsProvider.haszhuji, 0.0F, 0.0F, 0.0F, 400.0F, 0.0F, 2.0F, 80.0F,
                List.of());//恢复气血
        registerElixirGen(context, soulmend_dan, ItemsRegistries.soulmend_dan.get(), RealmTagsProvider.haszhuji, 60.0F, 0.0F, 0.0F, 0.0F, 0.0F, 2.0F, 70.0F,
                List.of());//恢复神识
        //3品（金丹）
        registerElixirGen(context, thunderstrike_dan, ItemsRegistries.thunderstrike_dan.get(), RealmTagsProvider.hasjindan, 0.0F, 0.0F, 0.0F, 0.0F, 5.0F, 12.0F, 10.0F,
                List.of(AttributeSHRegistries.Physical_Attack, AttributeSHRegistries.Physical_Penetration.get(), AttributeSHRegistries.Magical_Attack.get(), AttributeSHRegistries.Magical_Penetration.get(), AttributeSHRegistries.Critical_Rate.get(), AttributeSHRegistries.Critical_Damage.get()), 40.0,15.0,40.0,15.0,2.0,8.0);//特殊：随机获得一种攻击属性
        registerElixirGen(context, dragonblood_dan, ItemsRegistries.dragonblood_dan.get(), RealmTagsProvider.hasjindan, 0.0F, 0.0F, 0.0F, 0.0F, 5.0F, 12.0F, 20.0F,
                List.of(AttributeSHRegistries.Qi_Blood), 500.0);//永久气血
        registerElixirGen(context, diamondbody_dan, ItemsRegistries.diamondbody_dan.get(), RealmTagsProvider.hasjindan, 0.0F, 0.0F, 0.0F, 0.0F, 5.0F, 12.0F, 20.0F,
                List.of(AttributeSHRegistries.Physical_Defense, AttributeSHRegistries.Magical_Defense.get()), 20.0,20.0);//永久物防法防
        registerElixirGen(context, purplemansion_dan, ItemsRegistries.purplemansion_dan.get(), RealmTagsProvider.hasjindan, 150.0F, 0.0F, 0.0F, 0.0F, 0.0F, 4.0F, 50.0F,
                List.of());//恢复神识
        registerElixirGen(context, skydust_dan, ItemsRegistries.skydust_dan.get(), RealmTagsProvider.isjindan, 0.0F, 0.0F, 1500.0F, 0.0F, 0.0F, 16.0F, 40.0F,
                List.of());//增加真元
        registerElixirGen(context, youthkeep_dan, ItemsRegistries.youthkeep_dan.get(), RealmTagsProvider.hasjindan, 0.0F, 0.0F, 0.0F, 0.0F, 3.0F, 8.0F, 10.0F,
                List.of(AttributeSHRegistries.Lifespan.get()), 20.0);//永久寿元
        registerElixirGen(context, ninesoul_dan, ItemsRegistries.ninesoul_dan.get(), RealmTagsProvider.hasjindan, 0.0F, 0.0F, 0.0F, 3000.0F, 0.0F, 4.0F, 80.0F,
                List.of());//恢复气血
        registerElixirGen(context, spiritgather_dan, ItemsRegistries.spiritgather_dan.get(), RealmTagsProvider.hasjindan, 0.0F, 100.0F, 0.0F, 0.0F, 0.0F, 4.0F, 70.0F,
                List.of());//恢复灵力
        //4品（元婴）
        registerElixirGen(context, starbreak_dan, ItemsRegistries.starbreak_dan.get(), RealmTagsProvider.hasyuanying, 0.0F, 0.0F, 0.0F, 0.0F, 5.0F, 25.0F, 10.0F,
                List.of(AttributeSHRegistries.Physical_Attack, AttributeSHRegistries.Physical_Penetration.get(), AttributeSHRegistries.Magical_Attack.get(), AttributeSHRegistries.Magical_Penetration.get(), AttributeSHRegistries.Critical_Rate.get(), AttributeSHRegistries.Critical_Damage.get()), 150.0,50.0,150.0,50.0,2.0,12.0);//特殊：随机获得一种攻击属性
        registerElixirGen(context, goldimmortal_dan, ItemsRegistries.goldimmortal_dan.get(), RealmTagsProvider.hasyuanying, 0.0F, 0.0F, 0.0F, 0.0F, 5.0F, 25.0F, 20.0F,
                List.of(AttributeSHRegistries.Qi_Blood), 4000.0);//永久气血
        registerElixirGen(context, primalarmor_dan, ItemsRegistries.primalarmor_dan.get(), RealmTagsProvider.hasyuanying, 0.0F, 0.0F, 0.0F, 0.0F, 5.0F, 25.0F, 20.0F,
                List.of(AttributeSHRegistries.Physical_Defense, AttributeSHRegistries.Magical_Defense.get()), 80.0,80.0);//永久物防法防
        registerElixirGen(context, greatvoid_dan, ItemsRegistries.greatvoid_dan.get(), RealmTagsProvider.hasyuanying, 400.0F, 0.0F, 0.0F, 0.0F, 0.0F, 8.0F, 50.0F,
                List.of());//恢复神识
        registerElixirGen(context, godrise_dan, ItemsRegistries.godrise_dan.get(), RealmTagsProvider.isyuanying, 0.0F, 0.0F, 8000.0F, 0.0F, 0.0F, 32.0F, 40.0F,
                List.of());//增加真元
        registerElixirGen(context, longevity_dan, ItemsRegistries.longevity_dan.get(), RealmTagsProvider.hasyuanying, 0.0F, 0.0F, 0.0F, 0.0F, 3.0F, 16.0F, 10.0F,
                List.of(AttributeSHRegistries.Lifespan.get()), 40.0);//永久寿元
        registerElixirGen(context, rebirth_dan, ItemsRegistries.rebirth_dan.get(), RealmTagsProvider.hasyuanying, 0.0F, 0.0F, 0.0F, 25000.0F, 0.0F, 8.0F, 80.0F,
                List.of());//恢复气血
        registerElixirGen(context, marrow_dan, ItemsRegistries.marrow_dan.get(), RealmTagsProvider.hasyuanying, 0.0F, 150.0F, 0.0F, 0.0F, 0.0F, 8.0F, 70.0F,
                List.of());//恢复灵力
        //5品（化神）
        registerElixirGen(context, godslay_dan, ItemsRegistries.godslay_dan.get(), RealmTagsProvider.hashuashen, 0.0F, 0.0F, 0.0F, 0.0F, 5.0F, 50.0F, 10.0F,
                List.of(AttributeSHRegistries.Physical_Attack, AttributeSHRegistries.Physical_Penetration.get(), AttributeSHRegistries.Magical_Attack.get(), AttributeSHRegistries.Magical_Penetration.get(), AttributeSHRegistries.Critical_Rate.get(), AttributeSHRegistries.Critical_Damage.get()), 600.0,200.0,600.0,200.0,3.0,20.0);//特殊：随机获得一种攻击属性
        registerElixirGen(context, primordial_dan, ItemsRegistries.primordial_dan.get(), RealmTagsProvider.hashuashen, 0.0F, 0.0F, 0.0F, 0.0F, 5.0F, 50.0F, 20.0F,
                List.of(AttributeSHRegistries.Qi_Blood), 30000.0);//永久气血
        registerElixirGen(context, chaosarmor_dan, ItemsRegistries.chaosarmor_dan.get(), RealmTagsProvider.hashuashen, 0.0F, 0.0F, 0.0F, 0.0F, 5.0F, 50.0F, 20.0F,
                List.of(AttributeSHRegistries.Physical_Defense, AttributeSHRegistries.Magical_Defense.get()), 300.0,300.0);//永久物防法防
        registerElixirGen(context, cosmos_dan, ItemsRegistries.cosmos_dan.get(), RealmTagsProvider.hashuashen, 1000.0F, 0.0F, 0.0F, 0.0F, 0.0F, 16.0F, 50.0F,
                List.of());//恢复神识
        registerElixirGen(context, ascend_dan, ItemsRegistries.ascend_dan.get(), RealmTagsProvider.ishuashen, 0.0F, 0.0F, 50000.0F, 0.0F, 0.0F, 64.0F, 40.0F,
                List.of());//增加真元
        registerElixirGen(context, eternal_dan, ItemsRegistries.eternal_dan.get(), RealmTagsProvider.hashuashen, 0.0F, 0.0F, 0.0F, 0.0F, 3.0F, 32.0F, 10.0F,
                List.of(AttributeSHRegistries.Lifespan.get()), 80.0);//永久寿元
        registerElixirGen(context, samsara_dan, ItemsRegistries.samsara_dan.get(), RealmTagsProvider.hashuashen, 0.0F, 0.0F, 0.0F, 150000.0F, 0.0F, 16.0F, 80.0F,
                List.of());//恢复气血
        registerElixirGen(context, originspirit_dan, ItemsRegistries.originspirit_dan.get(), RealmTagsProvider.hashuashen, 0.0F, 250.0F, 0.0F, 0.0F, 0.0F, 16.0F, 70.0F,
                List.of());//恢复灵力
    }

    /**
     * Builds one ElixirConfigInstance and registers it under key. The floats pass into the
     * instance unchanged. Only attributelist and value are transformed, with position i of one
     * paired with position i of the other.
     */
    private static void registerElixirGen(BootstapContext<ElixirConfigInstance> context, ResourceKey<ElixirConfigInstance> key, Item item, TagKey<RealmAttributeInstance> isrealm,
                                          float divine_sense, float spiritual_power, float true_essence, float qi_blood, float maxused, float drug_resistance, float successrate,
                                          List<Attribute> attributelist, double... value) {
        // Full location string of the key. Every modifier of this elixir reuses it, so all of them
        // share one name while still getting per-attribute UUIDs.
        String ElixirName = key.m_135782_().toString();
        // A mismatch only logs a warning and does not stop generation. For example, two attributes
        // with one value registers the elixir with only the first attribute's bonus.
        if (attributelist.size() != value.length) {
            ModMain.LOGGER.warn("丹药数值数量与属性类型数量对不上 {}", ElixirName);
        }
        // A fresh map per call, so modifiers never leak from one elixir into the next.
        Multimap<Attribute, AttributeModifier> multimap = HashMultimap.create();
        // Stops at the shorter length, so neither the list nor the array is read past its end when
        // the counts differ.
        for (int i = 0; i < Math.min(attributelist.size(), value.length); i++) {
            addAttributeModifier(attributelist.get(i), value[i], multimap, ElixirName);
        }
        // Registration still happens when values were dropped or every amount was zero; the
        // instance then holds a smaller or empty multimap.
        context.m_255272_(key, new ElixirConfigInstance(item, isrealm, divine_sense, spiritual_power, true_essence, qi_blood, maxused, drug_resistance, successrate, multimap));
    }

    private static void addAttributeModifier(Attribute attribute, double amount, Multimap<Attribute, AttributeModifier> multimap, String elixirName) {
        // A zero amount adds no entry, so 0.0 in the values removes that attribute from the elixir
        // rather than storing a no-op modifier.
        if (amount == 0) return;
        // nameUUIDFromBytes hashes "attribute description id:elixir location" into a name-based
        // UUID. The same attribute and elixir always give the same id across runs, and changing
        // either one gives a different id.
        multimap.put(attribute, new AttributeModifier(UUID.nameUUIDFromBytes((attribute.m_22087_()+":"+ elixirName).getBytes(StandardCharsets.UTF_8)), elixirName, amount, AttributeModifier.Operation.ADDITION));
    }
}
