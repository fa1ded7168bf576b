/*
 * Keeps one shared BuildMultiBlockRecipeManager in INSTANCE. A new manager is created and
 * registered on every Forge reload-listener event, and INSTANCE stays null until that event first
 * fires.
 */
package belvilix.shanhaixiantu.datagens.multiblock.multiblock;

import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "shanhaixiantu", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class MultiBlockRecipeManager {
    public static BuildMultiBlockRecipeManager INSTANCE;

    @SubscribeEvent
    public static void onResourceReload(AddReloadListenerEvent event) {
        // A new manager is built on each reload, so code that kept the earlier INSTANCE still
        // holds the old one.
        INSTANCE = new BuildMultiBlockRecipeManager();
        event.addListener(INSTANCE);
    }
}
