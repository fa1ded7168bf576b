// Stand-in for Minecraft's Block (placeholder until filled in).
package net.minecraft.world.level.block;

public class Block {}
