/*
 * Builds the datagen entries that attach the mod's ore, plant and mob-spawn content to biomes
 * through Forge biome modifiers. Each static key is created once, at class load, by registerKey.
 * bootstrap pairs every key with one modifier built by one of two helpers.
 * createModifierAddFeatures adds a placed feature at a generation step to every biome in a tag,
 * and createModifierAddSpawns adds a list of spawner entries to a tagged biome set. Both helpers
 * resolve the biome tag through lookups on the context given to bootstrap.
 */
package belvilix.shanhaixiantu.datagens.worldgen.features;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.entity.EntityRigisters;

import java.util.List;

import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BiomeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;

public class BiomeModifierGen {

    /**
     * Each name given here becomes the id of the generated modifier, so renaming a field's string
     * changes that id and leaves anything using the old id pointing at nothing.
     */
    public static final ResourceKey<BiomeModifier> spirit_stone_low_ore_modifier = registerKey("spirit_stone_low_ore_modifier");
    public static final ResourceKey<BiomeModifier> spirit_stone_med_ore_modifier = registerKey("spirit_stone_med_ore_modifier");
    public static final ResourceKey<BiomeModifier> spirit_stone_high_ore_modifier = registerKey("spirit_stone_high_ore_modifier");
    public static final ResourceKey<BiomeModifier> moonmark__config = registerKey("moonmark__config");
    public static final ResourceKey<BiomeModifier> jadelike__config = registerKey("jadelike__config");
    public static final ResourceKey<BiomeModifier> starleaf__config = registerKey("starleaf__config");
    public static final ResourceKey<BiomeModifier> spiritlike__config = registerKey("spiritlike__config");
    public static final ResourceKey<BiomeModifier> tier_1_spirit_plant = registerKey("tier_1_spirit_plant");
    public static final ResourceKey<BiomeModifier> tier_2_spirit_plant = registerKey("tier_2_spirit_plant");
    public static final ResourceKey<BiomeModifier> tier_3_spirit_plant = registerKey("tier_3_spirit_plant");
    public static final ResourceKey<BiomeModifier> tier_4_spirit_plant = registerKey("tier_4_spirit_plant");
    public static final ResourceKey<BiomeModifier> tier_5_spirit_plant = registerKey("tier_5_spirit_plant");
    public static final ResourceKey<BiomeModifier> cultivator_entity_is_overworld = registerKey("cultivator_entity_is_overworld");
    public static final ResourceKey<BiomeModifier> cultivator_entity_is_nether = registerKey("cultivator_entity_is_nether");
    public static final ResourceKey<BiomeModifier> cultivator_entity_is_end = registerKey("cultivator_entity_is_end");


    /**
     * Makes a key in Forge's biome-modifier registry, with the name passed through ModMain.prefix.
     * Only the field initialisers above call it.
     */
    private static ResourceKey<BiomeModifier> registerKey(String name) {
        return ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS, ModMain.prefix(name));
    }

    public static void bootstrap(BootstapContext<BiomeModifier> context){
        // Three ore tiers, all in the underground ores step, each bound to a different biome tag.
        // The same three tags recur below, so the low tier shares its tag with the first plant
        // entries and the first spawn list.
        createModifierAddFeatures(context, spirit_stone_low_ore_modifier, PlacedFeatureGen.spirit_stone_low_ore_placed, BiomeTags.f_215817_, GenerationStep.Decoration.UNDERGROUND_ORES);
        createModifierAddFeatures(context, spirit_stone_med_ore_modifier, PlacedFeatureGen.spirit_stone_med_ore_placed, BiomeTags.f_207612_, GenerationStep.Decoration.UNDERGROUND_ORES);
        createModifierAddFeatures(context, spirit_stone_high_ore_modifier, PlacedFeatureGen.spirit_stone_high_ore_placed, BiomeTags.f_215818_, GenerationStep.Decoration.UNDERGROUND_ORES);

        // Plant features go in the vegetal decoration step, which runs after the ore step within a
        // chunk. The keys here match the names of the PlacedFeatureGen fields paired with them.
        createModifierAddFeatures(context, moonmark__config,PlacedFeatureGen.moonmark__config, BiomeTags.f_215817_,GenerationStep.Decoration.VEGETAL_DECORATION);
        createModifierAddFeatures(context, jadelike__config,PlacedFeatureGen.jadelike__config, BiomeTags.f_215817_,GenerationStep.Decoration.VEGETAL_DECORATION);
        createModifierAddFeatures(context, starleaf__config,PlacedFeatureGen.starleaf__config, BiomeTags.f_207612_,GenerationStep.Decoration.VEGETAL_DECORATION);
        createModifierAddFeatures(context, spiritlike__config,PlacedFeatureGen.spiritlike__config, BiomeTags.f_215818_,GenerationStep.Decoration.VEGETAL_DECORATION);

        // Tiers 1 and 2 use the first tag, 3 and 4 the second, and 5 the third, so moving a tier
        // to another tag changes which biome set it appears in.
        createModifierAddFeatures(context, tier_1_spirit_plant,PlacedFeatureGen.tier_1_spirit_plant, BiomeTags.f_215817_,GenerationStep.Decoration.VEGETAL_DECORATION);
        createModifierAddFeatures(context, tier_2_spirit_plant,PlacedFeatureGen.tier_2_spirit_plant, BiomeTags.f_215817_,GenerationStep.Decoration.VEGETAL_DECORATION);
        createModifierAddFeatures(context, tier_3_spirit_plant,PlacedFeatureGen.tier_3_spirit_plant, BiomeTags.f_207612_,GenerationStep.Decoration.VEGETAL_DECORATION);
        createModifierAddFeatures(context, tier_4_spirit_plant,PlacedFeatureGen.tier_4_spirit_plant, BiomeTags.f_207612_,GenerationStep.Decoration.VEGETAL_DECORATION);
        createModifierAddFeatures(context, tier_5_spirit_plant,PlacedFeatureGen.tier_5_spirit_plant, BiomeTags.f_215818_,GenerationStep.Decoration.VEGETAL_DECORATION);




        // SpawnerData takes entity type, weight, and minimum and maximum group size, so every
        // entry here spawns one mob at a time. Weights are relative: this list totals 30+10+30+10
        // = 80, so each 30 entry gets 30/80 of these four. The entries join the biome's existing
        // spawns, so their real share is lower. Each .get() needs the entity registry to be filled
        // before bootstrap runs.
        createModifierAddSpawns(context, cultivator_entity_is_overworld,BiomeTags.f_215817_, List.of(new MobSpawnSettings.SpawnerData(EntityRigisters.zhengdao_cultivator_entity_lianqi.get(), 30,1,1),
                new MobSpawnSettings.SpawnerData(EntityRigisters.zhengdao_cultivator_entity_zhuji.get(), 10,1,1),
                new MobSpawnSettings.SpawnerData(EntityRigisters.modao_cultivator_entity_lianqi.get(), 30,1,1),
                new MobSpawnSettings.SpawnerData(EntityRigisters.modao_cultivator_entity_zhuji.get(), 10,1,1)));
        createModifierAddSpawns(context, cultivator_entity_is_nether,BiomeTags.f_207612_, List.of(new MobSpawnSettings.SpawnerData(EntityRigisters.zhengdao_cultivator_entity_zhuji.get(), 5,1,1),
                new MobSpawnSettings.SpawnerData(EntityRigisters.zhengdao_cultivator_entity_jindan.get(), 5,1,1),
                new MobSpawnSettings.SpawnerData(EntityRigisters.modao_cultivator_entity_zhuji.get(), 5,1,1),
                new MobSpawnSettings.SpawnerData(EntityRigisters.modao_cultivator_entity_jindan.get(), 5,1,1)));
        // Weights of 10, 3, 3 and 1 total 17, so the first entry takes 10/17 of this list and the
        // last 1/17.
        createModifierAddSpawns(context, cultivator_entity_is_end,BiomeTags.f_215818_, List.of(new MobSpawnSettings.SpawnerData(EntityRigisters.zhengdao_cultivator_entity_yuanying.get(), 10,1,1),
                new MobSpawnSettings.SpawnerData(EntityRigisters.zhengdao_cultivator_entity_huashen.get(), 3,1,1),
                new MobSpawnSettings.SpawnerData(EntityRigisters.modao_cultivator_entity_yuanying.get(), 3,1,1),
                new MobSpawnSettings.SpawnerData(EntityRigisters.modao_cultivator_entity_huashen.get(), 1,1,1)));
    }
    /**
     * Builds one add-spawns modifier covering every biome in the tag, with the spawners list
     * passed as is, and hands it to the context under the given key.
     */
    private static void createModifierAddSpawns(BootstapContext<BiomeModifier> context, ResourceKey<BiomeModifier> resourceKey, TagKey<Biome> biomeTagKey, List<MobSpawnSettings.SpawnerData> spawners) {
        context.m_255272_(resourceKey,new ForgeBiomeModifiers.AddSpawnsBiomeModifier(context.m_255420_(Registries.f_256952_).m_254956_(biomeTagKey),spawners));
    }

    /**
     * Resolves the biome tag into the biome holder set and the placed-feature key into a
     * one-element holder set. It then hands the add-features modifier, with its decoration step,
     * to the context under resourceKey.
     */
    private static void createModifierAddFeatures(BootstapContext<BiomeModifier> context, ResourceKey<BiomeModifier> resourceKey, ResourceKey<PlacedFeature> placedFeatureResourceKey, TagKey<Biome> biomes, GenerationStep.Decoration decoration) {
        context.m_255272_(resourceKey,
                new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                        context.m_255420_(Registries.f_256952_).m_254956_(biomes),
                        HolderSet.m_205809_(context.m_255420_(
                                Registries.f_256988_).m_255043_(placedFeatureResourceKey)),
                        decoration
                )
        );
    }

}
