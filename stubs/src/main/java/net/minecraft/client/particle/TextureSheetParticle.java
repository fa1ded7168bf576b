// Stand-in for Minecraft's TextureSheetParticle: a particle drawn as one textured quad of a size; the sprite is plain.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class TextureSheetParticle extends Particle {
    /**
     * Fixed here; Minecraft randomises the starting quad size.
     */
    protected float f_107663_ = 0.1F;

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        super(level, x, y, z, xd, yd, zd);
    }

    public void m_108335_(SpriteSet sprites) {}
}
