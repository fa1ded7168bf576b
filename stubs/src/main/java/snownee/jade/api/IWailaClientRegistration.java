// Stand-in for Jade's IWailaClientRegistration: takes the tooltip providers for entities of a class.
package snownee.jade.api;

import net.minecraft.world.entity.Entity;

public interface IWailaClientRegistration {
    void registerEntityComponent(IEntityComponentProvider provider, Class<? extends Entity> entityClass);
}
