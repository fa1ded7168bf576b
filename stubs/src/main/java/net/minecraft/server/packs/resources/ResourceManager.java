// Stand-in for Minecraft's ResourceManager: the resources of the loaded packs, found by id or listed by folder.
package net.minecraft.server.packs.resources;

import net.minecraft.resources.ResourceLocation;

import java.util.Map;
import java.util.function.Predicate;

public interface ResourceManager extends ResourceProvider {
    /** Every resource under the folder (ids keep the folder and extension), filtered by id. */
    Map<ResourceLocation, Resource> m_214159_(String folder, Predicate<ResourceLocation> filter);
}
