package belvilix.shanhaixiantu;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(ModMain.MODID)
public class ModMain {
	public static final String MODID = "shanhaixiantu";
	public static final Logger LOGGER = LoggerFactory.getLogger(MODID);

	public ModMain() {
		IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
	}

	public static ResourceLocation prefix(String path) {
		return new ResourceLocation(MODID, path);
	}

	public static ResourceLocation parse(String id) {
		return new ResourceLocation(id);
	}
}
