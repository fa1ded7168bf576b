// Stand-in for Minecraft's Structure: settings, a start found in a chunk (on the surface at the chunk's middle), and the pieces it lays.
package net.minecraft.world.level.levelgen.structure;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderSet;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.WorldgenRandom;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;

public abstract class Structure {
    /** The surface height the stand-in gives every column (it has no terrain). */
    private static final int SURFACE = 64;

    protected final StructureSettings settings;

    protected Structure(StructureSettings settings) { this.settings = settings; }

    public abstract Optional<GenerationStub> m_214086_(GenerationContext context);

    public abstract StructureType<?> m_213658_();

    /** A codec that writes the settings plainly and reads back empty settings (structures are not read from data here). */
    public static <S extends Structure> Codec<S> m_226607_(Function<StructureSettings, S> factory) {
        return Codec.of(structure -> settingsJson(structure.settings),
                json -> factory.apply(new StructureSettings(HolderSet.m_205809_(), Map.of(), GenerationStep.Decoration.SURFACE_STRUCTURES, TerrainAdjustment.NONE)));
    }

    private static JsonElement settingsJson(StructureSettings settings) {
        JsonObject json = new JsonObject();
        // Only a named biome tag is written; Minecraft's codec also writes a direct biome list.
        if (settings.biomes() instanceof HolderSet.Named<Biome> named) json.addProperty("biomes", "#" + named.m_205839_().f_203868_());
        json.addProperty("step", settings.step().name().toLowerCase(java.util.Locale.ROOT));
        json.addProperty("terrain_adaptation", settings.terrainAdaptation().name().toLowerCase(java.util.Locale.ROOT));
        JsonObject overrides = new JsonObject();
        settings.spawnOverrides().forEach((category, override) -> {
            JsonObject o = new JsonObject();
            o.addProperty("bounding_box", override.boundingBox().name().toLowerCase(java.util.Locale.ROOT));
            // Writes just the number of spawn entries, where Minecraft's codec writes each entry
            // in full.
            o.addProperty("spawns", override.spawns().m_146338_().size());
            overrides.add(category.name().toLowerCase(java.util.Locale.ROOT), o);
        });
        json.add("spawn_overrides", overrides);
        return json;
    }

    /**
     * Ignores rotation and terrain; Minecraft's reads the generator's heights around the chunk.
     */
    protected BlockPos m_226582_(GenerationContext context, Rotation rotation) {
        ChunkPos chunk = context.f_226628_();
        return new BlockPos(chunk.m_45604_() + 8, SURFACE, chunk.m_45605_() + 8);
    }

    /**
     * The heightmap type is ignored and the start sits at height 64, where Minecraft puts it on
     * the chosen heightmap's surface.
     */
    protected static Optional<GenerationStub> m_226585_(GenerationContext context, Heightmap.Types heightmap, Consumer<StructurePiecesBuilder> generator) {
        ChunkPos chunk = context.f_226628_();
        return Optional.of(new GenerationStub(new BlockPos(chunk.m_45604_() + 8, SURFACE, chunk.m_45605_() + 8), generator));
    }

    public record StructureSettings(HolderSet<Biome> biomes, Map<MobCategory, StructureSpawnOverride> spawnOverrides, GenerationStep.Decoration step, TerrainAdjustment terrainAdaptation) {
    }

    public record GenerationContext(StructureTemplateManager f_226625_, WorldgenRandom f_226626_, ChunkPos f_226628_) {
    }

    public record GenerationStub(BlockPos position, Consumer<StructurePiecesBuilder> generator) {
        /** Lays the structure's pieces. */
        public StructurePiecesBuilder getPiecesBuilder() {
            StructurePiecesBuilder builder = new StructurePiecesBuilder();
            generator.accept(builder);
            return builder;
        }
    }
}
