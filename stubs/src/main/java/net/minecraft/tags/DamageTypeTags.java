// Stand-in for Minecraft's DamageTypeTags: the damage type tag keys the mod names.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class DamageTypeTags {
    public static final TagKey<DamageType> f_268415_ = create("is_projectile");
    public static final TagKey<DamageType> f_268738_ = create("bypasses_armor");
    public static final TagKey<DamageType> f_273918_ = create("no_knockback");

    private static TagKey<DamageType> create(String name) { return TagKey.m_203882_(Registries.f_268580_, new ResourceLocation(name)); }
}
