// Stand-in for Minecraft's MobEffect (placeholder until filled in).
package net.minecraft.world.effect;

public class MobEffect {}
