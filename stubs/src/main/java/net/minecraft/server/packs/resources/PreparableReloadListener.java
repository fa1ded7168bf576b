// Stand-in for Minecraft's PreparableReloadListener: something the server reloads from its resources (done at once, in one thread).
package net.minecraft.server.packs.resources;

public interface PreparableReloadListener {
    void reload(ResourceManager manager);
}
