// Stand-in for Forge's FMLClientSetupEvent: fired on the mod bus for the client's setup.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
    /**
     * Runs now; Forge defers it.
     */
    public void enqueueWork(Runnable work) { work.run(); }
}
