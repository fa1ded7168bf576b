/*
 * Builds placement rules for the five structures during data generation by pairing each structure
 * key from StructuresGen with a random-spread grid. bootstrap gets a structure lookup from the
 * context and resolves each StructuresGen key through it. Each StructureSet therefore refers to
 * its structure through the holder that the lookup returns. The set keys are built separately by
 * registerSetKey, so each name is namespaced by ModMain.prefix.
 */
package belvilix.shanhaixiantu.datagens.worldgen.structures;

import belvilix.shanhaixiantu.ModMain;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureSet;
import net.minecraft.world.level.levelgen.structure.placement.RandomSpreadStructurePlacement;
import net.minecraft.world.level.levelgen.structure.placement.RandomSpreadType;

public class StructureSetGen {
    public static final ResourceKey<StructureSet> yinyang = registerSetKey("yinyang");
    public static final ResourceKey<StructureSet> liandanhouse = registerSetKey("liandanhouse");
    public static final ResourceKey<StructureSet> lianqihouose = registerSetKey("lianqihouose");
    public static final ResourceKey<StructureSet> modaohouse = registerSetKey("modaohouse");
    public static final ResourceKey<StructureSet> deng = registerSetKey("deng");
    public static void bootstrap(BootstapContext<StructureSet> context){
        HolderGetter<Structure> holdergetter = context.m_255420_(Registries.f_256944_);
        // The arguments are spacing, separation, spread type and salt. With 40 and 10, the world
        // is cut into 40x40-chunk cells and at most one start is tried per cell. The LINEAR offset
        // on each axis stays below 40 - 10 = 30 chunks, so starts in neighbouring cells stay more
        // than 10 chunks apart.
        context.m_255272_(StructureSetGen.yinyang,new StructureSet(holdergetter.m_255043_(StructuresGen.yinyang),new RandomSpreadStructurePlacement(40,10, RandomSpreadType.LINEAR,1)));
        // Only the salt differs from the yinyang set, so the two sets pick different offsets
        // inside the same 40-chunk cells.
        context.m_255272_(StructureSetGen.liandanhouse,new StructureSet(holdergetter.m_255043_(StructuresGen.liandanhouse),new RandomSpreadStructurePlacement(40,10, RandomSpreadType.LINEAR,10)));
        context.m_255272_(StructureSetGen.lianqihouose,new StructureSet(holdergetter.m_255043_(StructuresGen.lianqihouose),new RandomSpreadStructurePlacement(40,10, RandomSpreadType.LINEAR,1000)));
        // Spacing 20 with separation 10 gives one try per 20x20 chunks, at an offset below 10
        // chunks on each axis.
        context.m_255272_(StructureSetGen.modaohouse,new StructureSet(holdergetter.m_255043_(StructuresGen.modaohouse),new RandomSpreadStructurePlacement(20,10, RandomSpreadType.LINEAR,10000)));
        // With spacing 3 and separation 1, the offset is 0 or 1 chunk. A start is therefore tried
        // in one of the first two chunks on each axis of every 3x3 block of chunks.
        context.m_255272_(StructureSetGen.deng,new StructureSet(holdergetter.m_255043_(StructuresGen.deng),new RandomSpreadStructurePlacement(3,1, RandomSpreadType.LINEAR,100000)));
    }
    /**
     * Returns a key typed for the structure set registry. The same name under a different registry
     * makes a distinct key, which is why StructuresGen has its own registerKey.
     */
    public static ResourceKey<StructureSet> registerSetKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256998_, ModMain.prefix(name));
    }
}
