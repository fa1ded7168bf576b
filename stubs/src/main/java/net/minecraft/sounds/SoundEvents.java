// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod plays, each named by its SRG field (sounds are not played).
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11675_ = sound("f_11675_");
    public static final SoundEvent f_11684_ = sound("f_11684_");
    public static final SoundEvent f_11699_ = sound("f_11699_");
    public static final SoundEvent f_11700_ = sound("f_11700_");
    public static final SoundEvent f_11702_ = sound("f_11702_");
    public static final SoundEvent f_11857_ = sound("f_11857_");
    public static final SoundEvent f_11886_ = sound("f_11886_");
    public static final SoundEvent f_11892_ = sound("f_11892_");
    public static final SoundEvent f_11923_ = sound("f_11923_");
    public static final SoundEvent f_12089_ = sound("f_12089_");
    public static final SoundEvent f_12090_ = sound("f_12090_");
    public static final SoundEvent f_12275_ = sound("f_12275_");
    public static final SoundEvent f_12317_ = sound("f_12317_");
    public static final SoundEvent f_184214_ = sound("f_184214_");
    public static final SoundEvent f_184215_ = sound("f_184215_");
    public static final SoundEvent f_184216_ = sound("f_184216_");

    /**
     * Each id here is the field name under minecraft, not the sound name Minecraft registers, so
     * it matches no real sound id.
     */
    private static SoundEvent sound(String name) {
        return SoundEvent.m_262824_(new ResourceLocation("minecraft", name));
    }
}
