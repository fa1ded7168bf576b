// Stand-in for Minecraft's DimensionDataStorage: a level's saved data by name, loaded from NBT or made new on first use.
package net.minecraft.world.level.storage;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    private final Map<String, CompoundTag> saved = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164858_(Function<CompoundTag, T> load, String name) {
        SavedData data = cache.get(name);
        // Tags come from the in-memory saved map, not from the world's data files as in Minecraft.
        if (data == null && saved.containsKey(name)) {
            data = load.apply(saved.get(name));
            cache.put(name, data);
        }
        return (T) data;
    }

    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> factory, String name) {
        T data = m_164858_(load, name);
        if (data == null) {
            data = factory.get();
            cache.put(name, data);
        }
        return data;
    }

}
