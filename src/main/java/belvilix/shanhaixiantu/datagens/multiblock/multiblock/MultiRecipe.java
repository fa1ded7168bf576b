/*
 * Describes a multiblock recipe, typed by a position-to-block loading cache, that tests a match
 * from a block entity or from a level and controller position, and names its recipe type.
 */
package belvilix.shanhaixiantu.datagens.multiblock.multiblock;

import com.google.common.cache.LoadingCache;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.pattern.BlockInWorld;

public interface MultiRecipe<C extends LoadingCache<BlockPos,BlockInWorld>> {
    boolean matches(BlockEntity be);

    boolean matches(Level world, BlockPos controller);

    MultiBlockRecipeType<?> getType();
}
