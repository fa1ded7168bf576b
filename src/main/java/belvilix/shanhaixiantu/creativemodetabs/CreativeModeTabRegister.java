/*
 * Registers one creative-mode tab in the shanhaixiantu namespace whose contents are every entry of
 * ItemsRegistries.ITEMS, then BlockRegistries.ITEMS, then EntityRigisters.SPAWN_EGGS, in that
 * order.
 */
package belvilix.shanhaixiantu.creativemodetabs;

import belvilix.shanhaixiantu.blocks.BlockRegistries;
import belvilix.shanhaixiantu.entity.EntityRigisters;
import belvilix.shanhaixiantu.items.ItemsRegistries;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class CreativeModeTabRegister {

    /**
     * Entries declared on this register are created only once it is attached to the mod event bus,
     * so DEMO_TAB holds no tab before that.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, "shanhaixiantu");
    /**
     * withTabsBefore places this tab after the given built-in tab in the tab ordering.
     */
    public static final RegistryObject<CreativeModeTab> DEMO_TAB = CREATIVE_MODE_TABS.register("demo_tab", () -> CreativeModeTab.builder().withTabsBefore(CreativeModeTabs.f_256797_)
            .m_257501_((parameters, output) -> {
                // get() is called only inside this lambda, which runs when the tab's contents are
                // built after registration. The three loops add all items first, then the
                // BlockRegistries entries, then the spawn eggs, each in its register's own order.
                ItemsRegistries.ITEMS.getEntries().stream().forEach(e -> {
                    output.m_246326_(e.get());
                });
                BlockRegistries.ITEMS.getEntries().stream().forEach(e -> {
                    output.m_246326_(e.get());
                });
                EntityRigisters.SPAWN_EGGS.getEntries().stream().forEach(e -> {
                    output.m_246326_(e.get());
                });
            })
            .m_257652_());

    public static void addCreative(BuildCreativeModeTabContentsEvent event) {

    }
}
