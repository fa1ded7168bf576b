/*
 * Each reload builds a fresh map from every loaded JSON file. The "type" field picks a serializer
 * from the custom registry, and the resulting recipe is filed under its own type. The finished map
 * then replaces the old one.
 */
package belvilix.shanhaixiantu.datagens.multiblock.multiblock;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.registries.NewRegistries;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.minecraft.util.profiling.ProfilerFiller;

//多方块配方管理：重载数据时读取 data/<命名空间>/multiblockrecipes 下的配方
public class BuildMultiBlockRecipeManager extends SimpleJsonResourceReloadListener {
    private Map<MultiBlockRecipeType<?>, List<MultiRecipe<?>>> recipes = new HashMap<>();

    public BuildMultiBlockRecipeManager() {
        super(new Gson(), "multiblockrecipes");
    }

    @Override
    protected void m_5787_(Map<ResourceLocation, JsonElement> pObject, ResourceManager pResourceManager, ProfilerFiller pProfiler) {
        Map<MultiBlockRecipeType<?>, List<MultiRecipe<?>>> loaded = new HashMap<>();
        pObject.forEach((id, json) -> {
            try {
                JsonObject jsonObject = json.getAsJsonObject();
                // A missing "type" field or a non-object file throws a runtime exception, which
                // the catch below logs and skips.
                MultiBlockRecipeSerializer<?> serializer = NewRegistries.MultiBlockRecipeSerializer_IForgeRegistry.getValue(new ResourceLocation(jsonObject.get("type").getAsString()));
                if (serializer == null) {
                    ModMain.LOGGER.error("未知的多方块配方类型 {}", id);
                    // An unknown serializer is logged and only this entry is skipped; the rest
                    // still load.
                    return;
                }
                MultiRecipe<?> recipe = serializer.fromJson(id, jsonObject);
                loaded.computeIfAbsent(recipe.getType(), type -> new ArrayList<>()).add(recipe);
            } catch (RuntimeException e) {
                ModMain.LOGGER.error("多方块配方加载异常 {}", id, e);
            }
        });
        // Replacing rather than clearing drops recipes from removed files, and the old map stays
        // in use until loading finishes.
        recipes = loaded;
    }

    @SuppressWarnings("unchecked")
    public <T extends MultiRecipe<?>> List<T> getAllRecipesFor(MultiBlockRecipeType<T> type) {
        // The unchecked cast relies on each type's serializer producing that type's recipe class.
        // An unknown type yields an immutable empty list.
        return (List<T>) recipes.getOrDefault(type, List.of());
    }
}
