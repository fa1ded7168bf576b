// Stand-in for Minecraft's BlockEntityType (placeholder until filled in).
package net.minecraft.world.level.block.entity;

public class BlockEntityType<T> {}
