// Stand-in Jade: keeps the entity tooltip providers plugins register and collects an entity's tooltip lines from them.
package snownee.jade.standin;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import snownee.jade.api.EntityAccessor;
import snownee.jade.api.IEntityComponentProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaCommonRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.config.IPluginConfig;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class WailaRegistration implements IWailaCommonRegistration, IWailaClientRegistration {
    public record EntityProvider(IEntityComponentProvider provider, Class<? extends Entity> entityClass) {
    }

    public static class Tooltip implements ITooltip {
        public final List<Component> lines = new ArrayList<>();

        @Override
        public void add(Component component) { lines.add(component); }
    }

    public final List<EntityProvider> entityProviders = new ArrayList<>();

    /**
     * Jade calls register on both sides and registerClient only on the client; here both run at
     * once.
     */
    public WailaRegistration load(IWailaPlugin plugin) {
        plugin.register(this);
        plugin.registerClient(this);
        return this;
    }

    @Override
    public void registerEntityComponent(IEntityComponentProvider provider, Class<? extends Entity> entityClass) {
        entityProviders.add(new EntityProvider(provider, entityClass));
    }

    /** The tooltip of an entity: every provider for its class, by priority. */
    public Tooltip tooltip(Entity entity) {
        Tooltip tooltip = new Tooltip();
        EntityAccessor accessor = () -> entity;
        // Jade passes the user's plugin settings; this config is empty, so providers here see no
        // settings.
        IPluginConfig config = new IPluginConfig() {
        };
        entityProviders.stream().filter(p -> p.entityClass().isInstance(entity))
                .sorted(Comparator.comparingInt(p -> p.provider().getDefaultPriority()))
                .forEach(p -> p.provider().appendTooltip(tooltip, accessor, config));
        return tooltip;
    }
}
