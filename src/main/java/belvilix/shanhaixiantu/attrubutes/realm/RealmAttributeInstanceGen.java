/*
 * Defines the registry of realm attribute instances and fills it: each realm stage gets a key, and
 * bootstrap turns a row of numbers into one RealmAttributeInstance for each key. Each row is a
 * varargs list of amounts read by position against a shared attribute list, so the value at index
 * i goes to the attribute at index i. registerRealmGen builds a fresh multimap for each row.
 * addAttributeModifier adds one ADDITION modifier for each nonzero amount, with a UUID derived
 * from the attribute and the realm name. Bootstrap uses two attribute lists in turn: one for the
 * numbered stages and one for the phase stages.
 */
package belvilix.shanhaixiantu.attrubutes.realm;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

/**
 * Holds only static keys and static generation helpers and keeps no instance state.
 */
public class RealmAttributeInstanceGen {
    /**
     * Registry key for the realm attribute instance registry; registerKey creates every key below
     * inside it, so changing this location moves all of them.
     */
    public static final ResourceKey<Registry<RealmAttributeInstance>> ResourceKey_Registry = ResourceKey.m_135788_(ModMain.prefix("realmattributeinstance"));
    /**
     * Thirteen numbered lianqi keys, which bootstrap registers with Realm amounts 1 through 13.
     */
    public static final ResourceKey<RealmAttributeInstance> lianqi1 = registerKey("lianqi1");
    public static final ResourceKey<RealmAttributeInstance> lianqi2 = registerKey("lianqi2");
    public static final ResourceKey<RealmAttributeInstance> lianqi3 = registerKey("lianqi3");
    public static final ResourceKey<RealmAttributeInstance> lianqi4 = registerKey("lianqi4");
    public static final ResourceKey<RealmAttributeInstance> lianqi5 = registerKey("lianqi5");
    public static final ResourceKey<RealmAttributeInstance> lianqi6 = registerKey("lianqi6");
    public static final ResourceKey<RealmAttributeInstance> lianqi7 = registerKey("lianqi7");
    public static final ResourceKey<RealmAttributeInstance> lianqi8 = registerKey("lianqi8");
    public static final ResourceKey<RealmAttributeInstance> lianqi9 = registerKey("lianqi9");
    public static final ResourceKey<RealmAttributeInstance> lianqi10 = registerKey("lianqi10");
    public static final ResourceKey<RealmAttributeInstance> lianqi11 = registerKey("lianqi11");
    public static final ResourceKey<RealmAttributeInstance> lianqi12 = registerKey("lianqi12");
    public static final ResourceKey<RealmAttributeInstance> lianqi13 = registerKey("lianqi13");
    /**
     * zhuji, jindan, yuanying and huashen each get four keys; bootstrap gives them Realm amounts
     * 100-103, 1000-1003, 10000-10003 and 100000-100003.
     */
    public static final ResourceKey<RealmAttributeInstance> zhuji1 = registerKey("zhuji1");
    public static final ResourceKey<RealmAttributeInstance> zhuji2 = registerKey("zhuji2");
    public static final ResourceKey<RealmAttributeInstance> zhuji3 = registerKey("zhuji3");
    public static final ResourceKey<RealmAttributeInstance> zhuji4 = registerKey("zhuji4");
    public static final ResourceKey<RealmAttributeInstance> jindan1 = registerKey("jindan1");
    public static final ResourceKey<RealmAttributeInstance> jindan2 = registerKey("jindan2");
    public static final ResourceKey<RealmAttributeInstance> jindan3 = registerKey("jindan3");
    public static final ResourceKey<RealmAttributeInstance> jindan4 = registerKey("jindan4");
    public static final ResourceKey<RealmAttributeInstance> yuanying1 = registerKey("yuanying1");
    public static final ResourceKey<RealmAttributeInstance> yuanying2 = registerKey("yuanying2");
    public static final ResourceKey<RealmAttributeInstance> yuanying3 = registerKey("yuanying3");
    public static final ResourceKey<RealmAttributeInstance> yuanying4 = registerKey("yuanying4");
    public static final ResourceKey<RealmAttributeInstance> huashen1 = registerKey("huashen1");
    public static final ResourceKey<RealmAttributeInstance> huashen2 = registerKey("huashen2");
    public static final ResourceKey<RealmAttributeInstance> huashen3 = registerKey("huashen3");
    public static final ResourceKey<RealmAttributeInstance> huashen4 = registerKey("huashen4");
    /**
     * Fifteen phase keys, three for each realm; bootstrap registers them with the second, shorter
     * attribute list and Realm amounts 200001 through 200015 in declaration order.
     */
    public static final ResourceKey<RealmAttributeInstance> phase_1_early = registerKey("phase_1_early");//炼气期
    public static final ResourceKey<RealmAttributeInstance> phase_1_middle = registerKey("phase_1_middle");
    public static final ResourceKey<RealmAttributeInstance> phase_1_late = registerKey("phase_1_late");
    public static final ResourceKey<RealmAttributeInstance> phase_2_early = registerKey("phase_2_early");//筑基期
    public static final ResourceKey<RealmAttributeInstance> phase_2_middle = registerKey("phase_2_middle");
    public static final ResourceKey<RealmAttributeInstance> phase_2_late = registerKey("phase_2_late");
    public static final ResourceKey<RealmAttributeInstance> phase_3_early = registerKey("phase_3_early");//金丹期
    public static final ResourceKey<RealmAttributeInstance> phase_3_middle = registerKey("phase_3_middle");
    public static final ResourceKey<RealmAttributeInstance> phase_3_late = registerKey("phase_3_late");
    public static final ResourceKey<RealmAttributeInstance> phase_4_early = registerKey("phase_4_early");//元婴期
    public static final ResourceKey<RealmAttributeInstance> phase_4_middle = registerKey("phase_4_middle");
    public static final ResourceKey<RealmAttributeInstance> phase_4_late = registerKey("phase_4_late");
    public static final ResourceKey<RealmAttributeInstance> phase_5_early = registerKey("phase_5_early");//化神期
    public static final ResourceKey<RealmAttributeInstance> phase_5_middle = registerKey("phase_5_middle");
    public static final ResourceKey<RealmAttributeInstance> phase_5_late = registerKey("phase_5_late");

    /**
     * Builds a key in the realm attribute instance registry from the prefixed name. The same name
     * always yields the same key, and its location later becomes the modifier name and part of the
     * UUID seed in registerRealmGen.
     */
    public static ResourceKey<RealmAttributeInstance> registerKey(String name) {
        return  ResourceKey.m_135785_(ResourceKey_Registry,ModMain.prefix(name));
    }
    /**
     * Each registerRealmGen call here registers exactly one entry, so a key declared above but not
     * passed here has no entry in the generated registry.
     */
    public static void bootstrap(BootstapContext<RealmAttributeInstance> context) {
        // The list order fixes the meaning of every value column below: column 0 is Realm, column
        // 1 Qi_Blood, and so on through column 20, Breakthrough_chance, for 21 columns in all.
        List<Attribute> livingattributelist = new ArrayList<>();
        // Entries read with get() are resolved at the moment bootstrap runs; the others are added
        // as stored fields.
        livingattributelist.add(AttributeSHRegistries.Realm.get());
        livingattributelist.add(AttributeSHRegistries.Qi_Blood);
        livingattributelist.add(AttributeSHRegistries.Physical_Attack);
        livingattributelist.add(AttributeSHRegistries.Physical_Defense);
        livingattributelist.add(AttributeSHRegistries.Physical_Penetration.get());
        livingattributelist.add(AttributeSHRegistries.Magical_Attack.get());
        livingattributelist.add(AttributeSHRegistries.Magical_Defense.get());
        livingattributelist.add(AttributeSHRegistries.Magical_Penetration.get());
        livingattributelist.add(AttributeSHRegistries.Physique);
        livingattributelist.add(AttributeSHRegistries.Critical_Rate.get());
        livingattributelist.add(AttributeSHRegistries.Critical_Damage.get());
        livingattributelist.add(AttributeSHRegistries.Life_Steal.get());
        livingattributelist.add(AttributeSHRegistries.Health_Regeneration.get());
        livingattributelist.add(AttributeSHRegistries.Max_True_Essence.get());
        livingattributelist.add(AttributeSHRegistries.Max_Spiritual_Power.get());
        livingattributelist.add(AttributeSHRegistries.Spirit_Regeneration.get());
        livingattributelist.add(AttributeSHRegistries.Lifespan.get());
        livingattributelist.add(AttributeSHRegistries.Max_Divine_Sense.get());
        livingattributelist.add(AttributeSHRegistries.Max_Desire_Value.get());
        livingattributelist.add(AttributeSHRegistries.Max_Drug_Resistance.get());
        livingattributelist.add(AttributeSHRegistries.Breakthrough_chance.get());
        // Worked example for lianqi1: Realm gets 1, Qi_Blood 12.8, Physique 1.0, Critical_Rate
        // 2.0, Critical_Damage 10.0, Health_Regeneration 2.0 and Breakthrough_chance 100. The 0.0
        // in column 11 means Life_Steal gets no modifier.
        registerRealmGen(context,lianqi1,livingattributelist,1,12.8,1.0,1.0,1.0,1.0,1.0,1.0,1.0,2.0,10.0,0.0,2.0,80.0,80.0,0.16,20.0,20.0,80.0,16.0,100.0);
        registerRealmGen(context,lianqi2,livingattributelist,2,6.4,0.21,0.21,0.05,0.21,0.21,0.05,0.05,0.05,0.13,0.0,0.07,2.67,0.53,0.00,1.33,1.00,0.53,0.27,99.00);
        registerRealmGen(context,lianqi3,livingattributelist,3,6.4,0.21,0.21,0.05,0.21,0.21,0.05,0.05,0.05,0.13,0.0,0.07,2.67,0.53,0.00,1.33,1.00,0.53,0.27,98.00);
        registerRealmGen(context,lianqi4,livingattributelist,4,6.4,0.21,0.21,0.05,0.21,0.21,0.05,0.05,0.05,0.13,0.0,0.07,2.67,0.53,0.00,1.33,1.00,0.53,0.27,97.00);
        registerRealmGen(context,lianqi5,livingattributelist,5,12.8,0.43,0.43,0.11,0.43,0.43,0.11,0.11,0.11,0.27,0.0,0.13,5.33,1.07,0.00,2.67,2.00,1.07,0.53,96.00);
        registerRealmGen(context,lianqi6,livingattributelist,6,12.8,0.43,0.43,0.11,0.43,0.43,0.11,0.11,0.11,0.27,0.0,0.13,5.33,1.07,0.00,2.67,2.00,1.07,0.53,95.00);
        registerRealmGen(context,lianqi7,livingattributelist,7,12.8,0.43,0.43,0.11,0.43,0.43,0.11,0.11,0.11,0.27,0.0,0.13,5.33,1.07,0.00,2.67,2.00,1.07,0.53,94.00);
        registerRealmGen(context,lianqi8,livingattributelist,8,19.2,0.64,0.64,0.16,0.64,0.64,0.16,0.16,0.16,0.40,0.0,0.20,8.00,1.60,0.00,4.00,3.00,1.60,0.80,93.00);
        registerRealmGen(context,lianqi9,livingattributelist,9,19.2,0.64,0.64,0.16,0.64,0.64,0.16,0.16,0.16,0.40,0.0,0.20,8.00,1.60,0.00,4.00,3.00,1.60,0.80,92.00);
        registerRealmGen(context,lianqi10,livingattributelist,10,19.2,0.64,0.64,0.16,0.64,0.64,0.16,0.16,0.16,0.40,0.0,0.20,8.00,1.60,0.00,4.00,3.00,1.60,0.80,91.00);
        registerRealmGen(context,lianqi11,livingattributelist,11,25.6,0.85,0.85,0.21,0.85,0.85,0.21,0.21,0.21,0.53,0.0,0.27,10.67,2.13,0.00,5.33,4.00,2.13,1.07,90.00);
        registerRealmGen(context,lianqi12,livingattributelist,12,25.6,0.85,0.85,0.21,0.85,0.85,0.21,0.21,0.21,0.53,0.0,0.27,10.67,2.13,0.00,5.33,4.00,2.13,1.07,89.00);
        registerRealmGen(context,lianqi13,livingattributelist,13,25.6,0.85,0.85,0.21,0.85,0.85,0.21,0.21,0.21,0.53,0.0,0.27,10.67,2.13,0.00,5.33,4.00,2.13,1.07,80.00);
        // Within the zhuji rows, none has a nonzero Life_Steal column, and only zhuji1 has a
        // nonzero Health_Regeneration (12.0); zhuji2 to zhuji4 carry 0.0 in both.
        registerRealmGen(context,zhuji1,livingattributelist,100,256.0,12.8,12.8,3.2,12.8,12.8,1.6,1.6,2.4,4.0,0.0,12.0,1280.00,19.2,0.1,60.00,30.00,19.20,12.00,90.00);
        registerRealmGen(context,zhuji2,livingattributelist,101,307.2,5.12,5.12,1.28,5.12,5.12,0.32,0.32,0.8,1.6,0.0,0.0,288.00,4.61,0.03,18.00,20.00,4.61,3.6,85.00);
        registerRealmGen(context,zhuji3,livingattributelist,102,460.8,7.68,7.68,1.92,7.68,7.68,0.48,0.48,1.2,2.4,0.0,0.0,432.00,6.91,0.04,27.00,30.00,6.91,5.4,80.00);
        registerRealmGen(context,zhuji4,livingattributelist,103,768.0,12.8,12.8,3.2,12.8,12.8,0.8,0.8,2.0,4.0,0.0,0.0,720.00,11.52,0.07,45.00,50.00,11.52,9.00,60.00);
        // jindan1, yuanying1 and huashen1 are the only rows of the first list with a nonzero
        // Life_Steal column (1.6, 0.8 and 1.6). In each of those realms, the three later rows have
        // 0.0 in both Life_Steal and Health_Regeneration.
        registerRealmGen(context,jindan1,livingattributelist,1000,2048.0,51.2,51.2,12.8,51.2,51.2,3.2,3.2,4.0,8.0,1.6,48.0,5760.00,27.65,0.22,135.00,100.00,27.65,27.00,70.00);
        registerRealmGen(context,jindan2,livingattributelist,1001,2457.6,20.48,20.48,5.12,20.48,20.48,0.64,0.64,0.8,3.2,0.0,0.0,1728.00,6.64,0.06,40.50,60.00,6.64,8.1,65.00);
        registerRealmGen(context,jindan3,livingattributelist,1002,3686.4,30.72,30.72,7.68,30.72,30.72,0.96,0.96,1.2,4.8,0.0,0.0,2592.00,9.95,0.10,60.75,90.00,9.95,12.15,60.00);
        // jindan4 mixes int literals (2, 8, 0) with doubles; the double varargs widen them, so
        // they read as 2.0, 8.0 and 0.0.
        registerRealmGen(context,jindan4,livingattributelist,1003,6144.0,51.2,51.2,12.8,51.2,51.2,1.6,1.6,2,8,0.0,0,4320.00,16.59,0.16,101.25,150.00,16.59,20.25,40.00);
        registerRealmGen(context,yuanying1,livingattributelist,10000,16384.0,204.8,204.8,51.2,204.8,204.8,4.8,6.4,4.0,16.0,0.8,64.0,34560.00,39.81,0.49,303.75,300.00,39.81,60.75,50.00);
        registerRealmGen(context,yuanying2,livingattributelist,10001,19660.8,81.92,81.92,20.48,81.92,81.92,0.96,0.96,1.6,6.4,0.0,0.0,10368.00,9.56,0.15,91.13,90.00,9.56,18.23,45.00);
        registerRealmGen(context,yuanying3,livingattributelist,10002,29491.2,122.88,122.88,30.72,122.88,122.88,1.44,1.44,2.4,9.6,0.0,0.0,15552.00,14.33,0.22,136.69,135.00,14.33,27.34,40.00);
        registerRealmGen(context,yuanying4,livingattributelist,10003,49152.0,204.8,204.8,51.2,204.8,204.8,2.4,2.4,4.0,16.0,0.0,0.0,25920.00,23.89,0.36,227.81,225.00,23.89,45.56,20.00);
        registerRealmGen(context,huashen1,livingattributelist,100000,131072.0,819.2,819.2,204.8,819.2,819.2,6.0,16.0,8.0,32.0,1.6,128.0,207360.00,57.33,1.09,683.44,450.00,57.33,136.69,30.00);
        registerRealmGen(context,huashen2,livingattributelist,100001,104857.6,655.36,655.36,163.84,655.36,655.36,1.2,3.2,4.8,8.0,0.0,0.0,62208.00,13.76,0.33,205.03,80.00,13.76,41.01,20.00);
        registerRealmGen(context,huashen3,livingattributelist,100002,157286.4,983.04,983.04,245.76,983.04,983.04,1.8,4.8,7.2,12.0,0.0,0.0,93312.00,20.64,0.49,307.55,120.00,20.64,61.51,10.00);
        // The last column of huashen4 is 0.00, so this stage gets no Breakthrough_chance modifier
        // at all.
        registerRealmGen(context,huashen4,livingattributelist,100003,262144.0,1638.4,1638.4,409.6,1638.4,1638.4,3.0,8.0,12.0,20.0,0.0,0.0,155520.00,34.40,0.82,512.58,200.00,34.40,102.52,0.00);
        // Reusing the list works because registerRealmGen copies each amount into a new multimap
        // before returning and keeps no reference to the list, so every row above is already
        // registered.
        livingattributelist.clear();
        // The second list keeps columns 0 to 12 as before and drops Max_True_Essence, Lifespan,
        // Max_Desire_Value, Max_Drug_Resistance and Breakthrough_chance. It ends with
        // MOVEMENT_SPEED, for 17 columns in all.
        livingattributelist.add(AttributeSHRegistries.Realm.get());
        livingattributelist.add(AttributeSHRegistries.Qi_Blood);
        livingattributelist.add(AttributeSHRegistries.Physical_Attack);
        livingattributelist.add(AttributeSHRegistries.Physical_Defense);
        livingattributelist.add(AttributeSHRegistries.Physical_Penetration.get());
        livingattributelist.add(AttributeSHRegistries.Magical_Attack.get());
        livingattributelist.add(AttributeSHRegistries.Magical_Defense.get());
        livingattributelist.add(AttributeSHRegistries.Magical_Penetration.get());
        livingattributelist.add(AttributeSHRegistries.Physique);
        livingattributelist.add(AttributeSHRegistries.Critical_Rate.get());
        livingattributelist.add(AttributeSHRegistries.Critical_Damage.get());
        livingattributelist.add(AttributeSHRegistries.Life_Steal.get());
        livingattributelist.add(AttributeSHRegistries.Health_Regeneration.get());
        livingattributelist.add(AttributeSHRegistries.Max_Spiritual_Power.get());
        livingattributelist.add(AttributeSHRegistries.Spirit_Regeneration.get());
        livingattributelist.add(AttributeSHRegistries.Max_Divine_Sense.get());
        livingattributelist.add(AttributeSHRegistries.MOVEMENT_SPEED);
        // Worked example for phase_1_early: after Health_Regeneration 5.0, the last four columns
        // give Max_Spiritual_Power 100.0, Spirit_Regeneration 1.0, Max_Divine_Sense 40.0 and
        // MOVEMENT_SPEED 0.02. Life_Steal is 0.0, so it is skipped.
        registerRealmGen(context,phase_1_early,livingattributelist,200001.0,80.0,8.0,8.0,2.0,8.0,8.0,2.0,5.0,5.0,50.0,0.0,5.0,100.0,1.0,40.0,0.02);
        registerRealmGen(context,phase_1_middle,livingattributelist,200002.0,200.0,12.0,12.0,3.0,12.0,12.0,3.0,7.5,6.0,52.5,0.0,5.0,110.0,1.5,55.0,0.035);
        registerRealmGen(context,phase_1_late,livingattributelist,200003.0,320.0,16.0,16.0,4.0,16.0,16.0,4.0,10.0,7.0,55.0,0.0,5.0,120.0,2.0,70.0,0.05);
        registerRealmGen(context,phase_2_early,livingattributelist,200004.0,640.0,32.0,32.0,8.0,32.0,32.0,8.0,15.0,10.0,60.0,0.0,20.0,144.0,3.0,100.0,0.08);
        registerRealmGen(context,phase_2_middle,livingattributelist,200005.0,1600.0,48.0,48.0,12.0,48.0,48.0,12.0,17.5,12.5,65.0,0.0,20.0,158.4,3.5,150.0,0.095);
        registerRealmGen(context,phase_2_late,livingattributelist,200006.0,2560.0,64.0,64.0,16.0,64.0,64.0,16.0,20.0,15.0,70.0,0.0,20.0,172.8,4.0,200.0,0.11);
        // Life_Steal first becomes nonzero at phase_3_early with 2.0, then rises to 3.0 for phase
        // 4 and 5.0 for phase 5; all phase 1 and 2 rows leave it out.
        registerRealmGen(context,phase_3_early,livingattributelist,200007.0,5120.0,128.0,128.0,32.0,128.0,128.0,32.0,25.0,20.0,80.0,2.0,80.0,207.36,5.0,300.0,0.14);
        registerRealmGen(context,phase_3_middle,livingattributelist,200008.0,12800.0,192.0,192.0,48.0,192.0,192.0,48.0,27.5,22.5,90.0,2.0,80.0,228.096,5.5,450.0,0.155);
        registerRealmGen(context,phase_3_late,livingattributelist,200009.0,20480.0,256.0,256.0,64.0,256.0,256.0,64.0,30.0,25.0,100.0,2.0,80.0,248.832,6.0,600.0,0.17);
        registerRealmGen(context,phase_4_early,livingattributelist,200010.0,40960.0,512.0,512.0,128.0,512.0,512.0,128.0,35.0,30.0,120.0,3.0,160.0,298.5984,7.0,900.0,0.2);
        registerRealmGen(context,phase_4_middle,livingattributelist,200011.0,102400.0,768.0,768.0,192.0,768.0,768.0,192.0,37.5,35.0,140.0,3.0,160.0,328.45824,7.5,1125.0,0.215);
        registerRealmGen(context,phase_4_late,livingattributelist,200012.0,163840.0,1024.0,1024.0,256.0,1024.0,1024.0,256.0,40.0,40.0,160.0,3.0,160.0,358.31808,8.0,1350.0,0.23);
        registerRealmGen(context,phase_5_early,livingattributelist,200013.0,327680.0,2048.0,2048.0,512.0,2048.0,2048.0,512.0,50.0,50.0,200.0,5.0,320.0,429.981696,9.0,1800.0,0.26);
        registerRealmGen(context,phase_5_middle,livingattributelist,200014.0,655360.0,4096.0,4096.0,1024.0,4096.0,4096.0,1024.0,60.0,65.0,225.0,5.0,320.0,472.9798656,9.5,2000.0,0.275);
        // The Realm column, column 0, climbs by one per row, so phase_5_late, the fifteenth phase
        // row, ends at 200015.
        registerRealmGen(context,phase_5_late,livingattributelist,200015.0,983040.0,6144.0,6144.0,1536.0,6144.0,6144.0,1536.0,70.0,80.0,250.0,5.0,320.0,515.9780352,10.0,2200.0,0.29);
    }
    /**
     * Takes one key, the attribute list and one amount per attribute, then registers a
     * RealmAttributeInstance for that key. Callers must give the amounts in the same order as the
     * list.
     */
    private static void registerRealmGen(BootstapContext<RealmAttributeInstance> context,ResourceKey<RealmAttributeInstance> key,List<Attribute> livingattributelist,double...value) {
        // The full location string of the key serves as the modifier name and, together with the
        // attribute, as the UUID seed.
        String RealmName = key.m_135782_().toString();
        // A count mismatch is only logged, and registration goes on. The loop below runs over the
        // list size, so there must be at least as many amounts as attributes, and any surplus
        // amounts are never read.
        if (livingattributelist.size() != value.length) {
            ModMain.LOGGER.warn("修为数值数量与属性类型数量对不上",RealmName);
        }
        // A new multimap per call keeps each realm's modifiers separate. Each attribute key holds
        // the modifier for its column, or nothing if that amount was zero.
        Multimap<Attribute, AttributeModifier> multimap = HashMultimap.create();
        for (int i = 0; i < livingattributelist.size(); i++) {
            addAttributeModifier(livingattributelist.get(i), value[i], multimap, RealmName);
        }
        // m_255272_ registers the finished instance under key in the bootstrap context.
        context.m_255272_(key, new RealmAttributeInstance(multimap));
    }

    /**
     * Turns one column amount into a modifier; every row of bootstrap goes through here.
     */
    private static void addAttributeModifier(Attribute attribute, double amount, Multimap<Attribute, AttributeModifier> multimap, String realmName) {
        // A zero amount adds no modifier, so an attribute whose column is 0.0 is absent from the
        // multimap; negative amounts would still be added.
        if (amount == 0) return;
        // UUID.nameUUIDFromBytes makes a name-based UUID from the UTF-8 bytes of the attribute's
        // m_22087_ string, a colon and the realm name. The same attribute and realm therefore give
        // the same UUID on every run, while different attributes in one realm, or one attribute in
        // different realms, get different seeds. The modifier is named after the realm and uses
        // ADDITION.
        multimap.put(attribute, new AttributeModifier(UUID.nameUUIDFromBytes((attribute.m_22087_()+":"+ realmName).getBytes(StandardCharsets.UTF_8)), realmName, amount, AttributeModifier.Operation.ADDITION));
    }
}
