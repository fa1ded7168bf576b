/*
 * Checks the mod's five structures as built by the registry data generator. Each must produce one
 * template piece within its height range and have its expected structure type. Each saved piece
 * must also reload to identical NBT through its registered piece type. The tests then drive the
 * pieces' data-marker handling on the live server level, checking chest placement, loot-table
 * choice rates and the spawn of a modao cultivator. start fills the shared structures registry
 * once, and generate builds a piece from it with a seeded random at one fixed chunk.
 */
package belvilix.shanhaixiantu.datagens;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.datagens.lootables.ChestLootgen;
import belvilix.shanhaixiantu.datagens.worldgen.structures.StructureTypesRegistries;
import belvilix.shanhaixiantu.datagens.worldgen.structures.StructuresGen;
import belvilix.shanhaixiantu.entity.EntityRigisters;
import belvilix.shanhaixiantu.entity.cultivation.MoDao_Cultivator_Entity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.WorldgenRandom;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.TemplateStructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Launcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class StructuresTest {
	/**
	 * Filled once in start from the generator's output rather than the server's registries; every
	 * test reads it.
	 */
	static Registry<Structure> structures;
	/**
	 * One serialization context with its own template manager, used both to build pieces and to
	 * save and reload them.
	 */
	static final StructurePieceSerializationContext SAVING = new StructurePieceSerializationContext(new StructureTemplateManager());

	@BeforeAll
	static void start() throws Exception {
		Launcher.startServer();
		RegistryAccess generated = new RegistryAccess(false);
		RegistryDataGenerator.BUILDER.registerInto(generated);
		structures = generated.m_175515_(Registries.f_256944_);
	}

	/**
	 * Runs a structure's generation at chunk (2, 3) with a WorldgenRandom seeded from seed, so
	 * each seed gives a repeatable piece. The result is unwrapped with get(), so a structure that
	 * yields nothing throws. Exactly one piece is required, and it must be a template piece.
	 */
	static TemplateStructurePiece generate(ResourceKey<Structure> key, long seed) {
		Structure.GenerationContext context = new Structure.GenerationContext(SAVING.structureTemplateManager(), new WorldgenRandom(RandomSource.m_216335_(seed)), new ChunkPos(2, 3));
		List<StructurePiece> pieces = structures.m_6246_(key).m_214086_(context).get().getPiecesBuilder().pieces();
		assertEquals(1, pieces.size());
		return (TemplateStructurePiece) pieces.get(0);
	}

	@Test
	void eachStructureLaysItsPieceAtItsHeight() {
		// Each pair is the inclusive minimum and maximum of the saved TPY value. Three structures
		// sit at exactly 64, modaohouse lies between -60 and -31, and deng lies between 90 and
		// 119.
		Map<ResourceKey<Structure>, int[]> heights = Map.of(StructuresGen.yinyang, new int[]{64, 64}, StructuresGen.liandanhouse, new int[]{64, 64},
				StructuresGen.lianqihouose, new int[]{64, 64}, StructuresGen.modaohouse, new int[]{-60, -31}, StructuresGen.deng, new int[]{90, 119});
		Map<ResourceKey<Structure>, ResourceLocation> types = Map.of(StructuresGen.yinyang, StructureTypesRegistries.yinyang.getId(),
				StructuresGen.liandanhouse, StructureTypesRegistries.liandanhouse.getId(), StructuresGen.lianqihouose, StructureTypesRegistries.lianqihouose.getId(),
				StructuresGen.modaohouse, StructureTypesRegistries.modaohouse.getId(), StructuresGen.deng, StructureTypesRegistries.deng.getId());
		heights.forEach((key, range) -> {
			Structure structure = structures.m_6246_(key);
			assertEquals(types.get(key), BuiltInRegistries.of(Registries.f_256938_).m_7981_(structure.m_213658_()));
			// Twenty seeds per structure exercise the height choice, and every one must land
			// inside the range.
			for (long seed = 0; seed < 20; seed++) {
				CompoundTag saved = generate(key, seed).save(SAVING);
				int y = saved.m_128451_("TPY");
				assertTrue(y >= range[0] && y <= range[1], key + " at y " + y);
				// The saved OW flag must be true for every piece.
				assertTrue(saved.m_128471_("OW"));
				// the chunk loads the saved piece back through its registered piece type
				StructurePieceType type = BuiltInRegistries.of(Registries.f_256786_).m_7745_(ModMain.prefix(saved.m_128461_("Template")));
				// Round trip: saving the reloaded piece must give back the same tag.
				assertEquals(saved, ((TemplateStructurePiece) type.m_207247_(SAVING, saved)).save(SAVING));
			}
		});
	}

	@Test
	void chestMarkersLeaveChestsWithTheirLootTableHalfTheTime() {
		Map<ResourceKey<Structure>, String> markers = Map.of(StructuresGen.yinyang, "yinyangchest", StructuresGen.liandanhouse, "danchest",
				StructuresGen.lianqihouose, "qichest", StructuresGen.modaohouse, "modaochest", StructuresGen.deng, "deng");
		Map<String, ResourceLocation> tables = Map.of("yinyangchest", ChestLootgen.yinyangchest, "danchest", ChestLootgen.danchest,
				"qichest", ChestLootgen.qichest, "modaochest", ChestLootgen.modaochest, "deng", ChestLootgen.deng);
		// Each structure gets its own row of 200 positions along x from 3900 to 4099. z moves by 2
		// per structure, so the rows never overlap.
		int z = 3920;
		for (Map.Entry<ResourceKey<Structure>, String> marker : markers.entrySet()) {
			TemplateStructurePiece piece = generate(marker.getKey(), 1);
			// A fixed seed of 11 per structure makes the loot-table choices repeatable.
			RandomSource random = RandomSource.m_216335_(11);
			Map<ResourceLocation, Integer> counts = new HashMap<>();
			for (int x = 3900; x < 4100; x++) {
				BlockPos pos = new BlockPos(x, 60, z);
				piece.placeDataMarker(marker.getValue(), pos, Launcher.level, random);
				assertSame(Blocks.f_50087_, Launcher.level.m_8055_(pos).m_60734_());
				// placedChests maps each position to the table chosen for it, and merge counts how
				// many chests received each table.
				counts.merge(piece.placedChests.get(pos), 1, Integer::sum);
			}
			int modTable = counts.getOrDefault(tables.get(marker.getValue()), 0);
			// All 200 chests must hold either the structure's own table or the built-in table
			// BuiltInLootTables.f_78712_.
			assertEquals(200, modTable + counts.getOrDefault(BuiltInLootTables.f_78712_, 0), marker.getValue());
			// The mod table is expected for half of the chests, 100 of 200. The exception is deng,
			// at 20 of 200. Either way the count must fall within 35 of the expected value.
			int expected = marker.getValue().equals("deng") ? 20 : 100;
			assertTrue(Math.abs(modTable - expected) < 35, marker.getValue() + " got " + modTable);
			// The mod table must exist on the server with at least one pool.
			assertFalse(Launcher.server.m_278653_().m_278676_(tables.get(marker.getValue())).pools().isEmpty());
			// another piece's marker places nothing here
			BlockPos other = new BlockPos(4100, 60, z);
			// The danchest piece is given qichest and every other piece is given danchest, so the
			// foreign marker is never the piece's own. It is placed at x 4100, just past the row.
			piece.placeDataMarker(marker.getValue().equals("danchest") ? "qichest" : "danchest", other, Launcher.level, random);
			// The position stays air, showing that a piece acts only on its own markers.
			assertTrue(Launcher.level.m_8055_(other).m_60795_());
			z += 2;
		}
	}

	@Test
	void modaoxiushiMarkerSpawnsAModaoCultivator() {
		TemplateStructurePiece piece = generate(StructuresGen.modaohouse, 2);
		// This position lies off the chest rows, which use z values from 3920 to 3928.
		BlockPos pos = new BlockPos(3900, 60, 3940);
		piece.placeDataMarker("modaoxiushi", pos, Launcher.level, RandomSource.m_216335_(4));
		// Keeps only modao cultivators standing at that exact block, so a count of one means
		// exactly one spawn.
		List<Entity> spawned = Launcher.level.entities().stream().filter(e -> e instanceof MoDao_Cultivator_Entity && e.m_20183_().equals(pos)).toList();
		assertEquals(1, spawned.size());
		// The spawned cultivator must be the lianqi or the zhuji type.
		assertTrue(List.of(EntityRigisters.modao_cultivator_entity_lianqi.get(), EntityRigisters.modao_cultivator_entity_zhuji.get()).contains(spawned.get(0).m_6095_()));
	}
}
