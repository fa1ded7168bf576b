// Stand-in for Forge's RegistryBuilder: the name of a new registry.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public class RegistryBuilder<T> {
    private ResourceLocation name;

    public RegistryBuilder<T> setName(ResourceLocation name) {
        this.name = name;
        return this;
    }

    /**
     * The max ID is ignored in this stub, unlike Forge, which caps the registry's numeric IDs at
     * it.
     */
    public RegistryBuilder<T> setMaxID(int maxId) { return this; }

    public ResourceLocation getName() { return name; }
}
