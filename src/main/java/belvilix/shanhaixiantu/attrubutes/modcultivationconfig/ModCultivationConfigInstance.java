/*
 * Stores, per entity type, a list of realm attribute keys, serialised through CODEC as a single
 * map field named "defaultmap", and applies that list to a living entity on request. addAttribute
 * finds the entity's list and looks up each key in the registry named by
 * RealmAttributeInstanceGen.ResourceKey_Registry, reached through the entity. It adds each realm's
 * permanent modifiers, then fills current blood, spiritual power and divine sense from their
 * maxima. Last, it renames the entity using the Realm modifier that ranks highest.
 */
package belvilix.shanhaixiantu.attrubutes.modcultivationconfig;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstance;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstanceGen;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;
import belvilix.shanhaixiantu.util.AttrubuteComponentUtil;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class ModCultivationConfigInstance {
    /**
     * Each list element is encoded as a resource key inside the realm attribute registry, so
     * config data refers to realms by key and does not embed them inline.
     */
    private static final Codec<List<ResourceKey<RealmAttributeInstance>>> RESOURCE_KEY_LIST_CODEC =
            Codec.list(ResourceKey.m_195966_(RealmAttributeInstanceGen.ResourceKey_Registry));

    /**
     * Map keys are encoded through the built-in entity type registry's codec, and each value is a
     * list of realm keys.
     */
    private static final Codec<Map<EntityType<?>, List<ResourceKey<RealmAttributeInstance>>>> MAP_CODEC =
            Codec.unboundedMap(BuiltInRegistries.f_256780_.m_194605_(), RESOURCE_KEY_LIST_CODEC);

    /**
     * The codec has one required field, so any encoded config must carry "defaultmap" to decode.
     */
    public static final Codec<ModCultivationConfigInstance> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            MAP_CODEC.fieldOf("defaultmap").forGetter(ModCultivationConfigInstance::getDefaultmap)
    ).apply(instance, ModCultivationConfigInstance::new));
    Map<EntityType<?>, List<ResourceKey<RealmAttributeInstance>>> defaultmap;

    public ModCultivationConfigInstance(Map<EntityType<?>, List<ResourceKey<RealmAttributeInstance>>> defaultmap) {
        this.defaultmap = defaultmap;
    }

    public Map<EntityType<?>, List<ResourceKey<RealmAttributeInstance>>> getDefaultmap() {
        return defaultmap;
    }

    /**
     * Modifiers must be added before the max values are read below, otherwise the refill would use
     * the maxima from before the realm bonuses.
     */
    public void addAttribute(LivingEntity livingEntity) {
        // 获取默认属性配置列表
        List<ResourceKey<RealmAttributeInstance>> resourceKeys = this.getDefaultmap().get(livingEntity.m_6095_());
        // Entity types missing from the map get no modifiers, no refill and no new name.
        if (resourceKeys == null) {
            return;
        }
        // Realms are applied in list order, so an entity can hold modifiers from several realms at
        // once.
        resourceKeys.forEach(realmAttributeInstanceResourceKey -> {
            RealmAttributeInstance realmAttributeInstance = livingEntity.m_9236_().m_9598_().m_175515_(RealmAttributeInstanceGen.ResourceKey_Registry).m_6246_(realmAttributeInstanceResourceKey);
            realmAttributeInstance.addPermanentModifier(livingEntity, livingEntity.m_21204_());
        });
        // 将当前气血、灵力、神识设为最大值
        livingEntity.m_21153_((float) livingEntity.m_21051_(AttributeSHRegistries.Qi_Blood).m_22135_());
        // Spiritual power and divine sense have no separate current value here, so their base
        // values are set to the computed maxima.
        var maxSpiritualPower = livingEntity.m_21051_(AttributeSHRegistries.Max_Spiritual_Power.get()).m_22135_();
        livingEntity.m_21051_(AttributeSHRegistries.Spiritual_Power.get()).m_22100_(maxSpiritualPower);
        var maxDivineSense = livingEntity.m_21051_(AttributeSHRegistries.Max_Divine_Sense.get()).m_22135_();
        livingEntity.m_21051_(AttributeSHRegistries.Divine_Sense.get()).m_22100_(maxDivineSense);
        // Picks, among the Realm attribute's modifiers, the one ranked highest by m_22218_ and
        // takes its m_22209_; this stays null when the entity has no Realm modifier.
        UUID uuid = livingEntity.m_21204_().m_22146_(AttributeSHRegistries.Realm.get()).m_22122_().stream()
                .max(Comparator.comparingDouble(AttributeModifier::m_22218_))
                .map(AttributeModifier::m_22209_).orElse(null);
        // 更新称号
        String uuidKey = AttrubuteComponentUtil.getUUIDKey(livingEntity.m_9236_(), uuid);
        // The new name joins the translated uuidKey, the literal 妖兽： and a translatable component
        // keyed by the entity's current name string.
        livingEntity.m_6593_(Component.m_237115_(uuidKey).m_130946_("妖兽：").m_7220_(Component.m_237115_(livingEntity.m_5446_().getString())));
    }

}
