/*
 * Generates the datapack entry for each body physique. Every key gets a fresh multimap that
 * already holds a +1 Physique_Type marker. bootstrap then adds that body's attribute modifiers and
 * registers a PhysiqueTypeAttributeInstance wrapping the map. addAttributeModifier derives each
 * UUID from the attribute and the physique's location, so ids stay stable across runs and differ
 * between physiques.
 */
package belvilix.shanhaixiantu.attrubutes.physiquetype;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class PhysiqueTypeAttributeInstanceGen {
    /**
     * Must precede the physique keys, because static fields initialise in order and registerKey
     * reads this field.
     */
    public static final ResourceKey<Registry<PhysiqueTypeAttributeInstance>> ResourceKey_Registry = ResourceKey.m_135788_(ModMain.prefix("physiquetypeattributeinstance"));
    /**
     * Fifteen physique keys, and bootstrap registers each one exactly once.
     */
    public static final ResourceKey<PhysiqueTypeAttributeInstance> Primeval_Saint_Body = registerKey("primeval_saint_body");//荒古圣体
    public static final ResourceKey<PhysiqueTypeAttributeInstance> Chaos_Body = registerKey("chaos_body");//混沌体
    public static final ResourceKey<PhysiqueTypeAttributeInstance> Innate_Saint_Body_Dao_Fetus = registerKey("innate_saint_body_dao_fetus");//先天圣体道胎
    public static final ResourceKey<PhysiqueTypeAttributeInstance> Dragon_Phoenix_Body = registerKey("dragon_phoenix_body");//龙凤之体
    public static final ResourceKey<PhysiqueTypeAttributeInstance> Stellar_Saint_Body = registerKey("stellar_saint_body");//星辰圣体
    public static final ResourceKey<PhysiqueTypeAttributeInstance> Imperishable_Body = registerKey("imperishable_body");//万劫不灭体
    public static final ResourceKey<PhysiqueTypeAttributeInstance> Eternal_Divine_Body = registerKey("eternal_divine_body");//永恒神体
    public static final ResourceKey<PhysiqueTypeAttributeInstance> Immortal_Bone_Physique = registerKey("immortal_bone_physique");//仙骨体质
    public static final ResourceKey<PhysiqueTypeAttributeInstance> Gengjin_Body = registerKey("gengjin_body");//庚金之体
    public static final ResourceKey<PhysiqueTypeAttributeInstance> Qingmu_Body = registerKey("qingmu_body");//青木之体
    public static final ResourceKey<PhysiqueTypeAttributeInstance> Xuanshui_Body = registerKey("xuanshui_body");//玄水之体
    public static final ResourceKey<PhysiqueTypeAttributeInstance> Lihuo_Body = registerKey("lihuo_body");//离火之体
    public static final ResourceKey<PhysiqueTypeAttributeInstance> Houtu_Body = registerKey("houtu_body");//厚土之体
    public static final ResourceKey<PhysiqueTypeAttributeInstance> Spiritual_Wisdom_Body = registerKey("spiritual_wisdom_body");//灵慧之体
    public static final ResourceKey<PhysiqueTypeAttributeInstance> Mortal_Body = registerKey("mortal_body");//平凡之体

    /**
     * Builds a key in the physique registry from a bare name passed through ModMain.prefix.
     */
    public static ResourceKey<PhysiqueTypeAttributeInstance> registerKey(String name) {
        return ResourceKey.m_135785_(ResourceKey_Registry, ModMain.prefix(name));
    }

    /**
     * Each block reassigns multimap to a new map before adding modifiers, so one body's bonuses
     * never carry into the next body's instance.
     */
    public static void bootstrap(BootstapContext<PhysiqueTypeAttributeInstance> context) {
        // Local aliases for Minecraft's modifier operations. ADDITION adds the amount,
        // MULTIPLY_BASE adds the amount times the base value, and MULTIPLY_TOTAL scales the
        // running total by 1 + amount after the other two.
        final AttributeModifier.Operation ADDITION = AttributeModifier.Operation.ADDITION;
        final AttributeModifier.Operation MULTIPLY_BASE = AttributeModifier.Operation.MULTIPLY_BASE;
        final AttributeModifier.Operation MULTIPLY_TOTAL = AttributeModifier.Operation.MULTIPLY_TOTAL;
        Multimap<Attribute, AttributeModifier> multimap;

        //荒古圣体：气血如龙，肉身无双，修行耗资巨大（突破所需真元更多）
        multimap = createPhysiqueTypeMultimap(Primeval_Saint_Body);
        // Worked example: with a Qi_Blood base of 100, MULTIPLY_BASE 1.0 adds another 100,
        // doubling the base part.
        addAttributeModifier(AttributeSHRegistries.Qi_Blood, 1.0, MULTIPLY_BASE, multimap, Primeval_Saint_Body);
        addAttributeModifier(AttributeSHRegistries.Physical_Attack, 0.5, MULTIPLY_BASE, multimap, Primeval_Saint_Body);
        addAttributeModifier(AttributeSHRegistries.Physical_Defense, 0.5, MULTIPLY_BASE, multimap, Primeval_Saint_Body);
        // MULTIPLY_TOTAL 0.5 scales the final Max_True_Essence by 1.5, so a total of 200 becomes
        // 300, raising what breakthroughs need.
        addAttributeModifier(AttributeSHRegistries.Max_True_Essence.get(), 0.5, MULTIPLY_TOTAL, multimap, Primeval_Saint_Body);
        context.m_255272_(Primeval_Saint_Body, new PhysiqueTypeAttributeInstance(multimap));

        //混沌体：法力浑厚，修行无瓶颈
        multimap = createPhysiqueTypeMultimap(Chaos_Body);
        addAttributeModifier(AttributeSHRegistries.Max_Spiritual_Power.get(), 1.0, MULTIPLY_BASE, multimap, Chaos_Body);
        addAttributeModifier(AttributeSHRegistries.Spirit_Regeneration.get(), 0.5, MULTIPLY_BASE, multimap, Chaos_Body);
        // Breakthrough_chance and Comprehension take flat ADDITION amounts such as 10.0, unlike
        // the fractional multipliers used for combat stats.
        addAttributeModifier(AttributeSHRegistries.Breakthrough_chance.get(), 10.0, ADDITION, multimap, Chaos_Body);
        context.m_255272_(Chaos_Body, new PhysiqueTypeAttributeInstance(multimap));

        //先天圣体道胎：物理与法术双修，悟道速度极快
        multimap = createPhysiqueTypeMultimap(Innate_Saint_Body_Dao_Fetus);
        addAttributeModifier(AttributeSHRegistries.Physical_Attack, 0.3, MULTIPLY_BASE, multimap, Innate_Saint_Body_Dao_Fetus);
        addAttributeModifier(AttributeSHRegistries.Magical_Attack.get(), 0.3, MULTIPLY_BASE, multimap, Innate_Saint_Body_Dao_Fetus);
        addAttributeModifier(AttributeSHRegistries.Comprehension.get(), 15.0, ADDITION, multimap, Innate_Saint_Body_Dao_Fetus);
        context.m_255272_(Innate_Saint_Body_Dao_Fetus, new PhysiqueTypeAttributeInstance(multimap));

        //龙凤之体：肉身与法术皆顶尖
        multimap = createPhysiqueTypeMultimap(Dragon_Phoenix_Body);
        addAttributeModifier(AttributeSHRegistries.Qi_Blood, 0.3, MULTIPLY_BASE, multimap, Dragon_Phoenix_Body);
        addAttributeModifier(AttributeSHRegistries.Physical_Attack, 0.3, MULTIPLY_BASE, multimap, Dragon_Phoenix_Body);
        addAttributeModifier(AttributeSHRegistries.Magical_Attack.get(), 0.3, MULTIPLY_BASE, multimap, Dragon_Phoenix_Body);
        addAttributeModifier(AttributeSHRegistries.Physical_Defense, 0.2, MULTIPLY_BASE, multimap, Dragon_Phoenix_Body);
        addAttributeModifier(AttributeSHRegistries.Magical_Defense.get(), 0.2, MULTIPLY_BASE, multimap, Dragon_Phoenix_Body);
        context.m_255272_(Dragon_Phoenix_Body, new PhysiqueTypeAttributeInstance(multimap));

        //星辰圣体：夜战增幅由LivingEntityTickEvent中的星力效果实现
        multimap = createPhysiqueTypeMultimap(Stellar_Saint_Body);
        // The only bonus stored for this body is a 10% Magical_Attack base boost next to the
        // marker.
        addAttributeModifier(AttributeSHRegistries.Magical_Attack.get(), 0.1, MULTIPLY_BASE, multimap, Stellar_Saint_Body);
        context.m_255272_(Stellar_Saint_Body, new PhysiqueTypeAttributeInstance(multimap));

        //万劫不灭体：肉身坚固，渡劫有优势
        multimap = createPhysiqueTypeMultimap(Imperishable_Body);
        // A flat +5 Physique, so it does not scale with the attribute's base value.
        addAttributeModifier(AttributeSHRegistries.Physique, 5.0, ADDITION, multimap, Imperishable_Body);
        addAttributeModifier(AttributeSHRegistries.Physical_Defense, 0.3, MULTIPLY_BASE, multimap, Imperishable_Body);
        addAttributeModifier(AttributeSHRegistries.Magical_Defense.get(), 0.3, MULTIPLY_BASE, multimap, Imperishable_Body);
        addAttributeModifier(AttributeSHRegistries.Breakthrough_chance.get(), 5.0, ADDITION, multimap, Imperishable_Body);
        context.m_255272_(Imperishable_Body, new PhysiqueTypeAttributeInstance(multimap));

        //永恒神体：寿元远超同阶，恢复能力惊人
        multimap = createPhysiqueTypeMultimap(Eternal_Divine_Body);
        addAttributeModifier(AttributeSHRegistries.Lifespan.get(), 0.5, MULTIPLY_BASE, multimap, Eternal_Divine_Body);
        addAttributeModifier(AttributeSHRegistries.Health_Regeneration.get(), 1.0, MULTIPLY_BASE, multimap, Eternal_Divine_Body);
        context.m_255272_(Eternal_Divine_Body, new PhysiqueTypeAttributeInstance(multimap));

        //仙骨体质：可借仙骨顿悟功法
        multimap = createPhysiqueTypeMultimap(Immortal_Bone_Physique);
        // Comprehension +20 as a flat ADDITION.
        addAttributeModifier(AttributeSHRegistries.Comprehension.get(), 20.0, ADDITION, multimap, Immortal_Bone_Physique);
        context.m_255272_(Immortal_Bone_Physique, new PhysiqueTypeAttributeInstance(multimap));

        //五行之体：对应灵根由PhysiqueTypeAttributeInstance.addPermanentModifier赋予
        //庚金之体：肉身强度提升
        multimap = createPhysiqueTypeMultimap(Gengjin_Body);
        addAttributeModifier(AttributeSHRegistries.Qi_Blood, 0.15, MULTIPLY_BASE, multimap, Gengjin_Body);
        addAttributeModifier(AttributeSHRegistries.Physique, 2.0, ADDITION, multimap, Gengjin_Body);
        context.m_255272_(Gengjin_Body, new PhysiqueTypeAttributeInstance(multimap));

        //青木之体：生命回复速度提升
        multimap = createPhysiqueTypeMultimap(Qingmu_Body);
        addAttributeModifier(AttributeSHRegistries.Health_Regeneration.get(), 0.15, MULTIPLY_BASE, multimap, Qingmu_Body);
        context.m_255272_(Qingmu_Body, new PhysiqueTypeAttributeInstance(multimap));

        //玄水之体：水遁加速
        multimap = createPhysiqueTypeMultimap(Xuanshui_Body);
        // 0.1 with MULTIPLY_BASE adds a tenth of the base movement speed.
        addAttributeModifier(AttributeSHRegistries.MOVEMENT_SPEED, 0.1, MULTIPLY_BASE, multimap, Xuanshui_Body);
        context.m_255272_(Xuanshui_Body, new PhysiqueTypeAttributeInstance(multimap));

        //离火之体：火属性法术威力提升
        multimap = createPhysiqueTypeMultimap(Lihuo_Body);
        addAttributeModifier(AttributeSHRegistries.Magical_Attack.get(), 0.15, MULTIPLY_BASE, multimap, Lihuo_Body);
        context.m_255272_(Lihuo_Body, new PhysiqueTypeAttributeInstance(multimap));

        //厚土之体：防御力提升
        multimap = createPhysiqueTypeMultimap(Houtu_Body);
        addAttributeModifier(AttributeSHRegistries.Physical_Defense, 0.15, MULTIPLY_BASE, multimap, Houtu_Body);
        addAttributeModifier(AttributeSHRegistries.Magical_Defense.get(), 0.15, MULTIPLY_BASE, multimap, Houtu_Body);
        context.m_255272_(Houtu_Body, new PhysiqueTypeAttributeInstance(multimap));

        //灵慧之体：悟性极高，修炼功法快3-5倍
        multimap = createPhysiqueTypeMultimap(Spiritual_Wisdom_Body);
        // The largest flat Comprehension bonus among the physiques: 50, against 20 and 15
        // elsewhere.
        addAttributeModifier(AttributeSHRegistries.Comprehension.get(), 50.0, ADDITION, multimap, Spiritual_Wisdom_Body);
        context.m_255272_(Spiritual_Wisdom_Body, new PhysiqueTypeAttributeInstance(multimap));

        //平凡之体：无特殊效果
        multimap = createPhysiqueTypeMultimap(Mortal_Body);
        // Mortal_Body registers only the Physique_Type marker, so even its map is never empty.
        context.m_255272_(Mortal_Body, new PhysiqueTypeAttributeInstance(multimap));
    }

    //每种体质都带有一个独有的体质修饰符
    private static Multimap<Attribute, AttributeModifier> createPhysiqueTypeMultimap(ResourceKey<PhysiqueTypeAttributeInstance> key) {
        Multimap<Attribute, AttributeModifier> multimap = HashMultimap.create();
        // The +1 marker's UUID is keyed by the physique's location, so each body's marker is a
        // separate modifier.
        addAttributeModifier(AttributeSHRegistries.Physique_Type.get(), 1.0, AttributeModifier.Operation.ADDITION, multimap, key);
        return multimap;
    }

    private static void addAttributeModifier(Attribute attribute, double amount, AttributeModifier.Operation operation, Multimap<Attribute, AttributeModifier> multimap, ResourceKey<PhysiqueTypeAttributeInstance> key) {
        // Zero amounts are skipped, so no 0-valued modifier is ever stored.
        if (amount == 0) return;
        String physiqueTypeName = key.m_135782_().toString();
        // The UUID is hashed from "attribute description id:physique location", so it is
        // deterministic per attribute and physique. The name is that same location.
        multimap.put(attribute, new AttributeModifier(UUID.nameUUIDFromBytes((attribute.m_22087_()+":"+ physiqueTypeName).getBytes(StandardCharsets.UTF_8)), physiqueTypeName, amount, operation));
    }
}
