/*
 * Registers the alchemy and artifactcrafting recipe types under the shanhaixiantu namespace
 * through a deferred register. Each type is an anonymous RecipeType whose toString returns its
 * registry name.
 */
package belvilix.shanhaixiantu.recipe;

import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RecipeTypeRegistries {
    /**
     * Declared before the entries because their static initializers call register, which uses this
     * field. If it were moved below them, it would still be null at that point.
     */
    public static final DeferredRegister<RecipeType<?>> recipetype = DeferredRegister.create(ForgeRegistries.RECIPE_TYPES, "shanhaixiantu");
    public static final RegistryObject<RecipeType<AlchemyRecipe>> alchemy = register("alchemy");
    public static final RegistryObject<RecipeType<ArtifactCraftingRecipe>> artifactcrafting = register("artifactcrafting");

    private static <T extends Recipe<?>> RegistryObject<RecipeType<T>> register(final String name) {
        return recipetype.register(name, () -> new RecipeType<>() {
            @Override
            public String toString() {
                return name;
            }
        });
    }
}
