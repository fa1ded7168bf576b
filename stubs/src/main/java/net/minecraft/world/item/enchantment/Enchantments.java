// Stand-in for Minecraft's Enchantments: the vanilla enchantments the mod names, registered under their minecraft ids.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Enchantments {
    static final Registry<Enchantment> REGISTRY = BuiltInRegistries.of(ResourceKey.m_135788_(new ResourceLocation("enchantment")));

    public static final Enchantment f_44965_ = register("protection", new Enchantment(1));
    public static final Enchantment f_44977_ = register("sharpness", new Enchantment(0));
    public static final Enchantment f_44982_ = register("looting", new Enchantment(0));
    public static final Enchantment f_44984_ = register("efficiency", new Enchantment(0));
    public static final Enchantment f_44987_ = register("fortune", new Enchantment(0));

    private static Enchantment register(String id, Enchantment enchantment) {
        REGISTRY.register(new ResourceLocation(id), enchantment);
        return enchantment;
    }
}
