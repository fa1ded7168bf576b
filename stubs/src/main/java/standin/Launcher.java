// Stand-in launcher: does the host's part of starting the mod (Forge's loader, Minecraft's server and client in one process, JEI and Jade), and no more.
package standin;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.standin.JeiRegistration;
import net.minecraft.advancements.AdvancementList;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.MultiPackResourceManager;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.tags.TagManager;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.client.event.RegisterShadersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.NewRegistryEvent;
import net.minecraftforge.registries.RegisterEvent;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;
import snownee.jade.standin.WailaRegistration;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

public class Launcher {
    /** Registries fired first, in this order, as Forge does: later entries look these up while they are made. */
    private static final List<String> FIRST = List.of("attribute", "mob_effect", "sound_event", "block", "entity_type", "item");

    public static Object mod;
    public static final List<Class<?>> classes = new ArrayList<>();
    public static final EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
    public static final EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
    public static final RegisterKeyMappingsEvent keyMappings = new RegisterKeyMappingsEvent();
    public static final RegisterParticleProvidersEvent particleProviders = new RegisterParticleProvidersEvent();
    public static RegisterShadersEvent shaders;
    public static MinecraftServer server;
    public static ServerLevel level;
    public static AdvancementList advancements;
    public static JeiRegistration jei;
    public static WailaRegistration jade;

    public static void main(String[] args) throws Exception {
        if (args.length == 2 && args[0].equals("--data")) {
            runData(Path.of(args[1]));
            return;
        }
        startServer();
        ServerPlayer player = login("Dev");
        tick(40);
        report(player);
    }

    /** Finds the mod (the folder holding META-INF/mods.toml), constructs its @Mod class, subscribes its listeners and fires the loading events of both sides. */
    public static synchronized void loadMod() throws Exception {
        if (mod != null) return;
        Class.forName(Blocks.class.getName());
        Class.forName(Items.class.getName());
        for (String name : scanModClasses()) {
            Class<?> type = Class.forName(name, false, Launcher.class.getClassLoader());
            if (type.isAnnotationPresent(Mod.class) || type.isAnnotationPresent(Mod.EventBusSubscriber.class)
                    || type.isAnnotationPresent(JeiPlugin.class) || type.isAnnotationPresent(WailaPlugin.class)) classes.add(type);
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
        new ArrayList<>(BuiltInRegistries.all().keySet()).forEach(k -> { if (!order.contains(k)) order.add(k); });
        for (ResourceLocation id : order) modBus.post(new RegisterEvent(ResourceKey.m_135788_(id)));
        applyAttributeEvents(modBus);
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(renderers);
        modBus.post(layers);
        modBus.post(keyMappings);
        modBus.post(particleProviders);
        shaders = new RegisterShadersEvent(id -> java.util.Optional.empty());
        modBus.post(shaders);
        modBus.post(new FMLClientSetupEvent());
    }

    /** Forge's attribute events: new types get their suppliers, then every living type gets the attributes added to it. */
    @SuppressWarnings("unchecked")
    private static void applyAttributeEvents(IEventBus modBus) {
        EntityAttributeCreationEvent creation = new EntityAttributeCreationEvent();
        modBus.post(creation);
        creation.getAttributes().forEach(DefaultAttributes::put);
        Map<EntityType<? extends LivingEntity>, Set<Attribute>> existing = new LinkedHashMap<>();
        DefaultAttributes.all().forEach((type, supplier) -> existing.put((EntityType<? extends LivingEntity>) type, new HashSet<>(supplier.values().keySet())));
        EntityAttributeModificationEvent modification = new EntityAttributeModificationEvent(existing);
        modBus.post(modification);
        modification.getAdded().forEach((type, added) -> {
            AttributeSupplier.Builder builder = new AttributeSupplier.Builder(DefaultAttributes.m_22297_(type));
            added.forEach((attribute, value) -> builder.m_22268_(attribute, value == null ? attribute.m_22082_() : value));
            DefaultAttributes.put(type, builder.m_22265_());
        });
    }

    /** The data mode: posts GatherDataEvent and writes what the providers produce under the folder. */
    public static void runData(Path output) throws Exception {
        loadMod();
        GatherDataEvent event = new GatherDataEvent(output);
        FMLJavaModLoadingContext.get().getModEventBus().post(event);
        event.getGenerator().m_123917_();
    }

    /** Starts a server with one level and loads the mod's data from the class path, as a server loads its data packs. */
    public static synchronized MinecraftServer startServer() throws Exception {
        if (server != null) return server;
        loadMod();
        ResourceManager resources = new MultiPackResourceManager("data", MultiPackResourceManager.classPathRoots("data"));
        RegistryAccess registryAccess = new RegistryAccess();
        registryAccess.loadDataPackRegistries(resources);
        new TagManager(registryAccess).reload(resources);
        server = new MinecraftServer(registryAccess);
        server.m_278653_().reload(resources);
        Map<ResourceLocation, JsonObject> recipes = new HashMap<>();
        for (var entry : resources.m_214159_("recipes", id -> id.m_135815_().endsWith(".json")).entrySet()) {
            try (Reader reader = entry.getValue().m_215508_()) {
                String path = entry.getKey().m_135815_();
                recipes.put(new ResourceLocation(entry.getKey().m_135827_(), path.substring("recipes/".length(), path.length() - 5)), JsonParser.parseReader(reader).getAsJsonObject());
            }
        }
        server.m_129894_().load(recipes);
        advancements = new AdvancementList();
        advancements.reload(resources);
        AddReloadListenerEvent reload = new AddReloadListenerEvent();
        MinecraftForge.EVENT_BUS.post(reload);
        for (PreparableReloadListener listener : reload.getListeners()) listener.reload(resources);
        URL language = Launcher.class.getClassLoader().getResource("assets/shanhaixiantu/lang/zh_cn.json");
        if (language != null) {
            try (Reader reader = new java.io.InputStreamReader(language.openStream(), java.nio.charset.StandardCharsets.UTF_8)) {
                JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(e -> Component.LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
            }
        }
        level = new ServerLevel(server, Level.f_46428_);
        Minecraft.m_91087_().f_91073_ = new ClientLevel(level);
        NetworkHooks.screenOpener = (player, menu, title, extraData) -> MenuScreens.open(menu, title);
        return server;
    }

    /** Logs a player in: the server player joins the level, the client's local player mirrors it, and JEI and Jade load as they do on joining a world. */
    public static ServerPlayer login(String name) throws Exception {
        startServer();
        ServerPlayer player = new ServerPlayer(level, name);
        player.m_6034_(0.5, 64, 0.5);
        server.players.add(player);
        level.m_7967_(player);
        Minecraft.m_91087_().f_91074_ = new LocalPlayer(Minecraft.m_91087_().f_91073_, player);
        SimpleChannel.clientPlayer = () -> player;
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        if (jei == null) {
            jei = new JeiRegistration();
            jade = new WailaRegistration();
            for (Class<?> type : classes) {
                if (type.isAnnotationPresent(JeiPlugin.class)) jei.load((IModPlugin) type.getConstructor().newInstance());
                if (type.isAnnotationPresent(WailaPlugin.class)) jade.load((IWailaPlugin) type.getConstructor().newInstance());
            }
        }
        return player;
    }

    /** Ticks the client and the server, as each game tick does. */
    public static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
            server.tick();
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        }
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

    /** Prints what the mod registered and what the player was told. */
    public static void report(ServerPlayer player) {
        System.out.println("Mod: " + mod.getClass().getName());
        for (Map.Entry<ResourceLocation, Registry<?>> entry : BuiltInRegistries.all().entrySet()) {
            List<String> mine = entry.getValue().m_6566_().stream().filter(id -> !id.m_135827_().equals("minecraft"))
                    .map(ResourceLocation::toString).sorted().toList();
            if (!mine.isEmpty()) System.out.println("Registered " + entry.getKey() + " (" + mine.size() + "): " + String.join(", ", mine));
        }
        System.out.println("Player " + player.m_7755_().getString() + " was told:");
        player.messages().forEach(m -> System.out.println("  " + m.getString()));
        player.actionBarTexts().forEach(m -> System.out.println("  [action bar] " + m.getString()));
    }
}
