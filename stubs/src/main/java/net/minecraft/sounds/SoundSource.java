// Stand-in for Minecraft's SoundSource: the volume categories the mod names.
package net.minecraft.sounds;

public enum SoundSource {
    MASTER,
    WEATHER,
    BLOCKS,
    NEUTRAL,
    PLAYERS
}
