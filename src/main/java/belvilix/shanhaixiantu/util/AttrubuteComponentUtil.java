/*
 * Builds the text lines shown for an entity's custom attributes. Each application overload picks a
 * record that gives three outputs: a one-line summary from getComponent, a description line from
 * getDescriptionComponent and a breakdown from getAttrubuteComponent. Most breakdowns go through
 * AddAttributeInstanceComponentList, which replays an attribute instance's modifiers stage by
 * stage with a running total. The type-list record instead lists the default modifiers of a
 * registry entry through AddAttributeInMultimap. Modifier UUIDs are turned into translation keys
 * by getUUIDKey, which caches its answers in the shared static uuidStringMap, and every number is
 * formatted through the shared decimalFormat.
 */
package belvilix.shanhaixiantu.util;

import com.google.common.collect.Multimap;
import com.ibm.icu.text.DecimalFormat;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.attrubutes.AttributeInstanceInterface;
import belvilix.shanhaixiantu.attrubutes.AttrubutesUUID;
import belvilix.shanhaixiantu.attrubutes.art.ArtAttributeInstance;
import belvilix.shanhaixiantu.attrubutes.art.ArtAttributeInstanceGen;
import belvilix.shanhaixiantu.attrubutes.physiquetype.PhysiqueTypeAttributeInstance;
import belvilix.shanhaixiantu.attrubutes.physiquetype.PhysiqueTypeAttributeInstanceGen;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstance;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstanceGen;
import belvilix.shanhaixiantu.attrubutes.spiritualroot.SpiritualRootAttributeInstance;
import belvilix.shanhaixiantu.attrubutes.spiritualroot.SpiritualRootAttributeInstanceGen;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class AttrubuteComponentUtil {
	/**
	 * Shared by every record and helper here. The pattern keeps at most one fractional digit, so
	 * 12.34 prints as "12.3" and 5.0 as "5". Because it is a public static mutable field, changing
	 * its pattern changes every line this class produces.
	 */
	public static DecimalFormat decimalFormat = new DecimalFormat("#.#");

	/**
	 * 单值申请器
	 *
	 * @param attribute 属性
	 */
	public static AttrubuteComponent application(LivingEntity player, @NotNull Attribute attribute) {
		// The instance is looked up once here and captured in the record, so later calls on the
		// record read that same instance object rather than looking it up again.
		return new AttrubuteComponentSingle(player, attribute, player.m_21204_().m_22146_(attribute));
	}

	/**
	 * 双值-属性当前值/最大值
	 *
	 * @param attribute    分子值
	 * @param maxattribute 分母值
	 */
	public static AttrubuteComponent application(Player player, @NotNull Attribute attribute, @NotNull Attribute maxattribute) {
		// Only the numerator attribute names the line; the maximum is kept just as an instance, so
		// the summary reads "name:current/max" under the numerator's translation key.
		return new AttrubuteComponentDouble(player, attribute, player.m_21204_().m_22146_(attribute), player.m_21204_().m_22146_(maxattribute));
	}

	/**
	 * 展示固定字符串
	 *
	 * @param attribute 属性
	 */
	public static AttrubuteComponent application(Player player, Attribute attribute, String... s) {
		// The strings in s are used as translation keys and appended after the colon in the given
		// order; the attribute's value itself is not shown in the summary.
		return new AttrubuteComponentString(player, attribute, player.m_21204_().m_22146_(attribute), s);
	}

	/*
	 * 申请血量
	 * */
	public static AttrubuteComponent applicationHealth(Player player, Attribute HealthAttribute) {
		// The current figure comes from the player's own health rather than from a second
		// attribute, so only the maximum needs an instance. This record takes the attribute before
		// the player, the reverse of the other records.
		return new AttrubuteComponentHealth(HealthAttribute, player, player.m_21204_().m_22146_(HealthAttribute));
	}

	/**
	 * 对属性类型进行展示
	 *
	 * @param attribute 属性
	 * @param data      类型与名字
	 */
	public static AttrubuteComponent applicationArray_Type(Player player, Attribute attribute, Registry<AttributeInstanceInterface> data) {
		// The registry plays no part in the summary line; it is used only when the breakdown looks
		// up the default modifiers of the type being shown.
		return new AttrubuteComponentArray_Type(attribute, player, data);
	}

	/**
	 * 单值展示属性
	 */
	public record AttrubuteComponentSingle(LivingEntity player, Attribute attribute, AttributeInstance instance) implements AttrubuteComponent {
		@Override
		public Component getComponent() {
			// For a value of 12.34 this yields the attribute's translated name followed by
			// ":12.3".
			return Component.m_237115_(this.attribute.m_22087_()).m_130946_(":" + decimalFormat.format(this.instance.m_22135_()));
		}


		@Override
		public void getDescriptionComponent(List<Component> componentsList) {
			// The description key is the attribute's own translation key with ".description"
			// added. Every record uses this rule except the type-list record, which can switch to
			// a per-type key.
			componentsList.add(Component.m_237115_(this.attribute.m_22087_() + ".description").m_130940_(ChatFormatting.GREEN));
		}

		@Override
		public void getAttrubuteComponent(List<Component> componentsList) {
			AddAttributeInstanceComponentList(this.player.m_9236_(), this.instance, componentsList);
		}
	}

	/**
	 * 双值展示-属性当前值/最大值
	 */
	public record AttrubuteComponentDouble(Player player, Attribute attribute, AttributeInstance instance, AttributeInstance maxinstance) implements AttrubuteComponent {

		@Override
		public Component getComponent() {
			// With a current value of 50 and a maximum of 100.0 this appends ":50/100".
			return Component.m_237115_(this.attribute.m_22087_()).m_130946_(":" + decimalFormat.format(this.instance.m_22135_()) + "/" + decimalFormat.format(this.maxinstance.m_22135_()));
		}

		@Override
		public void getDescriptionComponent(List<Component> componentsList) {
			componentsList.add(Component.m_237115_(this.attribute.m_22087_() + ".description").m_130940_(ChatFormatting.GREEN));
		}

		@Override
		public void getAttrubuteComponent(List<Component> componentsList) {
			// The breakdown explains how the maximum is built, not the current value, because only
			// the maximum instance is passed on.
			AddAttributeInstanceComponentList(this.player.m_9236_(), this.maxinstance, componentsList);
		}
	}

	/**
	 * 固定字符串展示属性
	 */
	public record AttrubuteComponentString(Player player, Attribute attribute, AttributeInstance instance, String... s) implements AttrubuteComponent {
		@Override
		public Component getComponent() {
			// Each string becomes its own translatable part, so with two keys the line reads name,
			// colon, then both translations with no separator between them.
			MutableComponent append = Component.m_237115_(this.attribute.m_22087_()).m_130946_(":");
			for (String text : this.s) {
				append.m_7220_(Component.m_237115_(text));
			}
			return append;
		}

		@Override
		public void getDescriptionComponent(List<Component> componentsList) {
			componentsList.add(Component.m_237115_(this.attribute.m_22087_() + ".description").m_130940_(ChatFormatting.GREEN));
		}

		@Override
		public void getAttrubuteComponent(List<Component> componentsList) {
			// The Realm attribute gets no breakdown, so for it only the summary and description
			// lines are produced.
			if (!AttributeSHRegistries.Realm.get().equals(this.attribute)) {
				AddAttributeInstanceComponentList(this.player.m_9236_(), this.instance, componentsList);
			}
		}
	}

	/**
	 * 获取当前血量值/最大血量
	 */
	public record AttrubuteComponentHealth(Attribute attribute, Player player, AttributeInstance attributeInstance) implements AttrubuteComponent {

		@Override
		public Component getComponent() {
			// The first figure is the player's live health, read each time this is called, and the
			// second is the captured attribute's total, e.g. ":15.5/20".
			return Component.m_237115_(this.attribute.m_22087_()).m_130946_(":" + decimalFormat.format(this.player.m_21223_()) + "/" + decimalFormat.format(this.attributeInstance.m_22135_()));
		}

		@Override
		public void getDescriptionComponent(List<Component> componentsList) {
			componentsList.add(Component.m_237115_(this.attribute.m_22087_() + ".description").m_130940_(ChatFormatting.GREEN));
		}

		@Override
		public void getAttrubuteComponent(List<Component> componentsList) {
			AddAttributeInstanceComponentList(this.player.m_9236_(), this.attributeInstance, componentsList);
		}
	}

	/**
	 * 对属性类型进行展示
	 */
	public record AttrubuteComponentArray_Type(Attribute attribute, Player player, Registry<AttributeInstanceInterface> registry) implements AttrubuteComponent {

		@Override
		public Component getComponent() {
			MutableComponent append = Component.m_237115_(this.attribute.m_22087_()).m_130946_(":");
			// Physique_Type shows only the single rotating name from getTypeName; every other
			// attribute lists the names of all its modifiers side by side.
			if (this.attribute.equals(AttributeSHRegistries.Physique_Type.get())) {
				append.m_7220_(Component.m_237115_(getTypeName()));
			} else {
				UUID[] typeUUIDArray = getTypeUUIDArray();
				if (typeUUIDArray.length == 0) {
					// With no modifiers the literal "无" is appended directly instead of a
					// translated name.
					append.m_130946_("无");
				} else
					for (UUID uuid : typeUUIDArray) {
						// Each modifier UUID is turned into a translation key through getUUIDKey;
						// UUIDs that no source knows come back as "无".
						String name = AttrubuteComponentUtil.getUUIDKey(this.player.m_9236_(), uuid);
						append.m_7220_(Component.m_237115_(name));
					}

			}
			return append;
		}

		@Override
		public void getDescriptionComponent(List<Component> componentsList) {
			String typeName = getTypeName();
			// The generic attribute description is used when there is no type, and always for
			// Spiritual_Root. Otherwise the shown type's key plus ".description" is used, so the
			// description rotates every 60 ticks together with the type.
			if (typeName.equals("无") || this.attribute.equals(AttributeSHRegistries.Spiritual_Root.get()))
				componentsList.add(Component.m_237115_(this.attribute.m_22087_() + ".description").m_130940_(ChatFormatting.GREEN));
			else
				//对灵根属性时开启通用灵根，不在此添加单独灵根
				componentsList.add(Component.m_237115_(typeName + ".description").m_130940_(ChatFormatting.GREEN));
		}

		@Override
		public void getAttrubuteComponent(List<Component> componentsList) {
			String typeName = getTypeName();
			// The type name line is added even when it is "无", so a typeless attribute shows just
			// that one line.
			componentsList.add(Component.m_237115_(typeName));
			if (typeName.equals("无")) return;
			// The shown type name is also the registry id: it is parsed and looked up in this
			// record's registry, and that entry's default modifiers are then listed.
			AttributeInstanceInterface attributeInstanceInterface = this.registry.m_7745_(ModMain.parse(typeName));
			// The record's own attribute is passed as the one to skip, so only modifiers the type
			// grants to other attributes appear.
			AddAttributeInMultimap(attributeInstanceInterface.getDefaultModifiers(), componentsList, this.attribute);
		}

		private String getTypeName() {
			UUID[] typeUUIDArray = getTypeUUIDArray();
			if (typeUUIDArray.length == 0) return "无";
			// 每60刻轮换展示一个条目
			int index = (int) (this.player.m_9236_().m_46467_() / 60L % typeUUIDArray.length);
			// Game time is split into 60-tick slots and the slot number is taken modulo the count.
			// At tick 250 with three UUIDs, 250 / 60 = 4 and 4 % 3 = 1, so the second UUID's name
			// is shown.
			return AttrubuteComponentUtil.getUUIDKey(this.player.m_9236_(), typeUUIDArray[index]);
		}

		private UUID[] getTypeUUIDArray() {
			AttributeInstance attrInstance = this.player.m_21204_().m_22146_(this.attribute);
			// A missing instance or one with no modifiers yields an empty array, which the callers
			// above turn into "无".
			if (attrInstance == null || attrInstance.m_22122_().isEmpty()) return new UUID[]{};
			// Only the modifier UUIDs are kept; amounts and operations play no part in naming the
			// type.
			return attrInstance.m_22122_().stream().map(AttributeModifier::m_22209_).toArray(UUID[]::new);
		}
	}

	//列出Multimap中除忽略属性外的各修饰符
	public static void AddAttributeInMultimap(Multimap<Attribute, AttributeModifier> multimap, List<Component> componentsList, Attribute IgnoreAttribute) {
		// Every key-value pair is visited, so an attribute holding several modifiers yields
		// several lines.
		for (Map.Entry<Attribute, AttributeModifier> entry : multimap.entries()) {
			// Entries for IgnoreAttribute are skipped. The attribute's translated name, coloured
			// green, fills the name slot of each line.
			if (!entry.getKey().equals(IgnoreAttribute))
				AddAttributeModifierComponentList(entry.getValue(), componentsList, Component.m_237115_(entry.getKey().m_22087_()).m_130940_(ChatFormatting.GREEN));
		}
	}

	//将单个AttributeModifier转为提示文本
	private static void AddAttributeModifierComponentList(AttributeModifier attributeModifier, List<Component> componentsList, MutableComponent translatable) {
		// Each operation is tested separately, and a zero amount matches no branch and adds no
		// line. For ADDITION, 3 gives a blue plus line with "3" and -2 gives a red take line with
		// "2".
		if (attributeModifier.m_22217_().equals(AttributeModifier.Operation.ADDITION)) {
			double value = attributeModifier.m_22218_();
			if (value > 0.0)
				componentsList.add(Component.m_237110_("attribute.modifier.plus.0", decimalFormat.format(value), translatable).m_130940_(ChatFormatting.BLUE));
			else if (value < 0.0)
				componentsList.add(Component.m_237110_("attribute.modifier.take.0", decimalFormat.format(-value), translatable).m_130940_(ChatFormatting.RED));
		}
		// MULTIPLY_BASE amounts are shown as percentages: 0.15 becomes "15", and -0.1 becomes "10"
		// on a take line.
		if (attributeModifier.m_22217_().equals(AttributeModifier.Operation.MULTIPLY_BASE)) {
			double value = attributeModifier.m_22218_();
			if (value > 0.0)
				componentsList.add(Component.m_237110_("attribute.modifier.plus.1", decimalFormat.format(value * 100.0), translatable).m_130940_(ChatFormatting.BLUE));
			else if (value < 0.0)
				componentsList.add(Component.m_237110_("attribute.modifier.take.1", decimalFormat.format(-value * 100.0), translatable).m_130940_(ChatFormatting.RED));
		}
		// MULTIPLY_TOTAL is shown as the resulting factor in percent, with the same equals key for
		// both signs and only the colour differing. For example, 0.2 gives "120" in blue and -0.25
		// gives "75" in red.
		if (attributeModifier.m_22217_().equals(AttributeModifier.Operation.MULTIPLY_TOTAL)) {
			double value = attributeModifier.m_22218_();
			if (value > 0.0)
				componentsList.add(Component.m_237110_("attribute.modifier.equals.2", decimalFormat.format((value + 1.0) * 100.0), translatable).m_130940_(ChatFormatting.BLUE));
			else if (value < 0.0)
				componentsList.add(Component.m_237110_("attribute.modifier.equals.2", decimalFormat.format((value + 1.0) * 100.0), translatable).m_130940_(ChatFormatting.RED));
		}
	}


	//逐步展示AttributeInstance的计算过程
	public static void AddAttributeInstanceComponentList(Level level, AttributeInstance instance, List<Component> componentsList) {
		// Starts from the base value and carries a running total through three stages in order:
		// additions, base multipliers, then total multipliers. For example, base 10 with additions
		// +5 and -2, a base multiplier of 0.5 and a total multiplier of 0.2 goes 10 → 8 → 13, then
		// 13 + 6.5 = 19.5, then 19.5 × 1.2 = 23.4 on the final line.
		double baseValue = instance.m_22115_();

		// 显示基础加法修饰符
		List<AttributeModifier> additionModifiers = instance.m_22104_(AttributeModifier.Operation.ADDITION).stream()
				.sorted(Comparator.comparingDouble(AttributeModifier::m_22218_)) // 按值升序排序
				.collect(Collectors.toList());


		// Within each stage the modifiers are sorted by amount, ascending, so negative ones are
		// listed first. Each line shows the running total before that modifier is applied.
		if (!additionModifiers.isEmpty()) {
			componentsList.add(Component.m_237115_("attribute.modifier.addition.title"));
			for (AttributeModifier modifier : additionModifiers) {
				String name = getUUIDKey(level, modifier.m_22209_());
				double amount = modifier.m_22218_();
				// Zero amounts are skipped entirely; they would leave the total unchanged anyway.
				if (amount > 0.0) {
					componentsList.add(Component.m_237115_(decimalFormat.format(baseValue)).m_130940_(ChatFormatting.GREEN).m_7220_(Component.m_237110_("attribute.modifier.plus.0", decimalFormat.format(amount), Component.m_237115_(name).m_130940_(ChatFormatting.AQUA)).m_130940_(ChatFormatting.BLUE)));
					baseValue += amount;
				} else if (amount < 0.0) {
					componentsList.add(Component.m_237115_(decimalFormat.format(baseValue)).m_130940_(ChatFormatting.GREEN).m_7220_(Component.m_237110_("attribute.modifier.take.0", decimalFormat.format(-amount), Component.m_237115_(name).m_130940_(ChatFormatting.AQUA)).m_130940_(ChatFormatting.RED)));
					baseValue += amount;
				}
			}
		}

		// 显示基础乘法修饰符
		List<AttributeModifier> multiplyBaseModifiers = instance.m_22104_(AttributeModifier.Operation.MULTIPLY_BASE).stream()
				.sorted(Comparator.comparingDouble(AttributeModifier::m_22218_)) // 按值升序排序
				.collect(Collectors.toList());
		if (!multiplyBaseModifiers.isEmpty()) {
			componentsList.add(Component.m_237115_("attribute.modifier.multiply_base.title"));
			// Every base multiplier scales this snapshot taken after the additions, not the
			// growing total. So two +0.5 multipliers on 13 each add 6.5, for 26, instead of
			// compounding.
			double multiplybaseValue = baseValue;
			for (AttributeModifier modifier : multiplyBaseModifiers) {
				String name = getUUIDKey(level, modifier.m_22209_());
				double amount = modifier.m_22218_();
				if (amount > 0.0) {
					componentsList.add(Component.m_237115_(decimalFormat.format(multiplybaseValue)).m_130940_(ChatFormatting.GREEN).m_7220_(Component.m_237110_("attribute.modifier.plus.1", decimalFormat.format(amount * 100.0D), Component.m_237115_(name).m_130940_(ChatFormatting.AQUA)).m_130940_(ChatFormatting.BLUE)));
					baseValue += amount * multiplybaseValue;
				} else if (amount < 0.0) {
					componentsList.add(Component.m_237115_(decimalFormat.format(multiplybaseValue)).m_130940_(ChatFormatting.GREEN).m_7220_(Component.m_237110_("attribute.modifier.take.1", decimalFormat.format(-amount * 100.0D), Component.m_237115_(name).m_130940_(ChatFormatting.AQUA)).m_130940_(ChatFormatting.RED)));
					baseValue += amount * multiplybaseValue;
				}
			}
		}

		// 显示总乘法修饰符
		List<AttributeModifier> multiplyTotalModifiers = instance.m_22104_(AttributeModifier.Operation.MULTIPLY_TOTAL).stream().sorted(Comparator.comparingDouble(AttributeModifier::m_22218_)) // 按值升序排序
				.collect(Collectors.toList());
		if (!multiplyTotalModifiers.isEmpty()) {
			componentsList.add(Component.m_237115_("attribute.modifier.multiply_total.title"));
			// Total multipliers do compound: each line shows the current total followed by "X",
			// and the total is then multiplied by 1 + amount. So 0.2 then 0.5 on 10 gives 12, then
			// 18.
			for (AttributeModifier modifier : multiplyTotalModifiers) {
				String name = getUUIDKey(level, modifier.m_22209_());
				double amount = modifier.m_22218_();
				if (amount > 0.0) {
					componentsList.add(Component.m_237115_(decimalFormat.format(baseValue) + "X").m_130940_(ChatFormatting.GREEN).m_7220_(Component.m_237110_("attribute.modifier.equals.2", decimalFormat.format((amount + 1.0) * 100.0), Component.m_237115_(name).m_130940_(ChatFormatting.AQUA)).m_130940_(ChatFormatting.BLUE)));
					baseValue *= 1.0 + amount;
				} else if (amount < 0.0) {
					componentsList.add(Component.m_237115_(decimalFormat.format(baseValue) + "X").m_130940_(ChatFormatting.GREEN).m_7220_(Component.m_237110_("attribute.modifier.equals.2", decimalFormat.format((amount + 1.0) * 100.0), Component.m_237115_(name).m_130940_(ChatFormatting.AQUA)).m_130940_(ChatFormatting.RED)));
					baseValue *= 1.0 + amount;
				}
			}
		}

		// The closing line shows the total after all three stages, in the same one-decimal format.
		componentsList.add(Component.m_237110_("attribute.modifier.finalvalue", decimalFormat.format(baseValue)).m_130940_(ChatFormatting.YELLOW));
	}

	/**
	 * 通过uuid获取属性条目的名称
	 */
	public static Map<UUID, String> uuidStringMap = new HashMap<>();

	/**
	 * Resolves a modifier UUID to a display key. It checks this class's cache, then the map in
	 * AttrubutesUUID, then the level's realm, physique type, spiritual root and art registries, in
	 * that order. The first registry entry whose default modifiers hold the UUID wins, and its
	 * registry key string is returned. Registry hits and misses are both stored in the static
	 * cache, so each UUID is scanned at most once and later registry changes are not seen for it.
	 * Hits from AttrubutesUUID are not copied into the cache.
	 */
	public static String getUUIDKey(Level level, UUID uuid) {
		if (uuidStringMap.containsKey(uuid)) {
			return uuidStringMap.get(uuid);
		}
		//尝试获取从属性中获取
		if (AttrubutesUUID.uuidStringMap.containsKey(uuid)) {
			return AttrubutesUUID.uuidStringMap.get(uuid);
		}
		// Each registry scan walks every entry and every default modifier, so a first-time miss
		// costs a full pass over all four registries.
		Registry<RealmAttributeInstance> realmAttributeInstances = level.m_9598_().m_175515_(RealmAttributeInstanceGen.ResourceKey_Registry);
		for (RealmAttributeInstance realmAttributeInstance : realmAttributeInstances) {
			for (AttributeModifier value : realmAttributeInstance.getDefaultModifiers().values()) {
				if (value.m_22209_().equals(uuid)) {
					String string = realmAttributeInstances.m_7981_(realmAttributeInstance).toString();
					uuidStringMap.put(uuid, string);
					return string;
				}
			}
		}
		Registry<PhysiqueTypeAttributeInstance> physiqueTypeAttributeInstances = level.m_9598_().m_175515_(PhysiqueTypeAttributeInstanceGen.ResourceKey_Registry);
		for (PhysiqueTypeAttributeInstance physiqueTypeAttributeInstance : physiqueTypeAttributeInstances) {
			for (AttributeModifier value : physiqueTypeAttributeInstance.getDefaultModifiers().values()) {
				if (value.m_22209_().equals(uuid)) {
					String string = physiqueTypeAttributeInstances.m_7981_(physiqueTypeAttributeInstance).toString();
					uuidStringMap.put(uuid, string);
					return string;
				}
			}
		}
		Registry<SpiritualRootAttributeInstance> spiritualRootAttributeInstances = level.m_9598_().m_175515_(SpiritualRootAttributeInstanceGen.ResourceKey_Registry);
		for (SpiritualRootAttributeInstance spiritualRootAttributeInstance : spiritualRootAttributeInstances) {
			for (AttributeModifier value : spiritualRootAttributeInstance.getDefaultModifiers().values()) {
				if (value.m_22209_().equals(uuid)) {
					String string = spiritualRootAttributeInstances.m_7981_(spiritualRootAttributeInstance).toString();
					uuidStringMap.put(uuid, string);
					return string;
				}
			}
		}
		Registry<ArtAttributeInstance> artAttributeInstances = level.m_9598_().m_175515_(ArtAttributeInstanceGen.ResourceKey_Registry);
		for (ArtAttributeInstance artAttributeInstance : artAttributeInstances) {
			for (AttributeModifier value : artAttributeInstance.getDefaultModifiers().values()) {
				if (value.m_22209_().equals(uuid)) {
					String string = artAttributeInstances.m_7981_(artAttributeInstance).toString();
					uuidStringMap.put(uuid, string);
					return string;
				}
			}
		}
		// A UUID found nowhere is cached as "无", the same value used above to mean "no type".
		String string = "无";
		uuidStringMap.put(uuid, string);
		return string;
	}
}
