/*
 * Registers two block entity types under the "shanhaixiantu" namespace, each built from an entity
 * constructor and the five block variants from BlockRegistries that it may attach to. The
 * suppliers run only when the deferred register fires, so those block entries must already be
 * registered by then.
 */
package belvilix.shanhaixiantu.blocks;

import belvilix.shanhaixiantu.blocks.liandanlu.LiandanluBlockEntity;
import belvilix.shanhaixiantu.blocks.lianqiding.LianqidingBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockEntitiesRegistries {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "shanhaixiantu");

    /**
     * One type covers all five variants. Its factory is the two-argument constructor, while the
     * block creates its own entities with its level passed in.
     */
    public static final RegistryObject<BlockEntityType<LiandanluBlockEntity>> liandanlublockentity = BLOCK_ENTITIES.register("liandanlublockentity",
            () -> BlockEntityType.Builder.m_155273_(LiandanluBlockEntity::new, BlockRegistries.liandanlu1.get(), BlockRegistries.liandanlu2.get(),
                    BlockRegistries.liandanlu3.get(), BlockRegistries.liandanlu4.get(), BlockRegistries.liandanlu5.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<LianqidingBlockEntity>> lianqidingblockentity = BLOCK_ENTITIES.register("lianqidingblockentity",
            () -> BlockEntityType.Builder.m_155273_(LianqidingBlockEntity::new, BlockRegistries.lianqiding1.get(), BlockRegistries.lianqiding2.get(),
                    BlockRegistries.lianqiding3.get(), BlockRegistries.lianqiding4.get(), BlockRegistries.lianqiding5.get()).m_58966_(null));
}
