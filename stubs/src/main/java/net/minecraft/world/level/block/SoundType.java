// Stand-in for Minecraft's SoundType: the volume and pitch of a block's sounds (plain: no sound is played).
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_56736_ = new SoundType(1.0F, 1.0F);
    public static final SoundType f_56739_ = new SoundType(1.0F, 1.0F);
    public static final SoundType f_56740_ = new SoundType(1.0F, 1.0F);
    public static final SoundType f_56742_ = new SoundType(1.0F, 1.0F);
    public static final SoundType f_56745_ = new SoundType(1.0F, 1.0F);
    private final float volume;
    private final float pitch;

    public SoundType(float volume, float pitch) {
        this.volume = volume;
        this.pitch = pitch;
    }

}
