/*
 * Registers the mod's container menu types through a DeferredRegister and, on the client, links
 * each menu type to the screen class that displays it. Menu types are created lazily by suppliers
 * built in registerMenuType, so the RegistryObject fields can be used only after registration has
 * run. The client setup handler reads each one with get() and passes it to MenuScreens together
 * with a screen constructor. A menu added here needs a matching line in onClientSetup to have a
 * screen.
 */
package belvilix.shanhaixiantu.screen;

import belvilix.shanhaixiantu.screen.awakening.AwakeningMenu;
import belvilix.shanhaixiantu.screen.awakening.AwakeningScreen;
import belvilix.shanhaixiantu.screen.liandanlu.LiandanluMenu;
import belvilix.shanhaixiantu.screen.liandanlu.LiandanluScreen;
import belvilix.shanhaixiantu.screen.lianqiding.LianqidingMenu;
import belvilix.shanhaixiantu.screen.lianqiding.LianqidingScreen;
import belvilix.shanhaixiantu.screen.player.PlayerAttrubuteContainerMenu;
import belvilix.shanhaixiantu.screen.player.PlayerAttrubuteContiainerScreen;
import belvilix.shanhaixiantu.screen.playerpouch.PlayerPouchMenu;
import belvilix.shanhaixiantu.screen.playerpouch.PlayerPouchScreen;
import belvilix.shanhaixiantu.screen.recipe.ALchemyMenu;
import belvilix.shanhaixiantu.screen.recipe.AlchemyScreen;
import belvilix.shanhaixiantu.screen.recipe.ArtifactcraftingMenu;
import belvilix.shanhaixiantu.screen.recipe.ArtifactcraftingScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.network.IContainerFactory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MenuScreenRegistres {

    /**
     * Every menu type below is registered under the shanhaixiantu namespace. The string given to
     * registerMenuType becomes the path of its id, for example shanhaixiantu:awakening_menu.
     */
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "shanhaixiantu");

    public static final RegistryObject<MenuType<PlayerAttrubuteContainerMenu>> player_attrubute_menu = registerMenuType("player_attrubute_menu", PlayerAttrubuteContainerMenu::new);

    public static final RegistryObject<MenuType<AwakeningMenu>> awakening_menu = registerMenuType("awakening_menu", AwakeningMenu::new);

    public static final RegistryObject<MenuType<ALchemyMenu>> alchemymenu = registerMenuType("alchemymenu", ALchemyMenu::new);

    public static final RegistryObject<MenuType<ArtifactcraftingMenu>> artifactcraftingmenu = registerMenuType("artifactcraftingmenu", ArtifactcraftingMenu::new);

    public static final RegistryObject<MenuType<LiandanluMenu>> liandanlumenu = registerMenuType("liandanlumenu", LiandanluMenu::new);

    public static final RegistryObject<MenuType<LianqidingMenu>> lianqidingmenu = registerMenuType("lianqidingmenu", LianqidingMenu::new);

    public static final RegistryObject<MenuType<PlayerPouchMenu>> playerpouchmenu = registerMenuType("playerpouchmenu", PlayerPouchMenu::new);





    /**
     * Wraps the factory with IForgeMenuType.create, whose factories also receive a network buffer.
     * This lets a client-side menu be built from extra data sent when it is opened. The supplier
     * defers creating the MenuType until the registry is filled.
     */
    private static <T extends AbstractContainerMenu> RegistryObject<MenuType<T>> registerMenuType(String name, IContainerFactory<T> factory) {
        return MENUS.register(name, () -> IForgeMenuType.create(factory));
    }


    @Mod.EventBusSubscriber(modid = "shanhaixiantu", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {

        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // Runs in client setup, after the registries are filled, so get() resolves. Each call
            // pairs a menu type with the constructor used to open its screen.
            MenuScreens.m_96206_(player_attrubute_menu.get(), PlayerAttrubuteContiainerScreen::new);
            MenuScreens.m_96206_(awakening_menu.get(),AwakeningScreen::new);
            MenuScreens.m_96206_(liandanlumenu.get(), LiandanluScreen::new);
            MenuScreens.m_96206_(alchemymenu.get(), AlchemyScreen::new);
            MenuScreens.m_96206_(lianqidingmenu.get(), LianqidingScreen::new);
            MenuScreens.m_96206_(artifactcraftingmenu.get(), ArtifactcraftingScreen::new);
            MenuScreens.m_96206_(playerpouchmenu.get(), PlayerPouchScreen::new);


        }
    }
}
