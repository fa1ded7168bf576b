// Stand-in for Forge's NewRegistryEvent: fired on the mod bus before registration; creates the mod's own registries.
package net.minecraftforge.registries;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.Event;

import java.util.function.Consumer;

public class NewRegistryEvent extends Event {
    public <V> void create(RegistryBuilder<V> builder, Consumer<IForgeRegistry<V>> onFill) {
        // Calls onFill at once, inside create; Forge calls it after the event, once the registry
        // is built.
        IForgeRegistry<V> registry = IForgeRegistry.of(BuiltInRegistries.of(ResourceKey.<V>m_135788_(builder.getName())));
        onFill.accept(registry);
    }
}
