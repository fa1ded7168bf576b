// Stand-in launcher: does the host's part of starting the mod (Forge's loader, Minecraft's server and client in one process, JEI and Jade), and no more.
package standin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.standin.JeiRegistration;
import net.minecraft.advancements.AdvancementList;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.client.event.RegisterShadersEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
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
        Frame frame = frame();
        report(player);
        System.out.println("One frame drew " + frame.entities().size() + " entities and " + frame.blockEntities().size() + " block entities; the HUD: "
                + String.join(" | ", frame.gui().strings));
    }

    /** Finds the mod (the folder holding META-INF/mods.toml), constructs its @Mod class, subscribes its listeners and fires the loading events of both sides. */
    public static synchronized void loadMod() throws Exception {
        if (mod != null) return;
        // Initializing these classes creates the vanilla blocks and items before any mod class
        // runs, as the game's bootstrap does ahead of Forge's loading.
        Class.forName(Blocks.class.getName());
        Class.forName(Items.class.getName());
        for (String name : scanModClasses()) {
            Class<?> type = Class.forName(name, false, Launcher.class.getClassLoader());
            if (type.isAnnotationPresent(Mod.class) || type.isAnnotationPresent(Mod.EventBusSubscriber.class)
                    || type.isAnnotationPresent(JeiPlugin.class) || type.isAnnotationPresent(WailaPlugin.class)) classes.add(type);
        }
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> type : classes) {
            // Each @Mod class is constructed, but mod keeps only the last one; Forge constructs
            // and keeps every mod it finds.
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
        // Every other registry follows the FIRST entries, once each, in the map's order.
        new ArrayList<>(BuiltInRegistries.all().keySet()).forEach(k -> { if (!order.contains(k)) order.add(k); });
        for (ResourceLocation id : order) modBus.post(new RegisterEvent(ResourceKey.m_135788_(id)));
        applyAttributeEvents(modBus);
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(renderers);
        modBus.post(layers);
        modBus.post(keyMappings);
        modBus.post(particleProviders);
        // Every shader resource lookup finds nothing here, so a listener cannot read shader files;
        // the game passes its resource packs.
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
            // An attribute added with no value takes the attribute's default, read through
            // m_22082_.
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
        server.m_129894_().load(RecipeManager.files(resources));
        advancements = new AdvancementList();
        advancements.reload(resources);
        AddReloadListenerEvent reload = new AddReloadListenerEvent();
        MinecraftForge.EVENT_BUS.post(reload);
        // Mod reload listeners run only once, here, with these resources; the game runs them again
        // on each /reload.
        for (PreparableReloadListener listener : reload.getListeners()) listener.reload(resources);
        // Only this one language file is read, into a shared map; the game loads en_us and then
        // the chosen language from every resource pack.
        URL language = Launcher.class.getClassLoader().getResource("assets/shanhaixiantu/lang/zh_cn.json");
        if (language != null) {
            try (Reader reader = new java.io.InputStreamReader(language.openStream(), java.nio.charset.StandardCharsets.UTF_8)) {
                JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(e -> Component.LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
            }
        }
        level = new ServerLevel(server, Level.f_46428_);
        Minecraft.m_91087_().f_91073_ = new ClientLevel(level);
        // Opening a menu for a player opens the client screen at once, with no packet between
        // server and client.
        NetworkHooks.screenOpener = (player, menu, title, extraData) -> MenuScreens.open(menu, title, extraData);
        return server;
    }

    /** Logs a player in: the server player joins the level, the client's local player mirrors it, and JEI reloads its plugins as on joining a world (Jade's load once). */
    public static ServerPlayer login(String name) throws Exception {
        startServer();
        ServerPlayer player = new ServerPlayer(level, name);
        player.m_6034_(0.5, 64, 0.5);
        server.players.add(player);
        level.m_7967_(player);
        Minecraft.m_91087_().f_91074_ = new LocalPlayer(Minecraft.m_91087_().f_91073_, player);
        SimpleChannel.clientPlayer = () -> player;
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        jei = new JeiRegistration();
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(JeiPlugin.class)) jei.load((IModPlugin) type.getConstructor().newInstance());
            // JEI plugins are constructed anew on each login, while the Jade plugin is constructed
            // only on the first.
            if (jade == null && type.isAnnotationPresent(WailaPlugin.class)) jade = new WailaRegistration().load((IWailaPlugin) type.getConstructor().newInstance());
        }
        return player;
    }

    /** Ticks the client and the server, as each game tick does. */
    public static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            // Client ticks run before and after each server tick on one thread; the game runs the
            // integrated server on its own thread.
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
            server.tick();
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        }
    }

    /** What one frame drew: the entities and block entities (through their registered renderers), the vertices they gave, the HUD overlays left to draw themselves, and the GUI's strings. */
    public record Frame(List<Entity> entities, List<BlockEntity> blockEntities, int vertices, List<ResourceLocation> overlays, GuiGraphics gui) {
    }

    private static final Map<EntityType<?>, EntityRenderer<?>> entityRenderers = new HashMap<>();
    private static final Map<BlockEntityType<?>, BlockEntityRenderer<?>> blockEntityRenderers = new HashMap<>();
    private static final Map<String, EntityRenderer<? extends Player>> skins = new LinkedHashMap<>();

    /**
     * Draws one client frame as the game renderer does: each entity and block entity of the level whose type has a registered renderer
     * (a player: the default skin's; renderers are made once, as on resource load, then given their layers through AddLayers) and that
     * its renderer says to draw from the camera at the local player; the pose stack must be back to its first pose; the level-stage event
     * after the last stage; then the HUD, each overlay between RenderGuiOverlayEvent.Pre (which may cancel it) and Post.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Frame frame() {
        Minecraft minecraft = Minecraft.m_91087_();
        if (entityRenderers.isEmpty()) {
            EntityRendererProvider.Context context = new EntityRendererProvider.Context();
            // Renderers are built only on the first frame and then kept; the game rebuilds them on
            // each resource reload.
            renderers.renderers.forEach((type, provider) -> entityRenderers.put(type, provider.create(context)));
            BlockEntityRendererProvider.Context blockContext = new BlockEntityRendererProvider.Context();
            renderers.blockEntityRenderers.forEach((type, provider) -> blockEntityRenderers.put(type, provider.create(blockContext)));
            skins.put("default", new PlayerRenderer(context, false));
            skins.put("slim", new PlayerRenderer(context, true));
            FMLJavaModLoadingContext.get().getModEventBus().post(new EntityRenderersEvent.AddLayers(entityRenderers, skins));
        }
        Vec3 camera = minecraft.f_91074_ == null ? Vec3.f_82478_ : minecraft.f_91074_.serverPlayer().m_20182_();
        int[] vertices = {0};
        VertexConsumer counter = new VertexConsumer() {
            public VertexConsumer m_5483_(double x, double y, double z) { return this; }
            public VertexConsumer m_85950_(float red, float green, float blue, float alpha) { return this; }
            public VertexConsumer m_7421_(float u, float v) { return this; }
            public VertexConsumer m_85969_(int packedLight) { return this; }
            public void m_5752_() { vertices[0]++; }
        };
        MultiBufferSource buffers = type -> counter;
        PoseStack poseStack = new PoseStack();
        Frustum frustum = new Frustum();
        List<Entity> entities = new ArrayList<>();
        for (Entity entity : level.entities()) {
            // Each player is drawn with the default skin's renderer; the game picks the slim one
            // for players whose skin uses that model.
            EntityRenderer renderer = entity instanceof Player ? skins.get("default") : entityRenderers.get(entity.m_6095_());
            if (renderer == null || !renderer.m_5523_(entity, frustum, camera.f_82479_, camera.f_82480_, camera.f_82481_)) continue;
            Vec3 at = entity.m_20182_().m_82546_(camera);
            poseStack.m_85836_();
            poseStack.m_252880_((float) at.f_82479_, (float) at.f_82480_, (float) at.f_82481_);
            renderer.m_7392_(entity, entity.m_146908_(), 0, poseStack, buffers, 15728880);
            poseStack.m_85849_();
            entities.add(entity);
        }
        List<BlockEntity> blockEntities = new ArrayList<>();
        for (BlockEntity blockEntity : level.blockEntities()) {
            BlockEntityRenderer renderer = blockEntityRenderers.get(blockEntity.m_58903_());
            if (renderer == null || !renderer.m_142756_(blockEntity, camera)) continue;
            Vec3 at = Vec3.m_82528_(blockEntity.m_58899_()).m_82546_(camera);
            poseStack.m_85836_();
            poseStack.m_252880_((float) at.f_82479_, (float) at.f_82480_, (float) at.f_82481_);
            renderer.m_6922_(blockEntity, 0, poseStack, buffers, 15728880, OverlayTexture.f_118083_);
            poseStack.m_85849_();
            blockEntities.add(blockEntity);
        }
        if (!poseStack.m_85851_()) throw new IllegalStateException("Pose stack not empty");
        // Only this one stage event is posted; the game posts one for each stage of a frame.
        MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_WEATHER));
        GuiGraphics gui = new GuiGraphics();
        List<ResourceLocation> overlays = new ArrayList<>();
        for (VanillaGuiOverlay overlay : VanillaGuiOverlay.values()) {
            // A cancelled Pre leaves the overlay out of overlays and skips its Post.
            if (MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Pre(minecraft.window, gui, 0, overlay.type()))) continue;
            overlays.add(overlay.id());
            MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(minecraft.window, gui, 0, overlay.type()));
        }
        return new Frame(entities, blockEntities, vertices[0], overlays, gui);
    }

    private static List<String> scanModClasses() throws IOException, URISyntaxException {
        URL toml = Launcher.class.getClassLoader().getResource("META-INF/mods.toml");
        if (toml == null) throw new IllegalStateException("No META-INF/mods.toml on the class path");
        Path root = Path.of(toml.toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            return files.map(p -> root.relativize(p).toString()).filter(p -> p.endsWith(".class") && !p.matches(".*\\$\\d.*")) // nested classes too, as Forge's scan finds them; not anonymous ones
                    .map(p -> p.substring(0, p.length() - 6).replace(java.io.File.separatorChar, '.')).toList();
        }
    }

    /** Prints what the mod registered and what the player was told. */
    public static void report(ServerPlayer player) {
        System.out.println("Mod: " + mod.getClass().getName());
        for (Map.Entry<ResourceLocation, Registry<?>> entry : BuiltInRegistries.all().entrySet()) {
            // Lists only ids outside the minecraft namespace, sorted, so vanilla entries are left
            // out.
            List<String> mine = entry.getValue().m_6566_().stream().filter(id -> !id.m_135827_().equals("minecraft"))
                    .map(ResourceLocation::toString).sorted().toList();
            if (!mine.isEmpty()) System.out.println("Registered " + entry.getKey() + " (" + mine.size() + "): " + String.join(", ", mine));
        }
        System.out.println("Player " + player.m_7755_().getString() + " was told:");
        player.messages().forEach(m -> System.out.println("  " + m.getString()));
        player.f_8906_.actionBarTexts.forEach(m -> System.out.println("  [action bar] " + m.getString()));
    }
}
