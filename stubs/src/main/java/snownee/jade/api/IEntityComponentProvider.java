// Stand-in for Jade's IEntityComponentProvider: adds lines to the tooltip of a looked-at entity; its id and priority.
package snownee.jade.api;

import net.minecraft.resources.ResourceLocation;
import snownee.jade.api.config.IPluginConfig;

public interface IEntityComponentProvider {
    void appendTooltip(ITooltip tooltip, EntityAccessor accessor, IPluginConfig config);

    ResourceLocation getUid();

    default int getDefaultPriority() { return 0; }
}
