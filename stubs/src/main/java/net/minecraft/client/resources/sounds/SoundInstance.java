// Stand-in for Minecraft's SoundInstance: a sound to play; plain.
package net.minecraft.client.resources.sounds;

/**
 * No methods here, unlike Minecraft's.
 */
public interface SoundInstance {}
