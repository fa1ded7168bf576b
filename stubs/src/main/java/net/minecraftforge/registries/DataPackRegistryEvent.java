// Stand-in for Forge's DataPackRegistryEvent: NewRegistry collects the registries that the server loads from data packs.
package net.minecraftforge.registries;

import com.mojang.serialization.Codec;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.Event;

import java.util.ArrayList;
import java.util.List;

public class DataPackRegistryEvent extends Event {
    public record DataPackRegistryData<T>(ResourceKey<Registry<T>> key, Codec<T> codec, Codec<T> networkCodec) {
    }

    public static class NewRegistry extends DataPackRegistryEvent {
        private final List<DataPackRegistryData<?>> registries = new ArrayList<>();

        public <T> void dataPackRegistry(ResourceKey<Registry<T>> key, Codec<T> codec, Codec<T> networkCodec) {
            registries.add(new DataPackRegistryData<>(key, codec, networkCodec));
        }

        public List<DataPackRegistryData<?>> getRegistries() { return registries; }
    }
}
