/*
 * Holds a physique type's attribute modifiers, applies them to a living entity, and round-trips
 * them through NBT. addPermanentModifier first lets the five elemental physiques pull in the
 * matching spiritual root's modifiers, then installs this instance's own modifiers. serializeNBT
 * flattens the multimap into a list of modifier tags that each name their attribute, and
 * deserializeNBT rebuilds the multimap from that list. CODEC reuses this pair. The constructor and
 * setter keep the given multimap itself, so the caller shares it with this instance.
 */
package belvilix.shanhaixiantu.attrubutes.physiquetype;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.attrubutes.AttributeInstanceInterface;
import belvilix.shanhaixiantu.attrubutes.spiritualroot.SpiritualRootAttributeInstanceGen;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;

import java.util.Objects;

import net.minecraft.Util;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class PhysiqueTypeAttributeInstance implements AttributeInstanceInterface {
  /**
   * Encodes an instance as its serializeNBT tag under the field "physiquetype" and decodes through
   * the CompoundTag constructor, so codec data and saved NBT share one format.
   */
  public static final Codec<PhysiqueTypeAttributeInstance> CODEC = RecordCodecBuilder.create(instance -> instance.group(
          CompoundTag.f_128325_.fieldOf("physiquetype").forGetter(PhysiqueTypeAttributeInstance::serializeNBT))
      .apply(instance, PhysiqueTypeAttributeInstance::new));
  /**
   * The initializer runs before either constructor body, so deserializeNBT in the tag constructor
   * clears and fills a fresh HashMultimap.
   */
  private Multimap<Attribute, AttributeModifier> defaultModifiers = HashMultimap.create();

  public PhysiqueTypeAttributeInstance(Multimap<Attribute, AttributeModifier> modifierMultimap) {
    this.defaultModifiers = modifierMultimap;
  }

  public PhysiqueTypeAttributeInstance(CompoundTag nbt) {
    this.deserializeNBT(nbt);
  }

  public Multimap<Attribute, AttributeModifier> getDefaultModifiers() {
    return this.defaultModifiers;
  }

  @Override
  public void setDefaultModifiers(Multimap<Attribute, AttributeModifier> multimap) {
    this.defaultModifiers = multimap;
  }

  @Override
  public void addPermanentModifier(LivingEntity livingEntity, AttributeMap attributes) {
    // The key lookup and match run once for each modifier stored under the physique-type
    // attribute. With no such modifier, no spiritual root is applied.
    getDefaultModifiers().get(AttributeSHRegistries.Physique_Type.get()).stream().forEach((physiqueModifier) -> {
      // This physique's own key in the physique registry
      String phsiquetype = String.valueOf(livingEntity.m_9236_().m_9598_().m_175515_(PhysiqueTypeAttributeInstanceGen.ResourceKey_Registry).m_7981_(this));

      // The string form of the key is compared with each elemental body's location. For example,
      // Gengjin_Body also applies the metal root's modifiers, and Houtu_Body applies the earth
      // root's. Any other key adds nothing here.
      if (phsiquetype.equals(PhysiqueTypeAttributeInstanceGen.Gengjin_Body.m_135782_().toString())) {
        // requireNonNull throws if the root registry has no entry for that key, rather than
        // failing later on null.
        Objects.requireNonNull(livingEntity.m_9236_().m_9598_().m_175515_(SpiritualRootAttributeInstanceGen.ResourceKey_Registry)
            .m_6246_(SpiritualRootAttributeInstanceGen.metal)).addPermanentModifier(livingEntity, attributes);
      } else if (phsiquetype.equals(PhysiqueTypeAttributeInstanceGen.Qingmu_Body.m_135782_().toString())) {
        Objects.requireNonNull(livingEntity.m_9236_().m_9598_().m_175515_(SpiritualRootAttributeInstanceGen.ResourceKey_Registry)
            .m_6246_(SpiritualRootAttributeInstanceGen.wood)).addPermanentModifier(livingEntity, attributes);
      } else if (phsiquetype.equals(PhysiqueTypeAttributeInstanceGen.Xuanshui_Body.m_135782_().toString())) {
        Objects.requireNonNull(livingEntity.m_9236_().m_9598_().m_175515_(SpiritualRootAttributeInstanceGen.ResourceKey_Registry)
            .m_6246_(SpiritualRootAttributeInstanceGen.water)).addPermanentModifier(livingEntity, attributes);
      } else if (phsiquetype.equals(PhysiqueTypeAttributeInstanceGen.Lihuo_Body.m_135782_().toString())) {
        Objects.requireNonNull(livingEntity.m_9236_().m_9598_().m_175515_(SpiritualRootAttributeInstanceGen.ResourceKey_Registry)
            .m_6246_(SpiritualRootAttributeInstanceGen.fire)).addPermanentModifier(livingEntity, attributes);
      } else if (phsiquetype.equals(PhysiqueTypeAttributeInstanceGen.Houtu_Body.m_135782_().toString())) {
        Objects.requireNonNull(livingEntity.m_9236_().m_9598_().m_175515_(SpiritualRootAttributeInstanceGen.ResourceKey_Registry)
            .m_6246_(SpiritualRootAttributeInstanceGen.earth)).addPermanentModifier(livingEntity, attributes);
      }
    });

    // Own modifiers are applied after any root modifiers. An entity without one of these
    // attributes makes requireNonNull throw partway through the loop.
    getDefaultModifiers().entries().stream().forEach((entry) -> {
      // Removing the modifier before adding it lets a repeated call re-install it without clashing
      // with the copy already present.
      Objects.requireNonNull(attributes.m_22146_(entry.getKey())).m_22130_(entry.getValue());
      Objects.requireNonNull(attributes.m_22146_(entry.getKey())).m_22125_(entry.getValue());
    });
  }

  @Override
  public CompoundTag serializeNBT() {
    CompoundTag compoundTag = new CompoundTag();
    ListTag attributelisttag = new ListTag();
    // asMap groups modifiers by attribute. Each modifier still becomes its own list element.
    this.defaultModifiers.asMap().entrySet().stream().forEach((entry) -> {
      for (AttributeModifier attributemodifier : entry.getValue()) {
        CompoundTag compoundnbt = attributemodifier.m_22219_();
        // Stamps the attribute's registry id onto the modifier's own tag so that loading can
        // regroup modifiers by attribute.
        compoundnbt.m_128359_("attributename", BuiltInRegistries.f_256951_.m_7981_(entry.getKey()).toString());
        attributelisttag.add(compoundnbt);
      }
    });

    compoundTag.m_128365_("attributelisttag",attributelisttag);

    return compoundTag;
  }

  @Override
  public void deserializeNBT(CompoundTag compoundTag) {
    // Loading replaces the contents rather than merging into them.
    this.defaultModifiers.clear();
    // Type 9 is the NBT list id. If the list is absent or of another type, the instance stays
    // empty.
    if (compoundTag.m_128425_("attributelisttag", 9)) {
      // Only compound (type 10) elements are read back, matching what serializeNBT writes.
      ListTag attributeList = compoundTag.m_128437_("attributelisttag", 10);
      for (int i = 0; i < attributeList.size(); i++) {
        CompoundTag attributeTag = attributeList.m_128728_(i);

        String attributeName = attributeTag.m_128461_("attributename");

        // If the stored name does not resolve to a registered attribute, a warning is logged and
        // only that entry is skipped.
        Util.m_137521_(BuiltInRegistries.f_256951_.m_6612_(ResourceLocation.m_135820_(attributeName)),
              attribute -> {
                AttributeModifier attributemodifier = AttributeModifier.m_22212_(attributeTag);
                defaultModifiers.put(attribute, attributemodifier);
              }, () -> ModMain.LOGGER.warn("山海体质属性加载异常 '{}'", attributeName));
      }
    }
  }


}
