/*
 * Describes one art entry loaded through CODEC: three integers, a conflicting item, a key item,
 * tags for spiritual roots and realms, and a multimap of attribute modifiers. The modifiers travel
 * inside the codec as a compound tag built by serializeNBT, and the second constructor rebuilds
 * them through deserializeNBT. addPermanentModifier applies them to an entity's attribute map.
 * getInstance finds the entry whose key item matches a stack by scanning the registry held by the
 * level.
 */
package belvilix.shanhaixiantu.attrubutes.art;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.attrubutes.AttributeInstanceInterface;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstance;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstanceGen;
import belvilix.shanhaixiantu.attrubutes.spiritualroot.SpiritualRootAttributeInstance;
import belvilix.shanhaixiantu.attrubutes.spiritualroot.SpiritualRootAttributeInstanceGen;

import net.minecraft.Util;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ArtAttributeInstance implements AttributeInstanceInterface {
	/**
	 * The "realm" field holds the modifier list, not realm data. Decoding passes that compound to
	 * the CompoundTag constructor, and encoding fills it from serializeNBT, so both sides must
	 * keep the same layout. The two items use the registry codec of BuiltInRegistries.f_257033_,
	 * and the tags use TagKey.m_203877_ with the registry keys from the two Gen classes.
	 */
	public static final Codec<ArtAttributeInstance> CODEC = RecordCodecBuilder.create(
			(o) -> o
					.group(Codec.INT.fieldOf("true_essence").forGetter(ArtAttributeInstance::getTrue_essence),
							Codec.INT.fieldOf("malignantAura").forGetter(ArtAttributeInstance::getMalignantAura),
							Codec.INT.fieldOf("xiuliantime").forGetter(ArtAttributeInstance::getXiuliantime),
							BuiltInRegistries.f_257033_.m_194605_().fieldOf("conflictitem")
									.forGetter(ArtAttributeInstance::getConflictitem),
							TagKey.m_203877_(SpiritualRootAttributeInstanceGen.ResourceKey_Registry)
									.fieldOf("spiritualroottag")
									.forGetter(ArtAttributeInstance::getSpiritual_root_holder),
							TagKey.m_203877_(RealmAttributeInstanceGen.ResourceKey_Registry).fieldOf("realmatag")
									.forGetter(ArtAttributeInstance::getRealm_holder),
							BuiltInRegistries.f_257033_.m_194605_().fieldOf("keyitem")
									.forGetter(ArtAttributeInstance::getKeyitem),
							CompoundTag.f_128325_.fieldOf("realm").forGetter(ArtAttributeInstance::serializeNBT))
					.apply(o,
							(trueEssence, malignantAura, xiuliantime, conflictitem, spiritualRootHolder, realmHolder,
									keyitem, compoundTag) -> new ArtAttributeInstance(trueEssence, malignantAura,
											xiuliantime, conflictitem, spiritualRootHolder, realmHolder, keyitem,
											compoundTag)));

	int true_essence;
	int malignantAura;
	// 修炼时间
	int xiuliantime;
	// 冲突物品
	Item conflictitem;

	TagKey<SpiritualRootAttributeInstance> spiritual_root_holder;
	TagKey<RealmAttributeInstance> realm_holder;

	// 密钥物品
	Item keyitem;

	/**
	 * The initializer is needed by the CompoundTag constructor, which calls deserializeNBT, and so
	 * clear on this field, before anything else is assigned to it.
	 */
	private Multimap<Attribute, AttributeModifier> defaultModifiers = HashMultimap.create();

	public ArtAttributeInstance(int true_essence, int malignantAura, int xiuliantime, Item conflictitem,
			TagKey<SpiritualRootAttributeInstance> spiritual_root_holder, TagKey<RealmAttributeInstance> realm_holder,
			Item keyitem, Multimap<Attribute, AttributeModifier> defaultModifiers) {
		this.true_essence = true_essence;
		this.malignantAura = malignantAura;
		this.xiuliantime = xiuliantime;
		this.conflictitem = conflictitem;
		this.spiritual_root_holder = spiritual_root_holder;
		this.realm_holder = realm_holder;
		this.keyitem = keyitem;
		// Stores the caller's multimap itself, not a copy, so later changes through either
		// reference affect this entry.
		this.defaultModifiers = defaultModifiers;
	}

	public ArtAttributeInstance(int true_essence, int malignantAura, int xiuliantime, Item conflictitem,
			TagKey<SpiritualRootAttributeInstance> spiritual_root_holder, TagKey<RealmAttributeInstance> realm_holder,
			Item keyitem, CompoundTag compoundTag) {
		this.true_essence = true_essence;
		this.malignantAura = malignantAura;
		this.xiuliantime = xiuliantime;
		this.conflictitem = conflictitem;
		this.spiritual_root_holder = spiritual_root_holder;
		this.realm_holder = realm_holder;
		this.keyitem = keyitem;
		this.deserializeNBT(compoundTag);
	}

	public int getTrue_essence() {
		return true_essence;
	}

	public int getMalignantAura() {
		return malignantAura;
	}

	public int getXiuliantime() {
		return xiuliantime;
	}

	public Item getConflictitem() {
		return conflictitem;
	}

	@Override
	public Multimap<Attribute, AttributeModifier> getDefaultModifiers() {
		return defaultModifiers;
	}

	@Override
	public void setDefaultModifiers(Multimap<Attribute, AttributeModifier> modifiers) {
		this.defaultModifiers = modifiers;
	}

	public TagKey<SpiritualRootAttributeInstance> getSpiritual_root_holder() {
		return spiritual_root_holder;
	}

	public TagKey<RealmAttributeInstance> getRealm_holder() {
		return realm_holder;
	}

	public Item getKeyitem() {
		return keyitem;
	}

	@Override
	public void addPermanentModifier(LivingEntity livingEntity, AttributeMap attributes) {
		getDefaultModifiers().entries().stream().forEach((e) -> {
			if (attributes.m_22171_(e.getKey())) {
				// The modifier is removed before it is added, so a second call on the same map
				// applies it again instead of running into the copy already there.
				attributes.m_22146_(e.getKey()).m_22130_(e.getValue());
				attributes.m_22146_(e.getKey()).m_22125_(e.getValue());
			} else {
				// When the map lacks the attribute, two diagnostic lines are logged and only that
				// modifier is skipped; the remaining entries are still processed.
				ModMain.LOGGER.error(attributes.m_22180_().toString());
				ModMain.LOGGER.error(e.getKey().m_22087_());
			}

		});
	}

	@Override
	public CompoundTag serializeNBT() {
		CompoundTag compoundTag = new CompoundTag();

		ListTag attributelisttag = new ListTag();
		// Each modifier becomes its own compound from m_22219_, with its attribute's registry id
		// added as "attributename". For example, two modifiers on one attribute give two list
		// elements that carry the same id.
		defaultModifiers.asMap().entrySet().stream().forEach((e) -> {

			for (AttributeModifier attributeModifier : e.getValue()) {
				CompoundTag save = attributeModifier.m_22219_();
				save.m_128359_("attributename", BuiltInRegistries.f_256951_.m_7981_(e.getKey()).toString());
				attributelisttag.add(save);
			}

		});

		compoundTag.m_128365_("attributelisttag", attributelisttag);

		return compoundTag;
	}

	@Override
	public void deserializeNBT(CompoundTag compoundTag) {
		// Clearing first makes a load replace the current modifiers instead of merging with them,
		// even when the tag holds no list.
		defaultModifiers.clear();
		// NBT type 9 is a list and 10 a compound, so only a list of compounds is read; any other
		// shape leaves the multimap empty.
		if (compoundTag.m_128425_("attributelisttag", 9)) {
			ListTag listtag = compoundTag.m_128437_("attributelisttag", 10);
			for (int i = 0; i < listtag.size(); ++i) {
				CompoundTag compoundtag = listtag.m_128728_(i);
				final String s = compoundtag.m_128461_("attributename");
				// Util.m_137521_ receives the Optional from the registry lookup. A known attribute
				// gets the loaded modifier added. An unknown id only logs a warning, and the loop
				// goes on to the next element.
				Util.m_137521_(
						BuiltInRegistries.f_256951_.m_6612_(ResourceLocation.m_135820_(s)),
						(attribute) -> {
							AttributeModifier load = AttributeModifier.m_22212_(
									compoundtag);
							defaultModifiers.put(attribute, load);
						},
						() -> {
							ModMain.LOGGER.warn("山海功法属性加载异常 '{}'", s);
						});
			}
		}

	}

	/**
	 * Returns null only when level is null. Otherwise it streams each entry of the registry named
	 * by ArtAttributeInstanceGen.ResourceKey_Registry and takes one whose key item the stack is.
	 * With several matches, findAny may return any of them; with none, Optional.get throws
	 * NoSuchElementException.
	 */
	public static ArtAttributeInstance getInstance(Level level, ItemStack stack) {
		if (level == null)
			return null;
		return level.m_9598_().m_175515_(ArtAttributeInstanceGen.ResourceKey_Registry).m_123024_()
				.filter((c) -> stack.m_150930_(c.getKeyitem())).findAny().get();
	}
}
