// Stand-in for Minecraft's CreativeModeTab (placeholder until filled in).
package net.minecraft.world.item;

public class CreativeModeTab {}
