/*
 * Registers five structure piece types under the mod's namespace through a Forge deferred
 * register, so saved structure pieces can be read back by their registered name. Each field is
 * filled when the class initialises: a piece class constructor reference goes to one of two
 * registerType overloads, which wrap it in a supplier and queue it on REGISTER.
 */
package belvilix.shanhaixiantu.datagens.worldgen.structures;

import belvilix.shanhaixiantu.datagens.worldgen.structures.structurepiece.DengStructurePiece;
import belvilix.shanhaixiantu.datagens.worldgen.structures.structurepiece.LiandanhouseStructurePiece;
import belvilix.shanhaixiantu.datagens.worldgen.structures.structurepiece.LianqihouseStructurePiece;
import belvilix.shanhaixiantu.datagens.worldgen.structures.structurepiece.ModaohouseStructurePiece;
import belvilix.shanhaixiantu.datagens.worldgen.structures.structurepiece.YinyangStructurePiece;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class StructurePieceTypeRegistries {
    /**
     * Entries reach the game registry only once REGISTER is attached to the mod event bus, and
     * calling get() on any field before that fails. The registry key's type is fixed to
     * StructurePieceType by the DeferredRegister's type parameter.
     */
    public static final DeferredRegister<StructurePieceType> REGISTER = DeferredRegister.create(Registries.f_256786_,"shanhaixiantu");
    public static final RegistryObject<StructurePieceType> yinyang = registerType("yinyang", YinyangStructurePiece::new);
    public static final RegistryObject<StructurePieceType> liandanhouse = registerType("liandanhouse", LiandanhouseStructurePiece::new);
    public static final RegistryObject<StructurePieceType> lianqihouse = registerType("lianqihouse", LianqihouseStructurePiece::new);
    public static final RegistryObject<StructurePieceType> modaohouse = registerType("modaohouse", ModaohouseStructurePiece::new);
    public static final RegistryObject<StructurePieceType> deng = registerType("deng", DengStructurePiece::new);
    /**
     * The overload the compiler picks for a constructor reference depends on the shape of that
     * piece class's constructor. Either way, the supplier hands back the same captured instance on
     * every call.
     */
    private static RegistryObject<StructurePieceType> registerType(String name, StructurePieceType pieceType) {
        return REGISTER.register(name,()-> pieceType);
    }
    /**
     * This overload takes the template-loading shape. StructureTemplateType is itself a
     * StructurePieceType, so the result is registered the same way as in the other overload.
     */
    private static RegistryObject<StructurePieceType> registerType(String name, StructurePieceType.StructureTemplateType templateType) {
        return REGISTER.register(name,()-> templateType);
    }
}
