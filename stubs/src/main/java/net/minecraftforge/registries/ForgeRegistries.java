// Stand-in for Forge's ForgeRegistries: the game's registries and the keys of Forge's own.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistries {
    /**
     * Each field wraps the game's built-in registry for its key, whereas Forge gets these from its
     * own registry manager.
     */
    public static final IForgeRegistry<net.minecraft.world.level.block.Block> BLOCKS = of(Registries.f_256747_);
    public static final IForgeRegistry<net.minecraft.world.item.Item> ITEMS = of(Registries.f_256913_);
    public static final IForgeRegistry<net.minecraft.world.entity.EntityType<?>> ENTITY_TYPES = of(Registries.f_256939_);
    public static final IForgeRegistry<net.minecraft.world.effect.MobEffect> MOB_EFFECTS = of(Registries.MOB_EFFECT);
    public static final IForgeRegistry<net.minecraft.world.entity.ai.attributes.Attribute> ATTRIBUTES = of(Registries.ATTRIBUTE);
    public static final IForgeRegistry<net.minecraft.world.level.block.entity.BlockEntityType<?>> BLOCK_ENTITY_TYPES = of(Registries.BLOCK_ENTITY_TYPE);
    public static final IForgeRegistry<net.minecraft.world.inventory.MenuType<?>> MENU_TYPES = of(Registries.MENU);
    public static final IForgeRegistry<net.minecraft.world.item.crafting.RecipeType<?>> RECIPE_TYPES = of(Registries.RECIPE_TYPE);
    public static final IForgeRegistry<net.minecraft.world.item.crafting.RecipeSerializer<?>> RECIPE_SERIALIZERS = of(Registries.RECIPE_SERIALIZER);
    public static final IForgeRegistry<net.minecraft.core.particles.ParticleType<?>> PARTICLE_TYPES = of(Registries.PARTICLE_TYPE);
    public static final IForgeRegistry<net.minecraft.stats.StatType<?>> STAT_TYPES = of(Registries.STAT_TYPE);
    public static final IForgeRegistry<net.minecraft.world.level.levelgen.feature.Feature<?>> FEATURES = of(Registries.FEATURE);
    public static final IForgeRegistry<net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType<?>> TREE_DECORATOR_TYPES = of(Registries.TREE_DECORATOR_TYPE);
    public static final IForgeRegistry<net.minecraft.sounds.SoundEvent> SOUND_EVENTS = of(Registries.SOUND_EVENT);

    private static <T> IForgeRegistry<T> of(ResourceKey<? extends Registry<T>> key) {
        return IForgeRegistry.of(BuiltInRegistries.of(key));
    }

    /**
     * Forge's Keys holds keys for every registry it names; this stub has just these two.
     */
    public static class Keys {
        public static final ResourceKey<Registry<net.minecraft.world.entity.ai.attributes.Attribute>> ATTRIBUTES = Registries.ATTRIBUTE;
        public static final ResourceKey<Registry<net.minecraftforge.common.world.BiomeModifier>> BIOME_MODIFIERS =
                ResourceKey.m_135788_(new ResourceLocation("forge", "biome_modifier"));
    }
}
