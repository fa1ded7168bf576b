/*
 * Registers one serializer per recipe type, under the same names as the types in
 * RecipeTypeRegistries. The recipes' m_7707_ methods return these entries.
 */
package belvilix.shanhaixiantu.recipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class Recipe_SerializersRegistries {

    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "shanhaixiantu");

    /**
     * The supplier builds the serializer when the deferred register runs, not when this class
     * loads.
     */
    public static final RegistryObject<RecipeSerializer<AlchemyRecipe>> alchemy = SERIALIZERS.register("alchemy",
            () -> new AlchemySerializer());

    public static final RegistryObject<RecipeSerializer<ArtifactCraftingRecipe>> artifactcrafting = SERIALIZERS.register("artifactcrafting",
            () -> new ArtifactCraftingSerializer());

}
