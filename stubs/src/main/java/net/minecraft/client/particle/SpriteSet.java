// Stand-in for Minecraft's SpriteSet: a particle's sprites; plain.
package net.minecraft.client.particle;

public interface SpriteSet {}
