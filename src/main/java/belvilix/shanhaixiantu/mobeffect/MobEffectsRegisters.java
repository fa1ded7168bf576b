/*
 * Declares the mod's custom mob effects in a Forge DeferredRegister under the "shanhaixiantu"
 * namespace, pairing each registry id with a category and a colour. Each entry is registered as a
 * supplier, so the effect objects are built only when the register is processed, not when this
 * class loads. REGISTRY has to be registered on the mod event bus before any of these
 * RegistryObjects can resolve. Other classes reach the effects through these static fields.
 */
package belvilix.shanhaixiantu.mobeffect;

import belvilix.shanhaixiantu.mobeffect.instance.Armor_shredMobEffect;
import belvilix.shanhaixiantu.mobeffect.instance.BaseMobEffect;
import belvilix.shanhaixiantu.mobeffect.instance.BleedingMobEffect;
import belvilix.shanhaixiantu.mobeffect.instance.BurnMobEffect;
import belvilix.shanhaixiantu.mobeffect.instance.CelestialShackleMobEffect;
import belvilix.shanhaixiantu.mobeffect.instance.Heavenly_mirror_reflect_MobEffect;
import belvilix.shanhaixiantu.mobeffect.instance.ParalysisMobEffect;
import belvilix.shanhaixiantu.mobeffect.instance.PoisonMobEffect;
import belvilix.shanhaixiantu.mobeffect.instance.Stellar_forceMobEffect;
import belvilix.shanhaixiantu.mobeffect.instance.WeaknessMobEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MobEffectsRegisters {

    /**
     * Every entry below is keyed by its string id in this one namespace, so two entries must not
     * share an id.
     */
    public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "shanhaixiantu");
    /**
     * The field name JISHENG differs from its registry id "shbasemobeffect"; lookups by id must
     * use the id. This colour has no leading alpha byte, unlike the other entries.
     */
    public static final RegistryObject<MobEffect> JISHENG = REGISTRY.register("shbasemobeffect", () -> new BaseMobEffect(MobEffectCategory.BENEFICIAL, 0xCD1857));
    /**
     * This effect also implements NeedSynchronizationRender, so ReMobEffectEvent sends packets
     * when it is added, removed or expires.
     */
    public static final RegistryObject<MobEffect> heavenly_mirror_reflect = REGISTRY.register("heavenly_mirror_reflect", () -> new Heavenly_mirror_reflect_MobEffect(MobEffectCategory.BENEFICIAL, 0xFF00FF00));
    public static final RegistryObject<MobEffect> bleeding = REGISTRY.register("bleeding", () -> new BleedingMobEffect(MobEffectCategory.HARMFUL, 0xFFFF0000));
    public static final RegistryObject<MobEffect> burn = REGISTRY.register("burn", () -> new BurnMobEffect(MobEffectCategory.HARMFUL, 0xFFFFDD00));
    /**
     * armor_shred, paralysis and weakness share the colour 0xFF111111, so they cannot be told
     * apart by colour alone.
     */
    public static final RegistryObject<MobEffect> armor_shred = REGISTRY.register("armor_shred", () -> new Armor_shredMobEffect(MobEffectCategory.HARMFUL, 0xFF111111));
    public static final RegistryObject<MobEffect> paralysis = REGISTRY.register("paralysis", () -> new ParalysisMobEffect(MobEffectCategory.HARMFUL, 0xFF111111));
    public static final RegistryObject<MobEffect> weakness = REGISTRY.register("weakness", () -> new WeaknessMobEffect(MobEffectCategory.HARMFUL, 0xFF111111));
    /**
     * The ids "weakness" and "poison" live in this mod's namespace and are separate entries from
     * any effect with the same path elsewhere.
     */
    public static final RegistryObject<MobEffect> poison = REGISTRY.register("poison", () -> new PoisonMobEffect(MobEffectCategory.HARMFUL, 0xFF00FFFF));
    public static final RegistryObject<MobEffect> celestialshacklemobeffect = REGISTRY.register("celestialshacklemobeffect", () -> new CelestialShackleMobEffect(MobEffectCategory.HARMFUL, 0xFF00FFFF));
    public static final RegistryObject<MobEffect> stellar_force = REGISTRY.register("stellar_force", () -> new Stellar_forceMobEffect(MobEffectCategory.BENEFICIAL, 0xFFDDAA0F));

}
