/*
 * Names a kind of multiblock recipe by a ResourceLocation; the one shared instance uses
 * ModMain.prefix("multiblockrecipe"), and toString returns the id's text. equals isn't overridden,
 * so instances compare by identity.
 */
package belvilix.shanhaixiantu.datagens.multiblock.multiblock;

import belvilix.shanhaixiantu.ModMain;

import net.minecraft.resources.ResourceLocation;

public class MultiBlockRecipeType<T extends MultiRecipe<?>> {
    public static final MultiBlockRecipeType<MultiBlockRecipe> multiblockrecipe = new MultiBlockRecipeType<>(ModMain.prefix("multiblockrecipe"));

    private final ResourceLocation id;

    public MultiBlockRecipeType(ResourceLocation id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
