/*
 * Registers the mod's own numeric attributes and puts each one in one of two lists, depending on
 * which helper created it. It also gives several existing vanilla and Forge attributes local
 * names. The attribute objects are built later, from suppliers, when the ATTRIBUTES register runs.
 * addAttributes handles an EntityAttributeModificationEvent. It attaches the living list, plus
 * five of the aliased attributes, to every entity type the event reports. It attaches the player
 * list to EntityType.f_20532_ and ten cultivator entity types. The order of the static fields
 * matters, because the helper calls add to the lists while the class is being initialized.
 */
package belvilix.shanhaixiantu.registries;

import belvilix.shanhaixiantu.entity.EntityRigisters;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AttributeSHRegistries {
	/**
	 * Entries exist only once this register is attached to the mod event bus and attribute
	 * registration has run. Calling get() on any RegistryObject below before then throws. Every
	 * registry name is placed under the "shanhaixiantu" namespace.
	 */
	public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.Keys.ATTRIBUTES, "shanhaixiantu");
	/**
	 * These lists are filled as a side effect of the static initializers below. They must stay
	 * declared above the first helper call, or add() would run on a null list during class
	 * initialization.
	 */
	public static List<RegistryObject<Attribute>> livingattributelist = new ArrayList<>();
	/**
	 * Holds attributes that addAttributes gives only to EntityType.f_20532_ and the cultivator
	 * entity types, not to every living type.
	 */
	public static List<RegistryObject<Attribute>> playerattributelist = new ArrayList<>();

	/**
	 * This is the only living attribute with a finite upper bound. Its values are clamped to the
	 * range 0 to 1024.
	 */
	public static final RegistryObject<Attribute> Realm = registrylivingAttributes("realm", 0.0, 0.0, 1024.0, true);

	/**
	 * These fields only alias existing attributes: nothing new is registered and neither list
	 * includes them. addAttributes adds five of them by hand. ATTACK_SPEED is added only to
	 * EntityType.f_20532_, and this class never attaches ENTITY_REACH or BLOCK_REACH.
	 */
	public static final Attribute Qi_Blood = Attributes.f_22276_;
	public static final Attribute Physical_Attack = Attributes.f_22281_;
	public static final Attribute ATTACK_SPEED = Attributes.f_22283_;
	public static final RegistryObject<Attribute> ENTITY_REACH = ForgeMod.ENTITY_REACH;
	public static final RegistryObject<Attribute> BLOCK_REACH = ForgeMod.BLOCK_REACH;
	public static final Attribute Physical_Defense = Attributes.f_22284_;
	public static final RegistryObject<Attribute> Physical_Penetration = registrylivingAttributes("physical_penetration", 0.0, 0.0, Double.MAX_VALUE, true);
	public static final RegistryObject<Attribute> Magical_Attack = registrylivingAttributes("magical_attack", 0.0, 0.0, Double.MAX_VALUE, true);
	public static final RegistryObject<Attribute> Magical_Defense = registrylivingAttributes("magical_defense", 0.0, 0.0, Double.MAX_VALUE,  true);
	public static final RegistryObject<Attribute> Magical_Penetration = registrylivingAttributes("magical_penetration", 0.0, 0.0, Double.MAX_VALUE, true);

	public static final Attribute Physique = Attributes.f_22285_;
	public static final RegistryObject<Attribute> Critical_Rate = registrylivingAttributes("critical_rate", 0.0, 0.0, Double.MAX_VALUE, true);
	/**
	 * Critical_Damage starts at 10.0, while the other combat attributes here start at 0.0.
	 */
	public static final RegistryObject<Attribute> Critical_Damage = registrylivingAttributes("critical_damage", 10.0, 0.0,  Double.MAX_VALUE, true);
	public static final RegistryObject<Attribute> Life_Steal = registrylivingAttributes("life_steal", 0.0, 0.0, Double.MAX_VALUE, true);

	public static final RegistryObject<Attribute> Health_Regeneration = registrylivingAttributes("health_regeneration", 0.0, 0.0, Double.MAX_VALUE, true);
	public static final Attribute MOVEMENT_SPEED = Attributes.f_22279_;


	/**
	 * The player helper registers these, so only the eleven entity types listed in addAttributes
	 * receive them.
	 */
	public static final RegistryObject<Attribute> True_Essence = registryplayerAttributes("true_essence", 0.0, 0.0, Double.MAX_VALUE, true);
	public static final RegistryObject<Attribute> Max_True_Essence = registryplayerAttributes("max_true_essence", 20.0, 0.0, Double.MAX_VALUE, true);
	public static final RegistryObject<Attribute> Cultivation_Speed = registryplayerAttributes("cultivation_speed", 100.0,0.0,Double.MAX_VALUE,true);




	/**
	 * Registration goes back to the living helper here. Which list an attribute joins depends only
	 * on the helper called on its line, not on where it sits in the file.
	 */
	public static final RegistryObject<Attribute> Spiritual_Power = registrylivingAttributes("spiritual_power", 0.0, 0.0, Double.MAX_VALUE, true);
	public static final RegistryObject<Attribute> Max_Spiritual_Power = registrylivingAttributes("max_spiritual_power", 20.0, 0.0, Double.MAX_VALUE, true);
	public static final RegistryObject<Attribute> Spirit_Regeneration = registrylivingAttributes("spirit_regeneration", 0.0, 0.0, Double.MAX_VALUE, true);

	public static final RegistryObject<Attribute> Cultivation_Age = registryplayerAttributes("cultivation_age", 0.0, 0.0, Double.MAX_VALUE, true);
	public static final RegistryObject<Attribute> Lifespan = registryplayerAttributes("lifespan", 60.0, 0.0, Double.MAX_VALUE, true);
	public static final RegistryObject<Attribute> Divine_Sense = registrylivingAttributes("divine_sense", 0.0, 0.0, Double.MAX_VALUE, true);
	public static final RegistryObject<Attribute> Max_Divine_Sense = registrylivingAttributes("max_divine_sense", 20.0, 0.0, Double.MAX_VALUE, true);
	public static final RegistryObject<Attribute> Intimacy = registrylivingAttributes("intimacy", 0.0, 0.0, Double.MAX_VALUE, true);
	public static final RegistryObject<Attribute> Dao_Companion = registryplayerAttributes("dao_companion", 0.0, 0.0, Double.MAX_VALUE, true);
	public static final RegistryObject<Attribute> Baleful_Aura = registryplayerAttributes("baleful_aura", 0.0, 0.0, Double.MAX_VALUE, true);
	public static final RegistryObject<Attribute> Desire_Value = registryplayerAttributes("desire_value", 0.0, 0.0, Double.MAX_VALUE, true);
	public static final RegistryObject<Attribute> Max_Desire_Value = registryplayerAttributes("max_desire_value", 20.0, 0.0, Double.MAX_VALUE, true);
	public static final RegistryObject<Attribute> Spiritual_Root = registryplayerAttributes("spiritual_root", 0.0, 0.0, Double.MAX_VALUE, true);
	public static final RegistryObject<Attribute> Physique_Type = registryplayerAttributes("physique_type", 0.0, 0.0, Double.MAX_VALUE, true);

	public static final RegistryObject<Attribute> Talent = registryplayerAttributes("talent", 0.0, 0.0, Double.MAX_VALUE, true);
	public static final RegistryObject<Attribute> Comprehension = registryplayerAttributes("comprehension", 0.0, 0.0, Double.MAX_VALUE, true);
	public static final RegistryObject<Attribute> Drug_Resistance = registryplayerAttributes("drug_resistance", 0.0, 0.0, Double.MAX_VALUE, true);
	public static final RegistryObject<Attribute> Max_Drug_Resistance = registryplayerAttributes("max_drug_resistance", 4.0, 0.0, Double.MAX_VALUE, true);
	public static final RegistryObject<Attribute> Alchemy_Experience = registryplayerAttributes("alchemy_experience", 0.0, 0.0, Double.MAX_VALUE, true);
	/**
	 * Each skill uses the pattern experience, max experience (200 by default), then level.
	 */
	public static final RegistryObject<Attribute> Alchemy_Max_Experience = registryplayerAttributes("alchemy_max_experience", 200.0, 0.0, Double.MAX_VALUE, true);
	/**
	 * Every level attribute is capped at 4.0, so a value such as 5.0 is clamped to 4.0 by the
	 * range check.
	 */
	public static final RegistryObject<Attribute> Alchemy_Level = registryplayerAttributes("alchemy_level", 0.0, 0.0, 4.0, true);
	public static final RegistryObject<Attribute> Pill_Refining = registryplayerAttributes("pill_refining", 0.0, 0.0, Double.MAX_VALUE, true);
	public static final RegistryObject<Attribute> Pill_Refining_Max_Experience = registryplayerAttributes("pill_refining_max_experience", 200.0, 0.0, Double.MAX_VALUE, true);
	public static final RegistryObject<Attribute> Pill_Refining_Level = registryplayerAttributes("pill_refining_level", 0.0, 0.0, 4.0, true);
	public static final RegistryObject<Attribute> Talisman_Drawing_Experience = registryplayerAttributes("talisman_drawing_experience", 0.0, 0.0, Double.MAX_VALUE, true);
	/**
	 * Talisman drawing needs a starting max experience of 1000, five times the 200 used by the
	 * other skills.
	 */
	public static final RegistryObject<Attribute> Talisman_Drawing_Max_Experience = registryplayerAttributes("talisman_drawing_max_experience", 1000.0, 0.0, Double.MAX_VALUE, true);
	public static final RegistryObject<Attribute> Talisman_Drawing_Level = registryplayerAttributes("talisman_drawing_level", 0.0, 0.0, 4.0, true);
	public static final RegistryObject<Attribute> Formation_Array = registryplayerAttributes("formation_array", 0.0, 0.0, Double.MAX_VALUE, true);
	public static final RegistryObject<Attribute> Formation_Array_Max_Experience = registryplayerAttributes("formation_array_max_experience", 200.0, 0.0, Double.MAX_VALUE, true);
	public static final RegistryObject<Attribute> Formation_Array_Level = registryplayerAttributes("formation_array_level", 0.0, 0.0, 4.0, true);
	public static final RegistryObject<Attribute> Planting_Experience = registryplayerAttributes("planting_experience", 0.0, 0.0, Double.MAX_VALUE, true);
	public static final RegistryObject<Attribute> Planting_Max_Experience = registryplayerAttributes("planting_max_experience", 200.0, 0.0, Double.MAX_VALUE, true);
	public static final RegistryObject<Attribute> Planting_Level = registryplayerAttributes("planting_level", 0.0, 0.0, 4.0, true);
	public static final RegistryObject<Attribute> Brewing_Experience = registryplayerAttributes("brewing_experience", 0.0, 0.0, Double.MAX_VALUE, true);
	public static final RegistryObject<Attribute> Brewing_Max_Experience = registryplayerAttributes("brewing_max_experience", 200.0, 0.0, Double.MAX_VALUE, true);
	public static final RegistryObject<Attribute> Brewing_Level = registryplayerAttributes("brewing_level", 0.0, 0.0, 4.0, true);
	public static final RegistryObject<Attribute> Ore_Prospecting_Experience = registryplayerAttributes("ore_prospecting_experience", 0.0, 0.0, Double.MAX_VALUE, true);
	public static final RegistryObject<Attribute> Ore_Prospecting_Max_Experience = registryplayerAttributes("ore_prospecting_max_experience", 200.0, 0.0, Double.MAX_VALUE, true);
	public static final RegistryObject<Attribute> Ore_Prospecting_Level = registryplayerAttributes("ore_prospecting_level", 0.0, 0.0, 4.0, true);
	public static final RegistryObject<Attribute> Trading = registryplayerAttributes("trading", 0.0, 0.0, Double.MAX_VALUE, true);
	public static final RegistryObject<Attribute> Trading_Max_Experience = registryplayerAttributes("trading_max_experience", 200.0, 0.0, Double.MAX_VALUE, true);
	public static final RegistryObject<Attribute> Trading_Level = registryplayerAttributes("trading_level", 0.0, 0.0, 4.0, true);
	public static final RegistryObject<Attribute> Dismemberment_Experience = registryplayerAttributes("dismemberment_experience", 0.0, 0.0, Double.MAX_VALUE, true);
	public static final RegistryObject<Attribute> Dismemberment_Max_Experience = registryplayerAttributes("dismemberment_max_experience", 200.0, 0.0, Double.MAX_VALUE, true);
	public static final RegistryObject<Attribute> Dismemberment_Level = registryplayerAttributes("dismemberment_level", 0.0, 0.0, 4.0, true);
	public static final RegistryObject<Attribute> Hand_Speed_Experience = registryplayerAttributes("hand_speed_experience", 0.0, 0.0, Double.MAX_VALUE, true);
	public static final RegistryObject<Attribute> Hand_Speed_Max_Experience = registryplayerAttributes("hand_speed_max_experience", 200.0, 0.0, Double.MAX_VALUE, true);
	public static final RegistryObject<Attribute> Hand_Speed_Level = registryplayerAttributes("hand_speed_level", 0.0, 0.0, 4.0, true);

	public static final RegistryObject<Attribute> Breakthrough_chance = registryplayerAttributes("breakthrough_chance", 0.0, 0.0, Double.MAX_VALUE, true);






	/**
	 * Registers a supplier instead of an attribute, so the RangedAttribute is built only during
	 * registration. The translation key is "shanhaixiantu.attribute." followed by the name; for
	 * example "critical_rate" gives "shanhaixiantu.attribute.critical_rate". The issynchr flag
	 * goes through m_22084_, whose result is the attribute the supplier returns. The
	 * RegistryObject joins livingattributelist at once, before the attribute exists, so the list
	 * may be read only after registration. A name used twice makes DeferredRegister throw.
	 */
	public static  RegistryObject<Attribute> registrylivingAttributes(String name,double defaultvalue,double min ,double max, boolean issynchr) {
		RegistryObject<Attribute> attribute = ATTRIBUTES.register(name, () ->
				(new RangedAttribute("shanhaixiantu.attribute."+name, defaultvalue, min, max)).m_22084_(issynchr));
		livingattributelist.add(attribute);
		return attribute;
	}
	/**
	 * Does the same as registrylivingAttributes, but the result goes into playerattributelist.
	 */
	public static  RegistryObject<Attribute> registryplayerAttributes(String name,double defaultvalue,double min ,double max, boolean issynchr) {
		RegistryObject<Attribute> attribute = ATTRIBUTES.register(name, () -> (new RangedAttribute("shanhaixiantu.attribute."+name, defaultvalue, min, max)).m_22084_(issynchr));
		playerattributelist.add(attribute);
		return attribute;
	}

	/**
	 * Handles EntityAttributeModificationEvent, which fires after attributes and entity types are
	 * registered, so the get() calls here can resolve.
	 */
	public static void addAttributes(EntityAttributeModificationEvent event) {
		// Goes through every living entity type the event reports, including those of other mods.
		for (EntityType<? extends LivingEntity> type : event.getTypes()) {
			for (RegistryObject<Attribute> attributeRegistryObject : livingattributelist) {
				// The has() check leaves alone any attribute a type already has, so its existing
				// base value is kept. Only missing attributes are added, with the attribute's
				// default.
				if (!event.has(type, attributeRegistryObject.get())) {
					event.add(type, attributeRegistryObject.get());
				}
			}
			// These five vanilla aliases are not in livingattributelist, so each is checked and
			// added here in the same way.
			if (!event.has(type, Qi_Blood)) {
				event.add(type,Qi_Blood);
			}
			if (!event.has(type,Physical_Attack)) {
				event.add(type,Physical_Attack);
			}
			if(!event.has(type,Physical_Defense)) {
				event.add(type,Physical_Defense);
			}
			if(!event.has(type,Physique)) {
				event.add(type,Physique);
			}
			if(!event.has(type,MOVEMENT_SPEED)) {
				event.add(type,MOVEMENT_SPEED);
			}
		}
		// Player attributes are added without a has() check, to eleven fixed entity types. Each
		// type receives every entry of playerattributelist at its default value.
		for (RegistryObject<Attribute> attributeRegistryObject : playerattributelist) {
			event.add(EntityType.f_20532_, attributeRegistryObject.get());
			// Each EntityRigisters field must already hold a registered entity type when get() is
			// called here.
			event.add(EntityRigisters.zhengdao_cultivator_entity_lianqi.get(), attributeRegistryObject.get());
			event.add(EntityRigisters.zhengdao_cultivator_entity_zhuji.get(),attributeRegistryObject.get());
			event.add(EntityRigisters.zhengdao_cultivator_entity_jindan.get(), attributeRegistryObject.get());
			event.add(EntityRigisters.zhengdao_cultivator_entity_yuanying.get(), attributeRegistryObject.get());
			event.add(EntityRigisters.zhengdao_cultivator_entity_huashen.get(), attributeRegistryObject.get());
			event.add(EntityRigisters.modao_cultivator_entity_lianqi.get(), attributeRegistryObject.get());
			event.add(EntityRigisters.modao_cultivator_entity_zhuji.get(),attributeRegistryObject.get());
			event.add(EntityRigisters.modao_cultivator_entity_jindan.get(), attributeRegistryObject.get());
			event.add(EntityRigisters.modao_cultivator_entity_yuanying.get(), attributeRegistryObject.get());
			event.add(EntityRigisters.modao_cultivator_entity_huashen.get(), attributeRegistryObject.get());
		}
		// Runs after the loop and gives ATTACK_SPEED an explicit base of 0.5 on
		// EntityType.f_20532_ only. No other type receives ATTACK_SPEED from this method.
		event.add(EntityType.f_20532_, ATTACK_SPEED, 0.5);
	}
}
