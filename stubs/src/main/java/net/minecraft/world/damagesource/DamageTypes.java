// Stand-in for Minecraft's DamageTypes: keys of the vanilla damage types the mod tags (projectile, explosion and magic kinds; which SRG field is which vanilla id is a best guess).
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
    public static final ResourceKey<DamageType> f_268425_ = key("arrow");
    public static final ResourceKey<DamageType> f_268428_ = key("trident");
    public static final ResourceKey<DamageType> f_268448_ = key("mob_projectile");
    public static final ResourceKey<DamageType> f_268482_ = key("fireworks");
    public static final ResourceKey<DamageType> f_268530_ = key("fireball");
    public static final ResourceKey<DamageType> f_268534_ = key("unattributed_fireball");
    public static final ResourceKey<DamageType> f_268556_ = key("wither_skull");
    public static final ResourceKey<DamageType> f_268565_ = key("thrown");
    public static final ResourceKey<DamageType> f_268641_ = key("indirect_magic");
    public static final ResourceKey<DamageType> f_268679_ = key("magic");
    public static final ResourceKey<DamageType> f_268684_ = key("dragon_breath");
    public static final ResourceKey<DamageType> f_268714_ = key("explosion");
    public static final ResourceKey<DamageType> f_268739_ = key("player_explosion");
    public static final ResourceKey<DamageType> f_286979_ = key("sonic_boom");

    private static ResourceKey<DamageType> key(String id) {
        return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(id));
    }
}
