/*
 * Runs the data generator once into a JUnit temporary folder and checks the files it writes. The
 * checks cover entry counts for datapack registries, per-item JSON for arts, pills and pouches,
 * alchemy recipes that match the set of pills, tags, advancements, language files and the contents
 * of loot tables. json and names are small readers over that folder. Both resolve paths against
 * out, so they only work after runData has filled it.
 */
package belvilix.shanhaixiantu.datagens;

import belvilix.shanhaixiantu.items.art.ArtBaseItem;
import belvilix.shanhaixiantu.items.elixir.ElixirItem;
import belvilix.shanhaixiantu.items.function.PouchItem;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Launcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DataGenerationTest {
	/**
	 * Static, so JUnit fills it before the test and the static helpers can read it.
	 */
	@TempDir
	static Path out;

	/**
	 * Parses one generated file, given relative to the output root, as a JSON object. A missing
	 * file or non-object content fails the test with an exception.
	 */
	static JsonObject json(String path) throws Exception {
		return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject();
	}

	/**
	 * Returns the file names in one folder with ".json" removed, so "wood.json" becomes "wood".
	 * Subfolders are not walked. Try-with-resources closes the stream because Files.list holds a
	 * directory handle open.
	 */
	static Set<String> names(String dir) throws Exception {
		try (Stream<Path> files = Files.list(out.resolve(dir))) {
			return new HashSet<>(files.map(p -> p.getFileName().toString().replace(".json", "")).toList());
		}
	}

	@Test
	void dataCommandWritesTheModsData() throws Exception {
		Launcher.runData(out);
		// Root of the mod's datapack output; most paths below sit under it.
		String data = "data/shanhaixiantu/";
		assertEquals(44, names(data + "shanhaixiantu/realmattributeinstance").size());
		assertEquals(Set.of("metal", "wood", "water", "fire", "earth"), names(data + "shanhaixiantu/spiritualrootattributeinstance"));
		assertEquals(15, names(data + "shanhaixiantu/physiquetypeattributeinstance").size());
		assertEquals(Set.of("modsimple"), names(data + "shanhaixiantu/modcultivationconfiginstance"));
		// one art per technique item, one pill config and one alchemy recipe per pill item, one loot table per pouch
		Set<String> pills = new HashSet<>(), alchemy = new HashSet<>();
		// Walks every registered item, vanilla ones included, but only instances of the three mod
		// classes are checked. Each is checked against a file named after its id's path.
		for (ResourceLocation id : BuiltInRegistries.f_257033_.m_6566_()) {
			Item item = BuiltInRegistries.f_257033_.m_7745_(id);
			if (item instanceof ArtBaseItem)
				assertEquals(id.toString(), json(data + "shanhaixiantu/artattributeinstance/" + id.m_135815_() + ".json").get("keyitem").getAsString());
			if (item instanceof ElixirItem) {
				pills.add(id.toString());
				assertEquals(id.toString(), json(data + "shanhaixiantu/elixirconfiginstance/" + id.m_135815_() + ".json").get("item").getAsString());
			}
			if (item instanceof PouchItem)
				assertEquals("minecraft:chest", json(data + "loot_tables/" + id.m_135815_() + ".json").get("type").getAsString());
		}
		// Each recipe's result item is collected so that the set comparison below proves two
		// things: every pill has an alchemy recipe, and no recipe makes a non-pill. Two recipes
		// for the same pill fold into one set entry.
		for (String recipe : names(data + "recipes/alchemy")) {
			JsonObject r = json(data + "recipes/alchemy/" + recipe + ".json");
			assertEquals("shanhaixiantu:alchemy", r.get("type").getAsString());
			alchemy.add(r.getAsJsonObject("result").get("item").getAsString());
		}
		assertEquals(pills, alchemy);
		// Tag files are checked by substring of their JSON text, so any entry or nested reference
		// that contains the id passes.
		assertTrue(json(data + "tags/shanhaixiantu/realmattributeinstance/islianqi.json").toString().contains("shanhaixiantu:lianqi1"));
		assertTrue(json(data + "tags/shanhaixiantu/spiritualrootattributeinstance/iswood.json").toString().contains("shanhaixiantu:wood"));
		assertTrue(json(data + "tags/items/isclotblood_danfang.json").getAsJsonArray("values").size() > 0);
		assertEquals(11, names(data + "advancements/joinshanhai").size());
		assertTrue(Files.exists(out.resolve("assets/shanhaixiantu/lang/zh_cn.json")));
		// The English entry for the spell death message, with its two positional arguments.
		assertEquals("%1$s was killed by %2$s using Spell", json("assets/shanhaixiantu/lang/en_us.json").get("death.attack.spell").getAsString());
		// each pouch table's pills pool holds its own one empty entry, whichever pouch tables came before
		for (String pouch : List.of("zhengdao_pouchitem2", "modao_pouchitem1", "modao_pouchitem2")) {
			// Pool index 1 is the pills pool. Splitting on "minecraft:air" gives one more part
			// than there are matches, so length - 1 counts them: one air entry gives two parts.
			String pool = json(data + "loot_tables/" + pouch + ".json").getAsJsonArray("pools").get(1).toString();
			assertEquals(1, pool.split("minecraft:air").length - 1, pouch);
		}
		// each leaves block drops its own sapling
		for (String wood : List.of("moonmark", "jadelike", "starleaf", "spiritlike")) {
			String table = json(data + "loot_tables/blocks/" + wood + "_leaves.json").toString();
			assertTrue(table.contains("shanhaixiantu:" + wood + "_sapling"), wood);
			// After removing the block's own sapling id, any remaining "_sapling" would mean a
			// second, foreign sapling drop.
			assertFalse(table.replace(wood + "_sapling", "").contains("_sapling"), wood);
		}
	}
}
