// Stand-in for Minecraft's SoundEvent (placeholder until filled in).
package net.minecraft.sounds;

public class SoundEvent {}
