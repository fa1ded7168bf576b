/*
 * Declares the entity types as deferred registry entries and, for the ten cultivator types, also a
 * spawn egg plus an entry in a shared list that SpawnPlacementRegisterInit reads for attributes.
 * Each static field calls one of three helpers while the class initializes. The helpers only store
 * suppliers in ENTITY_TYPES or SPAWN_EGGS, so no EntityType or egg item is built until those
 * registers run during registration. registerEntity serves the function and projectile types,
 * while the ZhengDao and MoDao helpers differ only in egg colours. Other classes read the public
 * RegistryObject fields for renderers and attributes.
 */
package belvilix.shanhaixiantu.entity;

import belvilix.shanhaixiantu.datagens.tag.RealmTagsProvider;
import belvilix.shanhaixiantu.entity.cultivation.MoDao_Cultivator_Entity;
import belvilix.shanhaixiantu.entity.cultivation.ZhengDao_Cultivator_Entity;
import belvilix.shanhaixiantu.entity.function.putuan.PutuanEntity;
import belvilix.shanhaixiantu.entity.function.yvjian.YvJianEntity;
import belvilix.shanhaixiantu.entity.heavenlytribulation.Heavenly_Tribulation_Entity;
import belvilix.shanhaixiantu.entity.heavenlytribulation.Heavenly_Tribulation_LightningBolt_Entity;
import belvilix.shanhaixiantu.entity.skill.Armor_Breaker_Slash_Entity;
import belvilix.shanhaixiantu.entity.skill.ArmyBreakerHalberd_Entity;
import belvilix.shanhaixiantu.entity.skill.Bamboo_Sword_Entity;
import belvilix.shanhaixiantu.entity.skill.Nineheavensbell_Entity;
import belvilix.shanhaixiantu.entity.skill.SeparationFireFan_Entity;
import belvilix.shanhaixiantu.entity.skill.Soulfire_Banner_Entity;
import belvilix.shanhaixiantu.entity.skill.Star_Breaker_Strike_Entity;
import belvilix.shanhaixiantu.entity.skill.ThunderBell_Entity;
import belvilix.shanhaixiantu.entity.skill.World_Ender_Slash_Entity;
import belvilix.shanhaixiantu.items.ItemsRegistries;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EntityRigisters {
    /**
     * Entries only reach the game registry once this register is attached to the mod event bus.
     * Registering the same name twice on it is rejected by Forge.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(
            ForgeRegistries.ENTITY_TYPES, "shanhaixiantu");


    /**
     * Holds only the cultivator spawn eggs, in the same namespace as the entities, so each egg id
     * is the entity name plus a suffix.
     */
    public static final DeferredRegister<Item> SPAWN_EGGS = DeferredRegister.create(ForgeRegistries.ITEMS, "shanhaixiantu");
    /**
     * Must stay declared above the registry fields. Static initializers run in source order, and
     * the helpers add to this list while the cultivator fields initialize, so moving it lower
     * would leave it null at that point. It holds raw-cast references to the ten cultivator types.
     */
    public static final List<RegistryObject<EntityType<LivingEntity>>> mosterlist = new ArrayList<>();

    // function
    public static final RegistryObject<EntityType<PutuanEntity>> putuanentity = EntityRigisters.registerEntity("putuanentity",
            EntityType.Builder.m_20704_(PutuanEntity::new, MobCategory.MISC).m_20699_(0.9F, 0.3F));

    /**
     * Uses the plain helper, so this type gets no spawn egg and no mosterlist entry. Like
     * putuanentity it is MISC with the same 0.9 and 0.3 arguments.
     */
    public static final RegistryObject<EntityType<YvJianEntity>> yvjianentity = EntityRigisters.registerEntity("yvjianentity",
            EntityType.Builder.m_20704_(YvJianEntity::new, MobCategory.MISC).m_20699_(0.9F, 0.3F));

    // Entity 正道修仙者
    public static final RegistryObject<EntityType<ZhengDao_Cultivator_Entity>> zhengdao_cultivator_entity_lianqi = registerZhengdaoEntityAndEgg(
            "zhengdao_cultivator_entity_lianqi",
                    EntityType.Builder.<ZhengDao_Cultivator_Entity>m_20704_((type, level) ->
                    new ZhengDao_Cultivator_Entity(type, level, RealmTagsProvider.islianqixiushi, ItemsRegistries.bamboo_sword_item.get()),
                    MobCategory.MONSTER).setTrackingRange(10)
                            .m_20699_(0.6F, 1.8F)); // Define the size of the entity: 0.6 width, 1.8 height

    /**
     * The factory lambda runs for every entity this type creates, so the tag and the
     * ItemsRegistries get() are read at that moment, not at class load, and the item must be
     * registered before any such entity appears. Tracking range climbs by 5 per field, 10 through
     * 30, and the MoDao fields repeat the same ladder.
     */
    public static final RegistryObject<EntityType<ZhengDao_Cultivator_Entity>> zhengdao_cultivator_entity_zhuji = registerZhengdaoEntityAndEgg(
            "zhengdao_cultivator_entity_zhuji",
                    EntityType.Builder.<ZhengDao_Cultivator_Entity>m_20704_((type, level) ->
                    new ZhengDao_Cultivator_Entity(type, level, RealmTagsProvider.iszhujixiushi, ItemsRegistries.coldironsword_item.get()),
                    MobCategory.MONSTER).setTrackingRange(15)
                            .m_20699_(0.6F, 1.8F)); // Define the size of the entity: 0.6 width, 1.8 height

    /**
     * The explicit type argument is needed because T cannot be inferred from an implicitly typed
     * lambda followed by chained calls. Without it the builder would not match the helper's
     * LivingEntity bound.
     */
    public static final RegistryObject<EntityType<ZhengDao_Cultivator_Entity>> zhengdao_cultivator_entity_jindan = registerZhengdaoEntityAndEgg(
            "zhengdao_cultivator_entity_jindan",
                    EntityType.Builder.<ZhengDao_Cultivator_Entity>m_20704_((type, level) ->
                    new ZhengDao_Cultivator_Entity(type, level, RealmTagsProvider.isjindanxiushi, ItemsRegistries.armybreakerhalberd_item.get()),
                    MobCategory.MONSTER).setTrackingRange(20)
                            .m_20699_(0.6F, 1.8F)); // Define the size of the entity: 0.6 width, 1.8 height
    /**
     * Apart from the name, the only differences between the five ZhengDao types are the
     * RegistryObject tag, the item and the tracking range fed into the shared entity class.
     */
    public static final RegistryObject<EntityType<ZhengDao_Cultivator_Entity>> zhengdao_cultivator_entity_yuanying = registerZhengdaoEntityAndEgg(
            "zhengdao_cultivator_entity_yuanying",
                    EntityType.Builder.<ZhengDao_Cultivator_Entity>m_20704_((type, level) ->
                    new ZhengDao_Cultivator_Entity(type, level, RealmTagsProvider.isyuanyingxiushi, ItemsRegistries.starsmasherhammer_item.get()),
                    MobCategory.MONSTER).setTrackingRange(25)
                            .m_20699_(0.6F, 1.8F)); // Define the size of the entity: 0.6 width, 1.8 height
    public static final RegistryObject<EntityType<ZhengDao_Cultivator_Entity>> zhengdao_cultivator_entity_huashen = registerZhengdaoEntityAndEgg(
            "zhengdao_cultivator_entity_huashen",
                    EntityType.Builder.<ZhengDao_Cultivator_Entity>m_20704_((type, level) ->
                    new ZhengDao_Cultivator_Entity(type, level, RealmTagsProvider.ishuashenxiushi, ItemsRegistries.worlddestroyerblade_item.get()),
                    MobCategory.MONSTER).setTrackingRange(30)
                            .m_20699_(0.6F, 1.8F)); // Define the size of the entity: 0.6 width, 1.8 height

    // Entity 魔道修仙者
    public static final RegistryObject<EntityType<MoDao_Cultivator_Entity>> modao_cultivator_entity_lianqi = registerModaoEntityAndEgg(
            "modao_cultivator_entity_lianqi",
                    EntityType.Builder.<MoDao_Cultivator_Entity>m_20704_((type, level) ->
                    new MoDao_Cultivator_Entity(type, level, RealmTagsProvider.islianqixiushi, ItemsRegistries.soulfire_banner_item.get()),
                    MobCategory.MONSTER).setTrackingRange(10)
                            .m_20699_(0.6F, 1.8F)); // Define the size of the entity: 0.6 width, 1.8 height

    /**
     * Same pattern as the ZhengDao fields with MoDao_Cultivator_Entity and a different item per
     * field. The helper differs only in egg colours, so these types join the same mosterlist.
     */
    public static final RegistryObject<EntityType<MoDao_Cultivator_Entity>> modao_cultivator_entity_zhuji = registerModaoEntityAndEgg(
            "modao_cultivator_entity_zhuji",
                    EntityType.Builder.<MoDao_Cultivator_Entity>m_20704_((type, level) ->
                    new MoDao_Cultivator_Entity(type, level, RealmTagsProvider.iszhujixiushi, ItemsRegistries.thunderbell_item.get()),
                    MobCategory.MONSTER).setTrackingRange(15)
                            .m_20699_(0.6F, 1.8F)); // Define the size of the entity: 0.6 width, 1.8 height

    public static final RegistryObject<EntityType<MoDao_Cultivator_Entity>> modao_cultivator_entity_jindan = registerModaoEntityAndEgg(
            "modao_cultivator_entity_jindan",
                    EntityType.Builder.<MoDao_Cultivator_Entity>m_20704_((type, level) ->
                    new MoDao_Cultivator_Entity(type, level, RealmTagsProvider.isjindanxiushi, ItemsRegistries.separationfirefan_item.get()),
                    MobCategory.MONSTER).setTrackingRange(20)
                            .m_20699_(0.6F, 1.8F)); // Define the size of the entity: 0.6 width, 1.8 height
    public static final RegistryObject<EntityType<MoDao_Cultivator_Entity>> modao_cultivator_entity_yuanying = registerModaoEntityAndEgg(
            "modao_cultivator_entity_yuanying",
                    EntityType.Builder.<MoDao_Cultivator_Entity>m_20704_((type, level) ->
                    new MoDao_Cultivator_Entity(type, level, RealmTagsProvider.isyuanyingxiushi, ItemsRegistries.heavenlymirror_item.get()),
                    MobCategory.MONSTER).setTrackingRange(25)
                            .m_20699_(0.6F, 1.8F)); // Define the size of the entity: 0.6 width, 1.8 height
    /**
     * Pairs with zhengdao_cultivator_entity_huashen: same tag and tracking range of 30, but a
     * different entity class and item.
     */
    public static final RegistryObject<EntityType<MoDao_Cultivator_Entity>> modao_cultivator_entity_huashen = registerModaoEntityAndEgg(
            "modao_cultivator_entity_huashen",
                    EntityType.Builder.<MoDao_Cultivator_Entity>m_20704_((type, level) ->
                    new MoDao_Cultivator_Entity(type, level, RealmTagsProvider.ishuashenxiushi, ItemsRegistries.nineheavensbell_item.get()),
                    MobCategory.MONSTER).setTrackingRange(30)
                            .m_20699_(0.6F, 1.8F)); // Define the size of the entity: 0.6 width, 1.8 height

    // Projectile
    public static final RegistryObject<EntityType<Bamboo_Sword_Entity>> Bamboo_Sword_Entity = EntityRigisters.registerEntity("bamboo_sword_entity",
            EntityType.Builder.m_20704_(Bamboo_Sword_Entity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F)); // Adjust size as needed
    /**
     * The skill and tribulation types all use registerEntity with MISC and identical 0.5, 0.5
     * arguments. None of them gets an egg or a mosterlist entry, so none receives attributes from
     * SpawnPlacementRegisterInit.
     */
    public static final RegistryObject<EntityType<Soulfire_Banner_Entity>> Soulfire_Banner_Entity = EntityRigisters.registerEntity("soulfire_banner_entity",
            EntityType.Builder.m_20704_(Soulfire_Banner_Entity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F)); // Adjust size as needed
    public static final RegistryObject<EntityType<Armor_Breaker_Slash_Entity>> armor_breaker_slash_entity = EntityRigisters.registerEntity("armor_breaker_slash_entity",
            EntityType.Builder.m_20704_(Armor_Breaker_Slash_Entity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F)); // Adjust size as needed
    public static final RegistryObject<EntityType<ThunderBell_Entity>> thunderbell_entity = EntityRigisters.registerEntity("thunderbell_entity",
            EntityType.Builder.m_20704_(ThunderBell_Entity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F)); // Adjust size as needed
    public static final RegistryObject<EntityType<ArmyBreakerHalberd_Entity>> armybreakerhalberd_entity = EntityRigisters.registerEntity("armybreakerhalberd_entity",
            EntityType.Builder.m_20704_(ArmyBreakerHalberd_Entity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F)); // Adjust size as needed
    public static final RegistryObject<EntityType<SeparationFireFan_Entity>> separationfirefan_entity = EntityRigisters.registerEntity("separationfirefan_entity",
            EntityType.Builder.m_20704_(SeparationFireFan_Entity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F)); // Adjust size as needed
    public static final RegistryObject<EntityType<Star_Breaker_Strike_Entity>> star_breaker_strike_entity = EntityRigisters.registerEntity("star_breaker_strike_entity",
            EntityType.Builder.m_20704_(Star_Breaker_Strike_Entity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F)); // Adjust size as needed
    public static final RegistryObject<EntityType<World_Ender_Slash_Entity>> world_ender_slash_entity = EntityRigisters.registerEntity("world_ender_slash_entity",
            EntityType.Builder.m_20704_(World_Ender_Slash_Entity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F)); // Adjust size as needed
    public static final RegistryObject<EntityType<Nineheavensbell_Entity>> nineheavensbell_entity = EntityRigisters.registerEntity("nineheavensbell_entity",
            EntityType.Builder.m_20704_(Nineheavensbell_Entity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F)); // Adjust size as needed
    public static final RegistryObject<EntityType<Heavenly_Tribulation_Entity>> heavenly_tribulation_entity = EntityRigisters.registerEntity("heavenly_tribulation_entity",
            EntityType.Builder.m_20704_(Heavenly_Tribulation_Entity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F)); // Adjust size as needed
    public static final RegistryObject<EntityType<Heavenly_Tribulation_LightningBolt_Entity>> heavenly_tribulation_lightningbolt_entity = EntityRigisters.registerEntity("heavenly_tribulation_lightningbolt_entity",
            EntityType.Builder.m_20704_(Heavenly_Tribulation_LightningBolt_Entity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F)); // Adjust size as needed

    // Helper methods to register entities and their spawn eggs
    private static <T extends Entity> RegistryObject<EntityType<T>> registerEntity(String name, EntityType.Builder<T> builder) {
        // The builder is captured and finished only inside the supplier, which runs when
        // ENTITY_TYPES performs registration. The same name string serves both as registry key and
        // as the argument to the builder's final call.
        return ENTITY_TYPES.register(name, () -> builder.m_20712_(name));
    }

    /**
     * Runs three steps per call, in this order: defer the entity type, record it in mosterlist,
     * then defer an egg whose supplier reads the type back. For example, the name
     * "zhengdao_cultivator_entity_lianqi" gives the egg id
     * "zhengdao_cultivator_entity_lianqi_spawn_egg".
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T extends LivingEntity> RegistryObject<EntityType<T>> registerZhengdaoEntityAndEgg(String name, EntityType.Builder<T> builder) {
        RegistryObject<EntityType<T>> entityType = ENTITY_TYPES.register(name, () -> builder.m_20712_(name));
        // Generics are invariant, so RegistryObject<EntityType<T>> cannot be cast straight to the
        // LivingEntity form. Going through the raw type compiles with an unchecked warning and, by
        // erasure, does nothing at run time. The list then holds the same RegistryObject, which
        // stays empty until registration.
        mosterlist.add((RegistryObject<EntityType<LivingEntity>>) (RegistryObject) entityType);
        // The egg gets a supplier for the type instead of the type itself, so the lookup happens
        // only when the egg needs it, not when the item is constructed. The two int arguments are
        // the egg colours, the only difference from the MoDao helper.
        SPAWN_EGGS.register(name + "_spawn_egg", () -> new ForgeSpawnEggItem(() -> (EntityType) entityType.get(), 0xFFFFFFF, 0x22FD44, new Item.Properties()));
        return entityType;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T extends LivingEntity> RegistryObject<EntityType<T>> registerModaoEntityAndEgg(String name, EntityType.Builder<T> builder) {
        RegistryObject<EntityType<T>> entityType = ENTITY_TYPES.register(name, () -> builder.m_20712_(name));
        mosterlist.add((RegistryObject<EntityType<LivingEntity>>) (RegistryObject) entityType);
        // Same steps as registerZhengdaoEntityAndEgg, with only the two colour arguments changed,
        // so both factions end up in the one mosterlist.
        SPAWN_EGGS.register(name + "_spawn_egg", () -> new ForgeSpawnEggItem(() -> (EntityType) entityType.get(), 0xFD1111, 0x00000000, new Item.Properties()));
        return entityType;
    }
}
