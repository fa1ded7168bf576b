// Stand-in for Minecraft's Attribute (placeholder until filled in).
package net.minecraft.world.entity.ai.attributes;

public class Attribute {}
