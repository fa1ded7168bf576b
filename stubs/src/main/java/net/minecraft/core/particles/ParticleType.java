// Stand-in for Minecraft's ParticleType (placeholder until filled in).
package net.minecraft.core.particles;

public class ParticleType<T> {}
