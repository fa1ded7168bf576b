package belvilix.shanhaixiantu.attrubutes.elixir;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstance;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstanceGen;

import java.util.Optional;

import net.minecraft.Util;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;

/**
 * Per-item elixir settings: the realm tag, the four resource amounts, use limit, drug resistance,
 * success rate and the attribute modifiers tied to the item.
 */
public class ElixirConfigInstance {

    /**
     * Every float is decoded with a 0..Float.MAX_VALUE range, so one negative value in the data
     * fails the whole entry. Modifiers are stored as the compound built by serializeNBT, under
     * "attributenbt".
     */
    public static final Codec<ElixirConfigInstance> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                    BuiltInRegistries.f_257033_.m_194605_().fieldOf("item").forGetter(ElixirConfigInstance::getItem),
                    TagKey.m_203877_(RealmAttributeInstanceGen.ResourceKey_Registry).fieldOf("tag").forGetter(ElixirConfigInstance::getIsrealm),
                    Codec.floatRange(0, Float.MAX_VALUE).fieldOf("divine_sense").forGetter(ElixirConfigInstance::getDivine_sense),
                    Codec.floatRange(0, Float.MAX_VALUE).fieldOf("spiritual_power").forGetter(ElixirConfigInstance::getSpiritual_power),
                    Codec.floatRange(0, Float.MAX_VALUE).fieldOf("true_essence").forGetter(ElixirConfigInstance::getTrue_essence),
                    Codec.floatRange(0, Float.MAX_VALUE).fieldOf("qi_blood").forGetter(ElixirConfigInstance::getQi_blood),
                    Codec.floatRange(0, Float.MAX_VALUE).fieldOf("maxused").forGetter(ElixirConfigInstance::getMaxused),
                    Codec.floatRange(0, Float.MAX_VALUE).fieldOf("drug_resistance").forGetter(ElixirConfigInstance::getDrug_resistance),
                    Codec.floatRange(0, Float.MAX_VALUE).fieldOf("successrate").forGetter(ElixirConfigInstance::getSuccessrate),
                    CompoundTag.f_128325_.fieldOf("attributenbt").forGetter(ElixirConfigInstance::serializeNBT)
            ).apply(instance, ElixirConfigInstance::new
            )
    );
    Item item;
    TagKey<RealmAttributeInstance> isrealm;
    float divine_sense;
    float spiritual_power;
    float true_essence;
    float qi_blood;
    float maxused;
    float drug_resistance;
    float successrate;
    /**
     * Initialised here so the CompoundTag constructor already has an empty multimap when it calls
     * deserializeNBT.
     */
    private Multimap<Attribute, AttributeModifier> defaultModifiers = HashMultimap.create();


    public ElixirConfigInstance(Item item, TagKey<RealmAttributeInstance> isrealm, float divine_sense, float spiritual_power, float true_essence, float qi_blood, float maxused, float drug_resistance, float successrate, Multimap<Attribute, AttributeModifier> defaultModifiers) {
        this.item = item;
        this.isrealm = isrealm;
        this.divine_sense = divine_sense;
        this.spiritual_power = spiritual_power;
        this.true_essence = true_essence;
        this.qi_blood = qi_blood;
        this.maxused = maxused;
        this.drug_resistance = drug_resistance;
        this.successrate = successrate;
        this.defaultModifiers = defaultModifiers;
    }

    /**
     * CODEC uses this constructor, so the modifiers are rebuilt from the tag rather than passed
     * in.
     */
    public ElixirConfigInstance(Item item, TagKey<RealmAttributeInstance> isrealm, float divine_sense, float spiritual_power, float true_essence, float qi_blood, float maxused, float drug_resistance, float successrate, CompoundTag compoundTag) {
        this.item = item;
        this.isrealm = isrealm;
        this.divine_sense = divine_sense;
        this.spiritual_power = spiritual_power;
        this.true_essence = true_essence;
        this.qi_blood = qi_blood;
        this.maxused = maxused;
        this.drug_resistance = drug_resistance;
        this.successrate = successrate;
        this.deserializeNBT(compoundTag);
    }

    public Item getItem() {
        return item;
    }

    public TagKey<RealmAttributeInstance> getIsrealm() {
        return isrealm;
    }

    public float getDivine_sense() {
        return divine_sense;
    }

    public float getSpiritual_power() {
        return spiritual_power;
    }

    public float getTrue_essence() {
        return true_essence;
    }

    public float getQi_blood() {
        return qi_blood;
    }

    public float getMaxused() {
        return maxused;
    }

    public float getDrug_resistance() {
        return drug_resistance;
    }

    public float getSuccessrate() {
        return successrate;
    }


    // Multimap<Attribute, AttributeModifier>的编解码
    public Multimap<Attribute, AttributeModifier> getDefaultModifiers() {
        return defaultModifiers;
    }

    /**
     * Flattens the multimap into one list. Each entry is the modifier's own saved compound plus an
     * "attributename" key holding the attribute's registry id. An attribute with two modifiers
     * gives two entries with the same name.
     */
    public CompoundTag serializeNBT() {
        CompoundTag compoundTag = new CompoundTag();
        ListTag attributelisttag = new ListTag();
        this.defaultModifiers.asMap().entrySet().stream().forEach(e -> {
            for (AttributeModifier attributeModifier : e.getValue()) {
                CompoundTag save = attributeModifier.m_22219_();
                save.m_128359_("attributename", BuiltInRegistries.f_256951_.m_7981_(e.getKey()).toString());
                attributelisttag.add(save);
            }
        });
        compoundTag.m_128365_("attributelisttag", attributelisttag);
        return compoundTag;
    }

    /**
     * Replaces the modifiers rather than merging: existing ones are dropped first. If
     * "attributelisttag" is missing or is not a list (NBT type 9), the multimap stays empty.
     */
    public void deserializeNBT(CompoundTag compoundTag) {
        this.defaultModifiers.clear();
        if (compoundTag.m_128425_("attributelisttag", 9)) {
            // Entries are read as compounds (NBT type 10).
            ListTag listtag = compoundTag.m_128437_("attributelisttag", 10);
            for (int i = 0; i < listtag.size(); i++) {
                CompoundTag compoundtag = listtag.m_128728_(i);
                String s = compoundtag.m_128461_("attributename");
                Optional<Attribute> attribute = BuiltInRegistries.f_256951_.m_6612_(ResourceLocation.m_135820_(s));
                // An unknown attribute id is only logged. That entry is skipped and the rest still
                // load.
                Util.m_137521_(attribute, (foundAttribute) -> {
                    AttributeModifier load = AttributeModifier.m_22212_(compoundtag);
                    this.defaultModifiers.put(foundAttribute, load);
                }, () -> {
                    ModMain.LOGGER.warn("山海丹药配置加载异常 '{}'", s);
                });
            }
        }

    }
}
