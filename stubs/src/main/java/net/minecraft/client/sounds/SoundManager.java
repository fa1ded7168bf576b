// Stand-in for Minecraft's SoundManager: plays sounds; plain, it plays nothing.
package net.minecraft.client.sounds;

import net.minecraft.client.resources.sounds.SoundInstance;

public class SoundManager {
    public void m_120367_(SoundInstance sound) {}

    /**
     * Always false, since nothing plays.
     */
    public boolean m_120403_(SoundInstance sound) { return false; }
}
