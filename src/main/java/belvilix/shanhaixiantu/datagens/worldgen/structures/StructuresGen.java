/*
 * Defines the five structure keys and, in bootstrap, registers a configured instance of each
 * structure class for data generation. Each instance gets a StructureSettings made of four things:
 * the biomes it may start in, per-category mob spawn overrides, the generation step it is placed
 * in, and how nearby terrain is adjusted. StructureSetGen reads these key fields when it attaches
 * placement rules.
 */
package belvilix.shanhaixiantu.datagens.worldgen.structures;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.datagens.worldgen.structures.structure.DengStructure;
import belvilix.shanhaixiantu.datagens.worldgen.structures.structure.LiandanhouseStructure;
import belvilix.shanhaixiantu.datagens.worldgen.structures.structure.LianqihouseStructure;
import belvilix.shanhaixiantu.datagens.worldgen.structures.structure.ModaohouseStructure;
import belvilix.shanhaixiantu.datagens.worldgen.structures.structure.YinyangStructure;
import belvilix.shanhaixiantu.entity.EntityRigisters;

import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BiomeTags;
import net.minecraft.util.random.WeightedRandomList;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureSpawnOverride;
import net.minecraft.world.level.levelgen.structure.TerrainAdjustment;

public class StructuresGen {
    public static final ResourceKey<Structure> yinyang = registerKey("yinyang");
    public static final ResourceKey<Structure> liandanhouse = registerKey("liandanhouse");
    public static final ResourceKey<Structure> lianqihouose = registerKey("lianqihouose");
    public static final ResourceKey<Structure> modaohouse = registerKey("modaohouse");
    public static final ResourceKey<Structure> deng = registerKey("deng");
    public static void bootstrap(BootstapContext<Structure> context){
        // The biome set comes from the context's biome lookup resolving the tag
        // BiomeTags.f_215817_. Map.of() gives no override, so every mob category keeps the spawns
        // its biome defines. BEARD_BOX has the surrounding terrain adapted to the structure's box.
        context.m_255272_(yinyang,new YinyangStructure(new Structure.StructureSettings(context.m_255420_(Registries.f_256952_).m_254956_(BiomeTags.f_215817_), Map.of(), GenerationStep.Decoration.SURFACE_STRUCTURES, TerrainAdjustment.BEARD_BOX)));
        context.m_255272_(liandanhouse,new LiandanhouseStructure(new Structure.StructureSettings(context.m_255420_(Registries.f_256952_).m_254956_(BiomeTags.f_215817_), Map.of(), GenerationStep.Decoration.SURFACE_STRUCTURES, TerrainAdjustment.BEARD_BOX)));
        context.m_255272_(lianqihouose,new LianqihouseStructure(new Structure.StructureSettings(context.m_255420_(Registries.f_256952_).m_254956_(BiomeTags.f_215817_), Map.of(), GenerationStep.Decoration.SURFACE_STRUCTURES, TerrainAdjustment.BEARD_BOX)));
        // All three overrides use the STRUCTURE box type, so they cover the whole structure's
        // bounding box. MONSTER spawns are replaced by one entry for
        // EntityRigisters.modao_cultivator_entity_lianqi, with weight 1 and group size 1 to 1.
        // UNDERGROUND_WATER_CREATURE and AXOLOTLS both get MobSpawnSettings.f_151796_. The entity
        // is read with get() here, so entity registration has to be complete before bootstrap
        // runs. A repeated category key would make Map.of throw.
        context.m_255272_(modaohouse,new ModaohouseStructure(new Structure.StructureSettings(context.m_255420_(Registries.f_256952_).m_254956_(BiomeTags.f_215817_), Map.of(MobCategory.MONSTER,new StructureSpawnOverride(StructureSpawnOverride.BoundingBoxType.STRUCTURE, WeightedRandomList.m_146330_(new MobSpawnSettings.SpawnerData(EntityRigisters.modao_cultivator_entity_lianqi.get(),1,1,1))),MobCategory.UNDERGROUND_WATER_CREATURE,new StructureSpawnOverride(StructureSpawnOverride.BoundingBoxType.STRUCTURE, MobSpawnSettings.f_151796_),MobCategory.AXOLOTLS,new StructureSpawnOverride(StructureSpawnOverride.BoundingBoxType.STRUCTURE,MobSpawnSettings.f_151796_)), GenerationStep.Decoration.UNDERGROUND_STRUCTURES, TerrainAdjustment.NONE)));
        // Deng uses a different biome tag, is placed at the STRONGHOLDS step, and leaves terrain
        // unchanged with NONE.
        context.m_255272_(deng,new DengStructure(new Structure.StructureSettings(context.m_255420_(Registries.f_256952_).m_254956_(BiomeTags.f_207601_), Map.of(), GenerationStep.Decoration.STRONGHOLDS, TerrainAdjustment.NONE)));
    }
    /**
     * The key's registry is the same one whose lookup StructureSetGen resolves these keys against.
     */
    public static ResourceKey<Structure> registerKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256944_, ModMain.prefix(name));
    }
}
