/*
 * Registers five structure types with a Forge deferred register, each a StructureType whose codec
 * is the matching structure class's CODEC. The structure classes return these entries from
 * m_213658_. That lets the game find the codec when those structures are read from or written to
 * data.
 */
package belvilix.shanhaixiantu.datagens.worldgen.structures;

import belvilix.shanhaixiantu.datagens.worldgen.structures.structure.DengStructure;
import belvilix.shanhaixiantu.datagens.worldgen.structures.structure.LiandanhouseStructure;
import belvilix.shanhaixiantu.datagens.worldgen.structures.structure.LianqihouseStructure;
import belvilix.shanhaixiantu.datagens.worldgen.structures.structure.ModaohouseStructure;
import belvilix.shanhaixiantu.datagens.worldgen.structures.structure.YinyangStructure;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class StructureTypesRegistries {
    public static final DeferredRegister<StructureType<?>> REGISTER = DeferredRegister.create(Registries.f_256938_, "shanhaixiantu");
    /**
     * The outer lambda is the deferred supplier that Forge calls at registration. The inner lambda
     * is the StructureType itself: its single method returns the class's CODEC, read each time it
     * is asked.
     */
    public static final RegistryObject<StructureType<YinyangStructure>> yinyang = registerType("yinyang",()->()-> YinyangStructure.CODEC);
    public static final RegistryObject<StructureType<LiandanhouseStructure>> liandanhouse = registerType("liandanhouse",()->()-> LiandanhouseStructure.CODEC);
    public static final RegistryObject<StructureType<LianqihouseStructure>> lianqihouose = registerType("lianqihouose",()->()-> LianqihouseStructure.CODEC);
    public static final RegistryObject<StructureType<ModaohouseStructure>> modaohouse = registerType("modaohouse",()->()-> ModaohouseStructure.CODEC);
    public static final RegistryObject<StructureType<DengStructure>> deng = registerType("deng",()->()-> DengStructure.CODEC);

    /**
     * P ties the supplied type to a Structure subclass, so the returned RegistryObject keeps the
     * concrete structure type for callers.
     */
    private static <P extends Structure> RegistryObject<StructureType<P>> registerType(String name, Supplier<StructureType<P>> factory) {
        return REGISTER.register(name,factory);
    }
}
