// Stand-in for Minecraft's EntityType: a factory, a spawn category and a size; the vanilla types the mod names are registered under their minecraft ids.
package net.minecraft.world.entity;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    /** The vanilla mobs have no class of their own here: each is made as a plain hostile mob of its type (as /summon makes one). */
    @SuppressWarnings("rawtypes")
    private static final EntityFactory VANILLA_MOB = (type, level) -> new net.minecraft.world.entity.monster.Monster(type, level) {};
    public static final EntityType<Player> f_20532_ = vanilla("player", MobCategory.MISC, 0.6F, 1.8F);
    public static final EntityType<net.minecraft.world.entity.item.ItemEntity> f_20461_ = vanilla("item", MobCategory.MISC, 0.25F, 0.25F);
    public static final EntityType<ExperienceOrb> f_20570_ = vanilla("experience_orb", MobCategory.MISC, 0.5F, 0.5F);
    public static final EntityType<?> f_20453_ = vanilla("ghast", MobCategory.MONSTER, 4.0F, 4.0F);
    public static final EntityType<?> f_20455_ = vanilla("guardian", MobCategory.MONSTER, 0.85F, 0.85F);
    public static final EntityType<?> f_20456_ = vanilla("hoglin", MobCategory.MONSTER, 1.4F, 1.4F);
    public static final EntityType<?> f_20458_ = vanilla("husk", MobCategory.MONSTER, 0.6F, 1.95F);
    public static final EntityType<?> f_20468_ = vanilla("magma_cube", MobCategory.MONSTER, 2.04F, 2.04F);
    public static final EntityType<?> f_20479_ = vanilla("spider", MobCategory.MONSTER, 1.4F, 0.9F);
    public static final EntityType<?> f_20481_ = vanilla("stray", MobCategory.MONSTER, 0.6F, 1.99F);
    public static final EntityType<?> f_20491_ = vanilla("vex", MobCategory.MONSTER, 0.4F, 0.8F);
    public static final EntityType<?> f_20493_ = vanilla("vindicator", MobCategory.MONSTER, 0.6F, 1.95F);
    public static final EntityType<?> f_20496_ = vanilla("wither", MobCategory.MONSTER, 0.9F, 3.5F);
    public static final EntityType<?> f_20497_ = vanilla("wither_skeleton", MobCategory.MONSTER, 0.7F, 2.4F);
    public static final EntityType<?> f_20499_ = vanilla("wolf", MobCategory.CREATURE, 0.6F, 0.85F);
    public static final EntityType<?> f_20500_ = vanilla("zoglin", MobCategory.MONSTER, 1.4F, 1.4F);
    public static final EntityType<?> f_20501_ = vanilla("zombie", MobCategory.MONSTER, 0.6F, 1.95F);
    public static final EntityType<?> f_20505_ = vanilla("ocelot", MobCategory.CREATURE, 0.6F, 0.7F);
    public static final EntityType<?> f_20508_ = vanilla("parrot", MobCategory.CREATURE, 0.5F, 0.9F);
    public static final EntityType<?> f_20509_ = vanilla("phantom", MobCategory.MONSTER, 0.9F, 0.5F);
    public static final EntityType<?> f_20511_ = vanilla("piglin", MobCategory.MONSTER, 0.6F, 1.95F);
    public static final EntityType<?> f_20512_ = vanilla("piglin_brute", MobCategory.MONSTER, 0.6F, 1.95F);
    public static final EntityType<?> f_20513_ = vanilla("pillager", MobCategory.MONSTER, 0.6F, 1.95F);
    public static final EntityType<?> f_20518_ = vanilla("ravager", MobCategory.MONSTER, 1.95F, 2.2F);
    public static final EntityType<?> f_20521_ = vanilla("shulker", MobCategory.MONSTER, 1.0F, 1.0F);
    public static final EntityType<?> f_20524_ = vanilla("skeleton", MobCategory.MONSTER, 0.6F, 1.99F);
    public static final EntityType<?> f_20526_ = vanilla("slime", MobCategory.MONSTER, 2.04F, 2.04F);
    public static final EntityType<?> f_20530_ = vanilla("zombie_villager", MobCategory.MONSTER, 0.6F, 1.95F);
    public static final EntityType<?> f_20531_ = vanilla("zombified_piglin", MobCategory.MONSTER, 0.6F, 1.95F);
    public static final EntityType<?> f_20551_ = vanilla("blaze", MobCategory.MONSTER, 0.6F, 1.8F);
    public static final EntityType<?> f_20554_ = vanilla("cave_spider", MobCategory.MONSTER, 0.7F, 0.5F);
    public static final EntityType<?> f_20562_ = vanilla("drowned", MobCategory.MONSTER, 0.6F, 1.95F);
    public static final EntityType<?> f_20563_ = vanilla("elder_guardian", MobCategory.MONSTER, 1.9975F, 1.9975F);
    public static final EntityType<?> f_20565_ = vanilla("ender_dragon", MobCategory.MONSTER, 16.0F, 8.0F);
    public static final EntityType<?> f_20566_ = vanilla("enderman", MobCategory.MONSTER, 0.6F, 2.9F);
    public static final EntityType<?> f_20567_ = vanilla("endermite", MobCategory.MONSTER, 0.4F, 0.3F);
    public static final EntityType<?> f_20568_ = vanilla("evoker", MobCategory.MONSTER, 0.6F, 1.95F);
    public static final EntityType<?> f_217015_ = vanilla("warden", MobCategory.MONSTER, 0.9F, 2.9F);

    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final EntityDimensions dimensions;

    /**
     * Vanilla's constructor also takes flags such as fire immunity and tracking ranges; this one
     * keeps only three values.
     */
    public EntityType(EntityFactory<T> factory, MobCategory category, EntityDimensions dimensions) {
        this.factory = factory;
        this.category = category;
        this.dimensions = dimensions;
    }

    private static <T extends Entity> EntityType<T> vanilla(String id, MobCategory category, float width, float height) {
        @SuppressWarnings("unchecked")
        EntityType<T> type = new EntityType<>(category == MobCategory.MISC ? null : VANILLA_MOB, category, EntityDimensions.m_20395_(width, height));
        BuiltInRegistries.f_256780_.register(new ResourceLocation(id), type);
        return type;
    }

    /** Makes an entity of this type in the level, without adding it (null for the vanilla types that are not mobs). */
    public T m_20615_(Level level) {
        return factory == null ? null : factory.create(this, level);
    }

    public EntityDimensions m_20680_() { return dimensions; }

    /**
     * An unregistered type gives entity.unregistered here, where vanilla gives
     * entity.unregistered_sadface.
     */
    public String m_20675_() {
        ResourceLocation id = BuiltInRegistries.f_256780_.m_7981_(this);
        return id == null ? "entity.unregistered" : "entity." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
    }

    public Component m_20676_() { return Component.m_237115_(m_20675_()); }

    public ResourceLocation m_20677_() {
        ResourceLocation id = BuiltInRegistries.f_256780_.m_7981_(this);
        return new ResourceLocation(id.m_135827_(), "entities/" + id.m_135815_());
    }

    /**
     * Looks the holder up on each call and throws for a type that was never registered, such as
     * one built with the Builder; vanilla returns the holder it made at construction.
     */
    public Holder.Reference<EntityType<?>> m_204041_() {
        Registry<EntityType<?>> registry = BuiltInRegistries.f_256780_;
        return registry.m_246971_(registry.m_7854_(this).orElseThrow());
    }

    public boolean m_204039_(TagKey<EntityType<?>> tag) { return m_204041_().m_203656_(tag); }

    public boolean is(TagKey<EntityType<?>> tag) { return m_204039_(tag); }

    @Override
    public String toString() { return "EntityType[" + BuiltInRegistries.f_256780_.m_7981_(this) + "]"; }

    /** The type parameter is raw so that a constructor reference to an entity class with several constructors still infers T. */
    @SuppressWarnings("rawtypes")
    public interface EntityFactory<T extends Entity> {
        T create(EntityType type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private EntityDimensions dimensions = EntityDimensions.m_20395_(0.6F, 1.8F);

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        public Builder<T> m_20699_(float width, float height) {
            dimensions = EntityDimensions.m_20395_(width, height);
            return this;
        }

        /**
         * Ignores the range, which Forge's builder stores as the client tracking range.
         */
        public Builder<T> setTrackingRange(int range) { return this; }

        /**
         * The id is ignored; vanilla uses it only to look up a data-fixer type.
         */
        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, category, dimensions); }
    }
}
