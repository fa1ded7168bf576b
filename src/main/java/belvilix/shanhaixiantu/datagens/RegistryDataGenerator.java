/*
 * Feeds data generation a set of registry bootstraps, where each pairs a registry key with a
 * method that adds that registry's entries so they are written out as datapack files. BUILDER
 * lists worldgen features, biome modifiers, structures, structure sets and damage types, plus six
 * of the mod's own attribute and config registries, each with its Gen class. The constructor hands
 * BUILDER and the lookup future to DatapackBuiltinEntriesProvider, which resolves the registries
 * and writes the entries.
 */
package belvilix.shanhaixiantu.datagens;

import belvilix.shanhaixiantu.attrubutes.art.ArtAttributeInstanceGen;
import belvilix.shanhaixiantu.attrubutes.elixir.ElixirConfigInstanceGen;
import belvilix.shanhaixiantu.attrubutes.modcultivationconfig.ModCultivationConfigInstanceGen;
import belvilix.shanhaixiantu.attrubutes.physiquetype.PhysiqueTypeAttributeInstanceGen;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstanceGen;
import belvilix.shanhaixiantu.attrubutes.spiritualroot.SpiritualRootAttributeInstanceGen;
import belvilix.shanhaixiantu.datagens.damagetype.DamageTypeProvider;
import belvilix.shanhaixiantu.datagens.worldgen.features.BiomeModifierGen;
import belvilix.shanhaixiantu.datagens.worldgen.features.ConfiguredFeatureGen;
import belvilix.shanhaixiantu.datagens.worldgen.features.PlacedFeatureGen;
import belvilix.shanhaixiantu.datagens.worldgen.structures.StructureSetGen;
import belvilix.shanhaixiantu.datagens.worldgen.structures.StructuresGen;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.registries.ForgeRegistries;

public class RegistryDataGenerator extends DatapackBuiltinEntriesProvider {
    public RegistryDataGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> provider) {
        // The namespace set limits output to entries whose ids are in minecraft or shanhaixiantu,
        // so entries in any other namespace are not written. Set.of also throws if the same
        // namespace appears twice.
        super(output, provider, BUILDER, Set.of("minecraft", "shanhaixiantu"));
    }

    /**
     * BUILDER is a static field, so it is initialised when the class loads, before any constructor
     * runs. That is why the super call above can use it even though it is declared later. Each
     * m_254916_ call adds one registry key with its bootstrap, and a key should appear only once
     * in the chain.
     */
    public static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
            .m_254916_(Registries.f_256911_, ConfiguredFeatureGen::bootstrap)
            .m_254916_(Registries.f_256988_, PlacedFeatureGen::bootstrap)
            .m_254916_(ForgeRegistries.Keys.BIOME_MODIFIERS, BiomeModifierGen::bootstrap)
            .m_254916_(Registries.f_256944_, StructuresGen::bootstrap)
            .m_254916_(Registries.f_256998_, StructureSetGen::bootstrap)
            .m_254916_(Registries.f_268580_, DamageTypeProvider::bootstrap)
            .m_254916_(RealmAttributeInstanceGen.ResourceKey_Registry, RealmAttributeInstanceGen::bootstrap)
            .m_254916_(SpiritualRootAttributeInstanceGen.ResourceKey_Registry, SpiritualRootAttributeInstanceGen::bootstrap)
            .m_254916_(ArtAttributeInstanceGen.ResourceKey_Registry, ArtAttributeInstanceGen::bootstrap)
            .m_254916_(PhysiqueTypeAttributeInstanceGen.ResourceKey_Registry, PhysiqueTypeAttributeInstanceGen::bootstrap)
            .m_254916_(ModCultivationConfigInstanceGen.ResourceKey_Registry, ModCultivationConfigInstanceGen::bootstrap)
            .m_254916_(ElixirConfigInstanceGen.ResourceKey_Registry,ElixirConfigInstanceGen::bootstrap)
            ;
}
