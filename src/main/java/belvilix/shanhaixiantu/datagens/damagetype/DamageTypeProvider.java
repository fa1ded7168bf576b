/*
 * Defines the mod's damage types. Eight resource keys are created in the mod namespace, bootstrap
 * registers one DamageType under each key during data generation, and getDamageSource turns a key
 * back into a DamageSource at runtime. It does this through the level's registry access. The keys
 * are what link the data-generated entries to the runtime lookups.
 */
package belvilix.shanhaixiantu.datagens.damagetype;

import belvilix.shanhaixiantu.ModMain;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageEffects;
import net.minecraft.world.damagesource.DamageScaling;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DeathMessageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class DamageTypeProvider {
    public static ResourceKey<DamageType> sworddamage = resourceKey("sworddamage");
    public static ResourceKey<DamageType> bleeding = resourceKey("bleeding");
    public static ResourceKey<DamageType> physical = resourceKey("physical");
    public static ResourceKey<DamageType> spell = resourceKey("spell");
    public static ResourceKey<DamageType> burn = resourceKey("burn");
    public static ResourceKey<DamageType> poison = resourceKey("poison");
    public static ResourceKey<DamageType> zhenshang = resourceKey("zhenshang");
    public static ResourceKey<DamageType> heavenly_tribulation = resourceKey("heavenly_tribulation");

    /**
     * Builds a damage-type registry key whose location is whatever ModMain.prefix makes of the
     * name. The static fields above call this during class initialisation.
     */
    public static ResourceKey<DamageType> resourceKey(String fileName) {
        return ResourceKey.m_135785_(Registries.f_268580_, ModMain.prefix(fileName));
    }

    /**
     * Every type here uses DamageScaling.NEVER, so its damage does not change with difficulty, and
     * 0f exhaustion, so taking it costs no hunger. The types differ in DamageEffects, which
     * selects the hurt sound. Each message id matches the name passed to resourceKey, e.g. "burn"
     * for burn.
     */
    public static void bootstrap(BootstapContext<DamageType> context) {
        context.m_255272_(sworddamage, new DamageType("sworddamage", DamageScaling.NEVER, 0f, DamageEffects.HURT, DeathMessageType.DEFAULT));
        context.m_255272_(bleeding, new DamageType("bleeding", DamageScaling.NEVER, 0f, DamageEffects.THORNS, DeathMessageType.DEFAULT));
        context.m_255272_(physical, new DamageType("physical", DamageScaling.NEVER, 0f, DamageEffects.HURT, DeathMessageType.DEFAULT));
        context.m_255272_(spell, new DamageType("spell", DamageScaling.NEVER, 0f, DamageEffects.THORNS, DeathMessageType.DEFAULT));
        context.m_255272_(burn, new DamageType("burn", DamageScaling.NEVER, 0f, DamageEffects.BURNING, DeathMessageType.DEFAULT));
        context.m_255272_(poison, new DamageType("poison", DamageScaling.NEVER, 0f, DamageEffects.DROWNING, DeathMessageType.DEFAULT));
        context.m_255272_(zhenshang, new DamageType("zhenshang", DamageScaling.NEVER, 0f, DamageEffects.HURT, DeathMessageType.DEFAULT));
        context.m_255272_(heavenly_tribulation, new DamageType("heavenly_tribulation", DamageScaling.NEVER, 0f, DamageEffects.HURT, DeathMessageType.DEFAULT));

    }

    /**
     * Looks up the key in the level's damage-type registry and wraps the holder with two entities.
     * attackentity is the direct source, such as a projectile, and ownerentity is the entity that
     * caused it. For a melee hit, both can be the same entity.
     */
    public static DamageSource getDamageSource(Level level, ResourceKey<DamageType> resourceKey, Entity attackentity, Entity ownerentity) {
        Holder.Reference<DamageType> holderOrThrow = level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(resourceKey);
        return new DamageSource(holderOrThrow, attackentity, ownerentity);
    }

}
