/*
 * Compares what the registry data generator builds in memory with what a started server loaded,
 * for every declared datapack registry. Each entry is encoded to JSON with its registry's codec on
 * both sides, and the results are compared after sorting arrays, so hash-map ordering does not
 * matter. The test then checks realm tag membership on the server's lianqi1 holder. It also checks
 * that the mod's multiblock serializer registry holds the deferred-registered serializer.
 */
package belvilix.shanhaixiantu.datagens;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstance;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstanceGen;
import belvilix.shanhaixiantu.datagens.damagetype.DamageTypeProvider;
import belvilix.shanhaixiantu.datagens.multiblock.multiblock.MultiBlockRecipeSerializer;
import belvilix.shanhaixiantu.datagens.tag.RealmTagsProvider;
import belvilix.shanhaixiantu.registries.NewRegistries;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.DataPackRegistryEvent;
import org.junit.jupiter.api.Test;
import standin.Launcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DatapackRegistriesTest {
	@Test
	void serverRegistriesHoldTheGeneratedEntriesDecodedBack() throws Exception {
		Launcher.startServer();
		RegistryAccess server = Launcher.server.m_206579_();
		// A fresh RegistryAccess that the generator's builder fills, giving the expected entries
		// without reading any files.
		RegistryAccess generated = new RegistryAccess(false);
		RegistryDataGenerator.BUILDER.registerInto(generated);
		Map<ResourceLocation, DataPackRegistryEvent.DataPackRegistryData<?>> declared = RegistryAccess.dataPackRegistries();
		// Six datapack registries are declared. Adding one means changing this count; the loop
		// below then covers the new registry without further changes.
		assertEquals(6, declared.size());
		for (DataPackRegistryEvent.DataPackRegistryData<?> data : declared.values()) sameEntries(data, generated, server);
		assertEquals(generated.m_175515_(Registries.f_268580_).m_6246_(DamageTypeProvider.sworddamage),
				server.m_175515_(Registries.f_268580_).m_6246_(DamageTypeProvider.sworddamage));
		// the realm tags bind the decoded entries, nested tags included
		Holder<RealmAttributeInstance> lianqi1 = server.m_175515_(RealmAttributeInstanceGen.ResourceKey_Registry).m_246971_(RealmAttributeInstanceGen.lianqi1);
		assertTrue(lianqi1.m_203656_(RealmTagsProvider.islianqi));
		assertTrue(lianqi1.m_203656_(RealmTagsProvider.haslianqi));
		assertFalse(lianqi1.m_203656_(RealmTagsProvider.iszhuji));
		// NewRegistries.registerNewRegistry made the multiblock serializer registry that the DeferredRegister filled
		assertSame(MultiBlockRecipeSerializer.multiblockrecipe.get(),
				NewRegistries.MultiBlockRecipeSerializer_IForgeRegistry.getValue(ModMain.prefix("multiblockrecipe")));
	}

	/**
	 * For one registry, the generated side must be non-empty, and the failure message names the
	 * registry. The id sets on both sides must match exactly, so an entry present on only one side
	 * fails before the per-entry loop. Each entry is then encoded with the same codec on both
	 * sides and compared after sorting.
	 */
	static <T> void sameEntries(DataPackRegistryEvent.DataPackRegistryData<T> data, RegistryAccess generated, RegistryAccess server) {
		Registry<T> written = generated.m_175515_(data.key()), loaded = server.m_175515_(data.key());
		assertFalse(written.m_6566_().isEmpty(), data.key().toString());
		assertEquals(written.m_6566_(), loaded.m_6566_());
		for (ResourceLocation id : written.m_6566_())
			assertEquals(sorted(data.codec().encode(written.m_7745_(id))), sorted(data.codec().encode(loaded.m_7745_(id))), id.toString());
	}

	/** The entry's JSON with its lists in one order (the modifiers sit in hash maps). */
	static JsonElement sorted(JsonElement json) {
		// Objects are rebuilt key by key with sorted children, and primitives and nulls are
		// returned unchanged. Arrays sort their recursively sorted elements by JSON text, so
		// ["b","a"] becomes ["a","b"] and two arrays holding the same elements in any order
		// compare equal.
		if (json.isJsonObject()) {
			JsonObject object = new JsonObject();
			json.getAsJsonObject().entrySet().forEach(e -> object.add(e.getKey(), sorted(e.getValue())));
			return object;
		}
		if (!json.isJsonArray()) return json;
		JsonArray array = new JsonArray();
		json.getAsJsonArray().asList().stream().map(DatapackRegistriesTest::sorted).sorted(Comparator.comparing(JsonElement::toString)).forEach(array::add);
		return array;
	}
}
