/*
 * Holds the deferred register for world-gen features under the shanhaixiantu namespace and its
 * single entry, a spirit plant feature built with the TopAndBottomFeatureConfiguration codec.
 * ConfiguredFeatureGen reads this entry through get(), which works only after the register has
 * been attached and has fired.
 */
package belvilix.shanhaixiantu.datagens.worldgen.features;

import belvilix.shanhaixiantu.datagens.worldgen.features.feature.SpiritPlantFeature;
import belvilix.shanhaixiantu.datagens.worldgen.features.feature.TopAndBottomFeatureConfiguration;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FeatureRegistry {

    public static final DeferredRegister<Feature<?>> REGISTER = DeferredRegister.create(ForgeRegistries.FEATURES, "shanhaixiantu");

    public static final RegistryObject<Feature<TopAndBottomFeatureConfiguration>> spiritplantfeature =
            REGISTER.register("spiritplantfeature", ()-> new SpiritPlantFeature(TopAndBottomFeatureConfiguration.CODEC));

}
