// Stand-in for Forge's VanillaGuiOverlay: the vanilla HUD overlays the mod names, each with its id.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.resources.ResourceLocation;

public enum VanillaGuiOverlay {
    PLAYER_HEALTH("player_health");

    private final NamedGuiOverlay type;

    VanillaGuiOverlay(String path) {
        this.type = new NamedGuiOverlay(new ResourceLocation("minecraft", path));
    }

    public ResourceLocation id() { return type.id(); }

    public NamedGuiOverlay type() { return type; }
}
