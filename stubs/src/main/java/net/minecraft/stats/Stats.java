// Stand-in for Minecraft's Stats: the vanilla stat types and custom stats the mod names.
package net.minecraft.stats;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class Stats {
    private static final Registry<ResourceLocation> CUSTOM_STAT = BuiltInRegistries.of(ResourceKey.m_135788_(new ResourceLocation("custom_stat")));
    public static final StatType<Item> f_12982_ = type("used", new StatType<>(BuiltInRegistries.f_257033_));
    public static final StatType<ResourceLocation> f_12988_ = type("custom", new StatType<>(CUSTOM_STAT));
    public static final ResourceLocation DAMAGE_DEALT_ABSORBED = custom("damage_dealt_absorbed");
    public static final ResourceLocation DAMAGE_ABSORBED = custom("damage_absorbed");
    public static final ResourceLocation DAMAGE_TAKEN = custom("damage_taken");

    private static <T> StatType<T> type(String id, StatType<T> type) {
        BuiltInRegistries.of(Registries.STAT_TYPE).register(new ResourceLocation(id), type);
        return type;
    }

    /**
     * Unlike Minecraft's makeCustomStat, this gives the stat it creates no StatFormatter.
     */
    private static ResourceLocation custom(String id) {
        ResourceLocation location = new ResourceLocation(id);
        CUSTOM_STAT.register(location, location);
        f_12988_.m_12902_(location);
        return location;
    }
}
