/*
 * Registers all of the mod's deferred registries and event listeners on the mod event bus when the
 * mod is constructed, and wires up data generation. The constructor hands each DeferredRegister to
 * the bus so entries are created during the registry events, then adds listeners for datapack
 * registries, attributes, creative tabs and the data-gathering event. gatherData builds the
 * generator chain; tag providers for datapack-only registries read a lookup produced by
 * RegistryDataGenerator rather than the event's base lookup. prefix and parse are shared helpers
 * for building ResourceLocations elsewhere in the mod.
 */
package belvilix.shanhaixiantu;

import belvilix.shanhaixiantu.advance.AdvenceInit;
import belvilix.shanhaixiantu.blocks.BlockEntitiesRegistries;
import belvilix.shanhaixiantu.blocks.BlockRegistries;
import belvilix.shanhaixiantu.client.particles.ParticleTypeInit;
import belvilix.shanhaixiantu.creativemodetabs.CreativeModeTabRegister;
import belvilix.shanhaixiantu.datagens.RegistryDataGenerator;
import belvilix.shanhaixiantu.datagens.advance.ModAdvanceProvider;
import belvilix.shanhaixiantu.datagens.lang.ModENLanguageProvider;
import belvilix.shanhaixiantu.datagens.lang.ModZHLanguageProvider;
import belvilix.shanhaixiantu.datagens.lootables.ChestLootgen;
import belvilix.shanhaixiantu.datagens.lootables.ModBlockLootTables;
import belvilix.shanhaixiantu.datagens.lootables.MosterEntityLootSubProvider;
import belvilix.shanhaixiantu.datagens.modprovider.ModItemProvider;
import belvilix.shanhaixiantu.datagens.multiblock.multiblock.MultiBlockRecipeSerializer;
import belvilix.shanhaixiantu.datagens.recipeprovider.RERecipeProvider;
import belvilix.shanhaixiantu.datagens.tag.AddDamageTypeTagsProvider;
import belvilix.shanhaixiantu.datagens.tag.EntityTagGenerator;
import belvilix.shanhaixiantu.datagens.tag.RealmTagsProvider;
import belvilix.shanhaixiantu.datagens.tag.SHBlockTagsProvider;
import belvilix.shanhaixiantu.datagens.tag.SHItemTagsProvider;
import belvilix.shanhaixiantu.datagens.tag.SpiritualRootTagsProvider;
import belvilix.shanhaixiantu.datagens.worldgen.features.FeatureRegistry;
import belvilix.shanhaixiantu.datagens.worldgen.features.treedecorators.TreeDecoratorTypeRgister;
import belvilix.shanhaixiantu.datagens.worldgen.structures.StructurePieceTypeRegistries;
import belvilix.shanhaixiantu.datagens.worldgen.structures.StructureTypesRegistries;
import belvilix.shanhaixiantu.entity.EntityRigisters;
import belvilix.shanhaixiantu.items.ItemsRegistries;
import belvilix.shanhaixiantu.mobeffect.MobEffectsRegisters;
import belvilix.shanhaixiantu.network.NetworkRegistries;
import belvilix.shanhaixiantu.recipe.RecipeTypeRegistries;
import belvilix.shanhaixiantu.recipe.Recipe_SerializersRegistries;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;
import belvilix.shanhaixiantu.registries.NewRegistries;
import belvilix.shanhaixiantu.registries.StatsRegistries;
import belvilix.shanhaixiantu.registries.RuleTestTypeRegistries;
import belvilix.shanhaixiantu.screen.MenuScreenRegistres;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.advancements.AdvancementProvider;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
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
		// DeferredRegisters only create their entries if they are attached to this bus before the
		// registry events fire, so the attaching has to happen here in the constructor rather than
		// in a later event.
		IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
		AttributeSHRegistries.ATTRIBUTES.register(modEventBus);
		RuleTestTypeRegistries.REGISTER.register(modEventBus);
		StatsRegistries.ITEMSUSED.register(modEventBus);
		RecipeTypeRegistries.recipetype.register(modEventBus);
		Recipe_SerializersRegistries.SERIALIZERS.register(modEventBus);
		CreativeModeTabRegister.CREATIVE_MODE_TABS.register(modEventBus);
		FeatureRegistry.REGISTER.register(modEventBus);
		TreeDecoratorTypeRgister.REGISTER.register(modEventBus);
		StructureTypesRegistries.REGISTER.register(modEventBus);
		StructurePieceTypeRegistries.REGISTER.register(modEventBus);
		ItemsRegistries.ITEMS.register(modEventBus);
		MenuScreenRegistres.MENUS.register(modEventBus);
		BlockRegistries.BLOCKS.register(modEventBus);
		BlockRegistries.ITEMS.register(modEventBus);
		BlockEntitiesRegistries.BLOCK_ENTITIES.register(modEventBus);
		MobEffectsRegisters.REGISTRY.register(modEventBus);
		ParticleTypeInit.PARTICLE_TYPES.register(modEventBus);
		EntityRigisters.ENTITY_TYPES.register(modEventBus);
		EntityRigisters.SPAWN_EGGS.register(modEventBus);
		MultiBlockRecipeSerializer.SERIALIZERS.register(modEventBus);

		// Each method reference is dispatched by the event type of its single parameter;
		// setRegistriesForDatapack and registerNewRegistry back the datapack registry that
		// ArtAttributeInstanceGen fills.
		modEventBus.addListener(NewRegistries::setRegistriesForDatapack);
		modEventBus.addListener(NewRegistries::registerNewRegistry);
		modEventBus.addListener(AttributeSHRegistries::addAttributes);
		modEventBus.addListener(CreativeModeTabRegister::addCreative);
		// gatherData only runs when the game is launched for data generation, because
		// GatherDataEvent is fired only then.
		modEventBus.addListener(ModMain::gatherData);

		// Called once per mod construction, after all bus wiring above is in place.
		AdvenceInit.run();
		NetworkRegistries.register();
	}

	/**
	 * Builds a location in this mod's namespace, e.g. prefix("lucid_wind_scroll") gives
	 * shanhaixiantu:lucid_wind_scroll; ArtAttributeInstanceGen uses it for both its registry key
	 * and every art key.
	 */
	public static ResourceLocation prefix(String path) {
		return new ResourceLocation(MODID, path);
	}

	/**
	 * Parses a full id string, so "minecraft:stone" keeps its namespace, while an id with no colon
	 * falls into the minecraft namespace rather than this mod's.
	 */
	public static ResourceLocation parse(String id) {
		return new ResourceLocation(id);
	}

	/**
	 * Each provider's first argument is the event's include flag, so server-side data (recipes,
	 * tags, advancements, loot) and client-side assets (item models, language files) can be
	 * generated separately.
	 */
	private static void gatherData(GatherDataEvent event) {
		DataGenerator generator = event.getGenerator();
		PackOutput output = generator.getPackOutput();
		ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
		// This base lookup serves the block, item and entity tag providers and the advancement
		// provider; it does not hold the entries that RegistryDataGenerator adds.
		CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();
		//自定义注册表只在数据包中，其标签要用数据生成后的注册表
		CompletableFuture<HolderLookup.Provider> registryProvider =
				generator.addProvider(event.includeServer(), new RegistryDataGenerator(output, lookupProvider)).getRegistryProvider();
		generator.addProvider(event.includeServer(), new RERecipeProvider(output));
		generator.addProvider(event.includeClient(), new ModItemProvider(output, existingFileHelper));
		generator.addProvider(event.includeClient(), new ModENLanguageProvider(output));
		generator.addProvider(event.includeClient(), new ModZHLanguageProvider(output));
		// The block tag provider must be built first because its m_274426_() result is passed into
		// the item tag provider on the next line.
		SHBlockTagsProvider blockTags = generator.addProvider(event.includeServer(), new SHBlockTagsProvider(output, lookupProvider, existingFileHelper));
		generator.addProvider(event.includeServer(), new SHItemTagsProvider(output, lookupProvider, blockTags.m_274426_(), existingFileHelper));
		generator.addProvider(event.includeServer(), new EntityTagGenerator(output, lookupProvider, existingFileHelper));
		// These three tag providers take registryProvider instead of lookupProvider, so their tags
		// can point at entries that exist only after RegistryDataGenerator has produced them.
		generator.addProvider(event.includeServer(), new AddDamageTypeTagsProvider(output, registryProvider, existingFileHelper));
		generator.addProvider(event.includeServer(), new RealmTagsProvider(output, registryProvider, existingFileHelper));
		generator.addProvider(event.includeServer(), new SpiritualRootTagsProvider(output, registryProvider, existingFileHelper));
		generator.addProvider(event.includeServer(), new AdvancementProvider(output, lookupProvider, List.of(new ModAdvanceProvider())));
		// Set.of() names no loot table as required; each SubProviderEntry pairs a generator
		// constructor with the context parameter set its tables are built against.
		generator.addProvider(event.includeServer(), new LootTableProvider(output, Set.of(), List.of(
				new LootTableProvider.SubProviderEntry(ModBlockLootTables::new, LootContextParamSets.f_81421_),
				new LootTableProvider.SubProviderEntry(MosterEntityLootSubProvider::new, LootContextParamSets.f_81415_),
				new LootTableProvider.SubProviderEntry(ChestLootgen::new, LootContextParamSets.f_81411_))));
	}
}
