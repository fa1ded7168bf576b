// Stand-in for Minecraft's Structure (placeholder until filled in).
package net.minecraft.world.level.levelgen.structure;

public class Structure {}
