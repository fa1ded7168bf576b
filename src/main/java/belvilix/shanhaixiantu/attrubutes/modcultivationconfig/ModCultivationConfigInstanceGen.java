/*
 * Data-generation source for the cultivation config registry: it defines the registry key and a
 * single entry, modsimple, whose map gives vanilla entity types one realm stage each. The stages
 * run from phase 1 early to phase 5 late. Phase 1 assigns five types per stage, phase 2 three, and
 * phases 3 to 5 one each. bootstrap fills the map and registers it under modsimple. registerKey
 * builds entry keys inside ResourceKey_Registry.
 */
package belvilix.shanhaixiantu.attrubutes.modcultivationconfig;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstance;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstanceGen;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;

public class ModCultivationConfigInstanceGen {
    /**
     * Both the registry name and entry names pass through ModMain.prefix, so they share the mod's
     * namespace.
     */
    public static final ResourceKey<Registry<ModCultivationConfigInstance>> ResourceKey_Registry = ResourceKey.m_135788_(ModMain.prefix("modcultivationconfiginstance"));
    /**
     * Must be declared after ResourceKey_Registry, because static fields initialise in order and
     * registerKey reads that field.
     */
    public static final ResourceKey<ModCultivationConfigInstance> modsimple = registerKey("modsimple");

    /**
     * Called with the generation context for this registry; the only entry it produces is
     * modsimple.
     */
    public static void bootstrap(BootstapContext<ModCultivationConfigInstance> context) {
        // A HashMap keeps one value per key, so putting the same entity type twice would silently
        // keep only the later realm.
        Map<EntityType<?>, List<ResourceKey<RealmAttributeInstance>>> entityTypeListMap = new HashMap<>();
        // Each value is a one-element List.of, which cannot be changed later. To give a type
        // several realms, list them all here, and addAttribute will apply them in that order.
        entityTypeListMap.put(EntityType.f_20524_, List.of(RealmAttributeInstanceGen.phase_1_early));
        entityTypeListMap.put(EntityType.f_20479_, List.of(RealmAttributeInstanceGen.phase_1_early));
        entityTypeListMap.put(EntityType.f_20526_, List.of(RealmAttributeInstanceGen.phase_1_early));
        entityTypeListMap.put(EntityType.f_20554_, List.of(RealmAttributeInstanceGen.phase_1_early));
        entityTypeListMap.put(EntityType.f_20499_, List.of(RealmAttributeInstanceGen.phase_1_early));
        //初期一层
        entityTypeListMap.put(EntityType.f_20562_, List.of(RealmAttributeInstanceGen.phase_1_middle));
        entityTypeListMap.put(EntityType.f_20530_, List.of(RealmAttributeInstanceGen.phase_1_middle));
        entityTypeListMap.put(EntityType.f_20458_, List.of(RealmAttributeInstanceGen.phase_1_middle));
        entityTypeListMap.put(EntityType.f_20513_, List.of(RealmAttributeInstanceGen.phase_1_middle));
        entityTypeListMap.put(EntityType.f_20501_, List.of(RealmAttributeInstanceGen.phase_1_middle));
        //中期一层
        entityTypeListMap.put(EntityType.f_20456_, List.of(RealmAttributeInstanceGen.phase_1_late));
        entityTypeListMap.put(EntityType.f_20468_, List.of(RealmAttributeInstanceGen.phase_1_late));
        entityTypeListMap.put(EntityType.f_20551_, List.of(RealmAttributeInstanceGen.phase_1_late));
        entityTypeListMap.put(EntityType.f_20566_, List.of(RealmAttributeInstanceGen.phase_1_late));
        entityTypeListMap.put(EntityType.f_20481_, List.of(RealmAttributeInstanceGen.phase_1_late));
        //后期一层
        entityTypeListMap.put(EntityType.f_20491_, List.of(RealmAttributeInstanceGen.phase_2_early));
        entityTypeListMap.put(EntityType.f_20511_, List.of(RealmAttributeInstanceGen.phase_2_early));
        entityTypeListMap.put(EntityType.f_20509_, List.of(RealmAttributeInstanceGen.phase_2_early));
        //初期二层
        entityTypeListMap.put(EntityType.f_20500_, List.of(RealmAttributeInstanceGen.phase_2_middle));
        entityTypeListMap.put(EntityType.f_20531_, List.of(RealmAttributeInstanceGen.phase_2_middle));
        entityTypeListMap.put(EntityType.f_20455_, List.of(RealmAttributeInstanceGen.phase_2_middle));
        //中期二层
        entityTypeListMap.put(EntityType.f_20567_, List.of(RealmAttributeInstanceGen.phase_2_late));
        entityTypeListMap.put(EntityType.f_20521_, List.of(RealmAttributeInstanceGen.phase_2_late));
        entityTypeListMap.put(EntityType.f_20493_, List.of(RealmAttributeInstanceGen.phase_2_late));
        //后期二层
        entityTypeListMap.put(EntityType.f_20512_, List.of(RealmAttributeInstanceGen.phase_3_early));
        //初期三层
        entityTypeListMap.put(EntityType.f_20497_, List.of(RealmAttributeInstanceGen.phase_3_middle));
        //中期三层
        entityTypeListMap.put(EntityType.f_20568_, List.of(RealmAttributeInstanceGen.phase_3_late));
        //后期三层
        entityTypeListMap.put(EntityType.f_20453_, List.of(RealmAttributeInstanceGen.phase_4_early));
        //初期四层
        entityTypeListMap.put(EntityType.f_20518_, List.of(RealmAttributeInstanceGen.phase_4_middle));
        //中期四层
        entityTypeListMap.put(EntityType.f_20563_, List.of(RealmAttributeInstanceGen.phase_4_late));
        //后期四层
        entityTypeListMap.put(EntityType.f_20496_, List.of(RealmAttributeInstanceGen.phase_5_early));
        //初期五层
        entityTypeListMap.put(EntityType.f_217015_, List.of(RealmAttributeInstanceGen.phase_5_middle));
        //中期五层
        entityTypeListMap.put(EntityType.f_20565_, List.of(RealmAttributeInstanceGen.phase_5_late));
        //后期五层

        context.m_255272_(modsimple, new ModCultivationConfigInstance(entityTypeListMap));
    }

    /**
     * Every entry key made here belongs to ResourceKey_Registry, so it can only be resolved within
     * this registry.
     */
    public static ResourceKey<ModCultivationConfigInstance> registerKey(String name) {
        return ResourceKey.m_135785_(ResourceKey_Registry, ModMain.prefix(name));
    }
}
