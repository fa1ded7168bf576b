// Stand-in for Jade's Identifiers: the id of Jade's entity health line, which the mod's provider reuses.
package snownee.jade.api;

import net.minecraft.resources.ResourceLocation;

public final class Identifiers {
    public static final ResourceLocation MC_ENTITY_HEALTH = new ResourceLocation("minecraft", "entity_health");

    private Identifiers() {
    }
}
