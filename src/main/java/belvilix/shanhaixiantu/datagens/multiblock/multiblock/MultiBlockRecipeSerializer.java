/*
 * Declares the serializer type for multiblock recipes and a Forge DeferredRegister for it in the
 * "shanhaixiantu" namespace. Its one entry, "multiblockrecipe", has a supplier that creates a new
 * MultiBlockRecipe.Serializer.
 */
package belvilix.shanhaixiantu.datagens.multiblock.multiblock;

import belvilix.shanhaixiantu.registries.NewRegistries;

import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public interface MultiBlockRecipeSerializer<T extends MultiRecipe<?>> extends MultiBlockRecipeSequencerInterface<T> {
    DeferredRegister<MultiBlockRecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(NewRegistries.MultiBlockRecipeSerializer_Resourcekey, "shanhaixiantu");

    RegistryObject<MultiBlockRecipeSerializer<MultiBlockRecipe>> multiblockrecipe = SERIALIZERS.register("multiblockrecipe", MultiBlockRecipe.Serializer::new);
}
