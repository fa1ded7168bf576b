// Stand-in for Minecraft's BlockState: a block with its property values; forwards to the block's behaviour.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.VoxelShape;

import java.util.List;
import java.util.Map;

public class BlockState extends StateHolder<Block, BlockState> {
    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        super(block, values);
    }

    public Block m_60734_() { return f_61112_; }

    public boolean m_60713_(Block block) { return f_61112_ == block; }

    public boolean m_204336_(TagKey<Block> tag) { return BuiltInRegistries.BLOCK.m_263177_(f_61112_).m_203656_(tag); }

    /**
     * Only this one block counts as air here, where Minecraft reads an air flag that other
     * air-like blocks also set.
     */
    public boolean m_60795_() { return f_61112_ == Blocks.f_50016_; }

    public boolean m_60834_() { return f_61112_.f_60439_.requiresCorrectToolForDrops; }

    public boolean m_155947_() { return f_61112_ instanceof EntityBlock; }

    public boolean m_60823_() { return f_61112_.m_6724_(this); }

    public void m_222963_(ServerLevel level, BlockPos pos, RandomSource random) { f_61112_.m_213898_(this, level, pos, random); }

    public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
        return f_61112_.m_6227_(this, level, hit.m_82425_(), player, hand, hit);
    }

    public void m_60696_(Level level, BlockPos pos, BlockState old, boolean moving) { f_61112_.m_6807_(this, level, pos, old, moving); }

    public void m_60753_(Level level, BlockPos pos, BlockState next, boolean moving) { f_61112_.m_6810_(this, level, pos, next, moving); }

    public boolean m_60710_(LevelReader level, BlockPos pos) { return f_61112_.m_7898_(this, level, pos); }

    public List<ItemStack> m_287290_(LootParams.Builder params) { return f_61112_.m_7381_(this, params); }

    /**
     * Uses the m_5940_ hook with a null context, where Minecraft asks the outline shape, so a
     * block without collision has an empty shape here by default.
     */
    public VoxelShape m_60808_(BlockGetter level, BlockPos pos) { return f_61112_.m_5940_(this, level, pos, null); }
}
