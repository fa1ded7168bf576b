package belvilix.shanhaixiantu.attrubutes.realm;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.advance.AdvenceInit;
import belvilix.shanhaixiantu.attrubutes.AttributeInstanceInterface;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;

import java.util.Comparator;

import net.minecraft.Util;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.RegistryCodecs;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.RegistryFileCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class RealmAttributeInstance implements AttributeInstanceInterface {
  /**
   * Codec data goes through serializeNBT and the CompoundTag constructor, nested under "realm".
   */
  public static final Codec<RealmAttributeInstance> CODEC = RecordCodecBuilder.create(instance -> instance.group(
          CompoundTag.f_128325_.fieldOf("realm").forGetter(RealmAttributeInstance::serializeNBT))
      .apply(instance, RealmAttributeInstance::new));
  /**
   * Refers to realm entries by registry key, or reads them inline with CODEC.
   */
  public static final Codec<Holder<RealmAttributeInstance>> HOLDER_CODEC = RegistryFileCodec.m_135589_(RealmAttributeInstanceGen.ResourceKey_Registry, CODEC);
  public static final Codec<HolderSet<RealmAttributeInstance>> HOLDER_SET_CODEC = RegistryCodecs.m_206279_(RealmAttributeInstanceGen.ResourceKey_Registry, CODEC);
  private Multimap<Attribute, AttributeModifier> defaultModifiers = HashMultimap.create();

  /**
   * Stores the caller's multimap by reference, and later changes on either side are shared.
   */
  public RealmAttributeInstance(Multimap<Attribute, AttributeModifier> modifierMultimap) {
    this.defaultModifiers = modifierMultimap;
  }

  public RealmAttributeInstance(CompoundTag nbt) {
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
    getDefaultModifiers().entries().stream().forEach((entry) -> {
      // Entries whose attribute the entity lacks are logged and skipped instead of throwing, so
      // the rest still apply.
      if(attributes.m_22171_(entry.getKey())){
        attributes.m_22146_(entry.getKey()).m_22130_(entry.getValue());
        attributes.m_22146_(entry.getKey()).m_22125_(entry.getValue());
      }else{
        ModMain.LOGGER.error(attributes.m_22180_().toString());
        ModMain.LOGGER.error(entry.getKey().m_22087_());
      }
    });

    if(livingEntity instanceof ServerPlayer serverPlayer){
      // Only server players fire the trigger, and only when a realm-attribute modifier exists.
      // HashMultimap order is unspecified, so among equal values the chosen modifier is not fixed.
      getDefaultModifiers().get(AttributeSHRegistries.Realm.get()).stream().max(Comparator.comparing(modifier ->modifier.m_22218_()) ).ifPresent(modifier -> AdvenceInit.Change_Reallm_Tringgre.trigger(serverPlayer, modifier.m_22209_()));
    }
  }

  @Override
  public CompoundTag serializeNBT() {
    CompoundTag compoundTag = new CompoundTag();
    ListTag attributelisttag = new ListTag();
    this.defaultModifiers.asMap().entrySet().stream().forEach((entry) -> {
      for (AttributeModifier attributemodifier : entry.getValue()) {
        CompoundTag compoundnbt = attributemodifier.m_22219_();
        // Writes the attribute's registry name into each modifier tag so deserializeNBT can
        // rebuild the map from a single list.
        compoundnbt.m_128359_("attributename", BuiltInRegistries.f_256951_.m_7981_(entry.getKey()).toString());
        attributelisttag.add(compoundnbt);
      }
    });

    compoundTag.m_128365_("attributelisttag",attributelisttag);

    return compoundTag;
  }

  @Override
  public void deserializeNBT(CompoundTag compoundTag) {
    // Clears the held map first, so a tag lacking the list yields an empty realm.
    this.defaultModifiers.clear();
    if (compoundTag.m_128425_("attributelisttag", 9)) {
      ListTag attributeList = compoundTag.m_128437_("attributelisttag", 10);
      for (int i = 0; i < attributeList.size(); i++) {
        CompoundTag attributeTag = attributeList.m_128728_(i);

        String attributeName = attributeTag.m_128461_("attributename");

        // Names missing from the attribute registry are warned about and dropped, and the others
        // still load.
        Util.m_137521_(BuiltInRegistries.f_256951_.m_6612_(ResourceLocation.m_135820_(attributeName)),
              attribute -> {
                AttributeModifier attributemodifier = AttributeModifier.m_22212_(attributeTag);
                defaultModifiers.put(attribute, attributemodifier);
              }, () -> ModMain.LOGGER.warn("山海修为属性加载异常 '{}'", attributeName));
      }
    }
  }

  public void addAttribute(Entity entity) {}

}
