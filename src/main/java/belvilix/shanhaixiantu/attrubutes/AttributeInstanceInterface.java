/*
 * Contract for objects that hold a multimap of attribute modifiers, save it to NBT and load it
 * back, and apply it to a living entity's attribute map.
 */
package belvilix.shanhaixiantu.attrubutes;

import com.google.common.collect.Multimap;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public interface AttributeInstanceInterface {
	Multimap<Attribute, AttributeModifier> getDefaultModifiers();

	void setDefaultModifiers(Multimap<Attribute, AttributeModifier> defaultModifiers);

	CompoundTag serializeNBT();

	void deserializeNBT(CompoundTag compoundTag);

	/**
	 * Receives both the entity and its attribute map; ArtAttributeInstance's version uses only the
	 * map.
	 */
	abstract void addPermanentModifier(LivingEntity livingEntity, AttributeMap attributes);
}
