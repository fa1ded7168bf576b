// Stand-in launcher: does the host's part of starting the mod (Forge's loader and Minecraft's server), and no more.
package standin;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.NewRegistryEvent;
import net.minecraftforge.registries.RegisterEvent;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public class Launcher {
    /** Registries fired first, in this order, as Forge does: later entries look these up while they are made. */
    private static final List<String> FIRST = List.of("attribute", "mob_effect", "sound_event", "block", "entity_type", "item");

    public static Object mod;
    public static final List<Class<?>> classes = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        if (args.length == 2 && args[0].equals("--data")) {
            loadMod();
            return;
        }
        loadMod();
        report();
    }

    /** Finds the mod (the folder or jar holding META-INF/mods.toml), constructs its @Mod class, subscribes its listeners and fires the loading events. */
    public static synchronized void loadMod() throws Exception {
        if (mod != null) return;
        for (String name : scanModClasses()) {
            Class<?> type = Class.forName(name, false, Launcher.class.getClassLoader());
            if (type.isAnnotationPresent(Mod.class) || type.isAnnotationPresent(Mod.EventBusSubscriber.class)) classes.add(type);
        }
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(Mod.class)) mod = type.getConstructor().newInstance();
        }
        if (mod == null) throw new IllegalStateException("No @Mod class found");
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber sub = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub == null) continue; // client and server share this process, as in single player: both sides subscribe
            (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
        }
        modBus.post(new NewRegistryEvent());
        List<ResourceLocation> order = new ArrayList<>();
        FIRST.forEach(n -> order.add(new ResourceLocation(n)));
        BuiltInRegistries.all().keySet().forEach(k -> { if (!order.contains(k)) order.add(k); });
        for (ResourceLocation id : order) modBus.post(new RegisterEvent(BuiltInRegistries.of(net.minecraft.resources.ResourceKey.m_135788_(id)).m_123023_()));
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
    }

    private static List<String> scanModClasses() throws IOException, URISyntaxException {
        URL toml = Launcher.class.getClassLoader().getResource("META-INF/mods.toml");
        if (toml == null) throw new IllegalStateException("No META-INF/mods.toml on the class path");
        Path root = Path.of(toml.toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            return files.map(p -> root.relativize(p).toString()).filter(p -> p.endsWith(".class") && !p.contains("$"))
                    .map(p -> p.substring(0, p.length() - 6).replace(java.io.File.separatorChar, '.')).toList();
        }
    }

    /** Prints what the mod registered. */
    public static void report() {
        System.out.println("Mod: " + mod.getClass().getName());
        for (Map.Entry<ResourceLocation, Registry<?>> entry : BuiltInRegistries.all().entrySet()) {
            List<String> mine = entry.getValue().m_6566_().stream().filter(id -> !id.m_135827_().equals("minecraft"))
                    .map(ResourceLocation::toString).sorted().toList();
            if (!mine.isEmpty()) System.out.println("Registered " + entry.getKey() + " (" + mine.size() + "): " + String.join(", ", mine));
        }
    }
}
