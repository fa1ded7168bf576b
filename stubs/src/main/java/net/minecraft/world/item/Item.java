// Stand-in for Minecraft's Item (placeholder until filled in).
package net.minecraft.world.item;

public class Item {}
