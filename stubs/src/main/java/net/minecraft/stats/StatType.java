// Stand-in for Minecraft's StatType (placeholder until filled in).
package net.minecraft.stats;

public class StatType<T> {}
