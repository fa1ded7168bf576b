// Stand-in for Minecraft's ElytraOnPlayerSoundInstance: the gliding wind sound for a player; plain.
package net.minecraft.client.resources.sounds;

import net.minecraft.client.player.LocalPlayer;

public class ElytraOnPlayerSoundInstance implements SoundInstance {
    /**
     * The player is ignored here.
     */
    public ElytraOnPlayerSoundInstance(LocalPlayer player) {}
}
