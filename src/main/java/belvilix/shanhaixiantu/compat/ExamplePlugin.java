/*
 * Registers ExampleComponentProvider with Jade on the client for LivingEntity and its subclasses.
 * The common register hook adds nothing, so no server-side data is supplied.
 */
package belvilix.shanhaixiantu.compat;

import net.minecraft.world.entity.LivingEntity;

import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaCommonRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;

@WailaPlugin
public class ExamplePlugin implements IWailaPlugin {
    @Override
    public void register(IWailaCommonRegistration registration) {
    }

    @Override
    public void registerClient(IWailaClientRegistration registration) {
        registration.registerEntityComponent(ExampleComponentProvider.INSTANCE, LivingEntity.class);
    }
}
