/*
 * Sets up registries for the mod. Six are data-pack registries, and each entry type is decoded
 * with its own CODEC. The seventh is a new Forge registry for MultiBlockRecipeSerializer.
 * registerNewRegistry must run during NewRegistryEvent, because only its callback fills the static
 * IForgeRegistry field. Until then the field is null.
 */
package belvilix.shanhaixiantu.registries;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.attrubutes.art.ArtAttributeInstance;
import belvilix.shanhaixiantu.attrubutes.art.ArtAttributeInstanceGen;
import belvilix.shanhaixiantu.attrubutes.elixir.ElixirConfigInstance;
import belvilix.shanhaixiantu.attrubutes.elixir.ElixirConfigInstanceGen;
import belvilix.shanhaixiantu.attrubutes.modcultivationconfig.ModCultivationConfigInstance;
import belvilix.shanhaixiantu.attrubutes.modcultivationconfig.ModCultivationConfigInstanceGen;
import belvilix.shanhaixiantu.attrubutes.physiquetype.PhysiqueTypeAttributeInstance;
import belvilix.shanhaixiantu.attrubutes.physiquetype.PhysiqueTypeAttributeInstanceGen;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstance;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstanceGen;
import belvilix.shanhaixiantu.attrubutes.spiritualroot.SpiritualRootAttributeInstance;
import belvilix.shanhaixiantu.attrubutes.spiritualroot.SpiritualRootAttributeInstanceGen;
import belvilix.shanhaixiantu.datagens.multiblock.multiblock.MultiBlockRecipeSerializer;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.registries.DataPackRegistryEvent;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.NewRegistryEvent;
import net.minecraftforge.registries.RegistryBuilder;

public class NewRegistries {

	//数据包注册器 -----------------------------------------------------------------------------------
	public static void setRegistriesForDatapack(DataPackRegistryEvent.NewRegistry event) {
		// Each call passes the same CODEC twice. The second argument is the network codec, so each
		// registry is also sent to clients in the same format it is loaded in.
		event.dataPackRegistry(RealmAttributeInstanceGen.ResourceKey_Registry, RealmAttributeInstance.CODEC, RealmAttributeInstance.CODEC);
		event.dataPackRegistry(SpiritualRootAttributeInstanceGen.ResourceKey_Registry, SpiritualRootAttributeInstance.CODEC, SpiritualRootAttributeInstance.CODEC);
		event.dataPackRegistry(PhysiqueTypeAttributeInstanceGen.ResourceKey_Registry, PhysiqueTypeAttributeInstance.CODEC, PhysiqueTypeAttributeInstance.CODEC);
		event.dataPackRegistry(ModCultivationConfigInstanceGen.ResourceKey_Registry, ModCultivationConfigInstance.CODEC, ModCultivationConfigInstance.CODEC);
		event.dataPackRegistry(ElixirConfigInstanceGen.ResourceKey_Registry, ElixirConfigInstance.CODEC, ElixirConfigInstance.CODEC);
		event.dataPackRegistry(ArtAttributeInstanceGen.ResourceKey_Registry, ArtAttributeInstance.CODEC, ArtAttributeInstance.CODEC);
	}
	//新注册器 -----------------------------------------------------------------------------------
	public static final ResourceKey<Registry<MultiBlockRecipeSerializer<?>>> MultiBlockRecipeSerializer_Resourcekey = createRegistryKey("multiblockrecipeserializer_resourcekey");
	/**
	 * Stays null until the NewRegistryEvent callback below runs, so anything that reads it must
	 * wait until then.
	 */
	public static IForgeRegistry<MultiBlockRecipeSerializer<?>> MultiBlockRecipeSerializer_IForgeRegistry;
	private static <T> ResourceKey<Registry<T>> createRegistryKey(String pName) {
		// Wraps the parsed location as the key of a registry whose entries have type T. The type
		// is fixed only by the field it is assigned to.
		return ResourceKey.m_135788_(ModMain.parse(pName));
	}
	public static void registerNewRegistry(NewRegistryEvent event) {
		// setMaxID(1000) caps the numeric IDs this registry can hand out. The callback stores the
		// finished registry for use outside the event.
		event.create(new RegistryBuilder<MultiBlockRecipeSerializer<?>>()
						.setName(MultiBlockRecipeSerializer_Resourcekey.m_135782_())
						.setMaxID(1000)
				,
				registry -> {MultiBlockRecipeSerializer_IForgeRegistry = registry;}
		);
	}
}
