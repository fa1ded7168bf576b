// Stand-in for Minecraft's MobEffects: the vanilla effects the mod names, registered under their minecraft ids.
package net.minecraft.world.effect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;

public class MobEffects {
    public static final MobEffect f_19606_ = register("resistance", MobEffectCategory.BENEFICIAL, 0x9146F0);
    public static final MobEffect f_19620_ = register("levitation", MobEffectCategory.HARMFUL, 0xCEFFFF);

    private static MobEffect register(String id, MobEffectCategory category, int color) {
        MobEffect effect = new MobEffect(category, color) {};
        BuiltInRegistries.of(Registries.MOB_EFFECT).register(new ResourceLocation(id), effect);
        return effect;
    }
}
