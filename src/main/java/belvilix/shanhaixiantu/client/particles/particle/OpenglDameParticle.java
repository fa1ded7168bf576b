/*
 * Draws a large, camera-facing, glowing quad with a custom shader instead of the sprite sheet. The
 * constructor sets colour, scales the inherited motion fields and picks a randomised lifetime.
 * Each frame, the render method sets the shader and its time, builds the quad around the
 * interpolated position, and takes its alpha from getGlowBrightness, which rises and then falls
 * over the lifetime. The tick method calls m_107274_ when sky checking is on and no sky light
 * reaches the particle. Three provider records pick different motion, base lifetime and sky
 * checking, and ClientModEvents registers StationaryProvider.
 */
package belvilix.shanhaixiantu.client.particles.particle;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.VertexConsumer;

import belvilix.shanhaixiantu.client.shaders.ShadersInt;
import belvilix.shanhaixiantu.client.shaders.WorldMapShader;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.phys.Vec3;

import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.lwjgl.glfw.GLFW;

public class OpenglDameParticle extends TextureSheetParticle {

    /**
     * Half of the randomised total from the constructor, rounded down (41 gives 20).
     * getGlowBrightness uses it as the length of each fade.
     */
    private final int halfLife;
    /**
     * Only WanderingProvider sets this to true, which makes every tick sample the sky light.
     */
    private final boolean checkSkylight;

    public OpenglDameParticle(ClientLevel level,
                                  double pX,
                                  double pY,
                                  double pZ,
                                  float pMTX,
                                  float pMTY,
                                  float pMTZ,
                                  int minlife,
                                  boolean checkSkylight) {
        // Zero speed is passed up. The three fields below are then multiplied by pMTX, pMTY and
        // pMTZ, so a factor of 0, as StationaryProvider passes, forces each of them to 0.
        super(level, pX, pY, pZ, 0, 0, 0);
        this.f_107215_ *= pMTX;
        this.f_107216_ *= pMTY;
        this.f_107217_ *= pMTZ;
        // The first two colour components are spread randomly by up to 0.25, one up from 0.5 and
        // one down from 0.85, and the third is fixed at 0. The fourth is rewritten every frame
        // from the fade curve.
        this.f_107227_ = 0.5F + this.f_107223_.m_188501_() * 0.25F;
        this.f_107228_ = 0.85F - this.f_107223_.m_188501_() * 0.25F;
        this.f_107229_ = 0;
        this.f_107663_ = 0.20F + this.f_107223_.m_188501_() * 0.10F;
        // minlife plus a random bonus bounded by 21. For example, 30 + 10 = 40, which gives a
        // halfLife of 20.
        this.f_107225_ = minlife + this.f_107223_.m_188503_(20 + 1);
        this.halfLife = f_107225_ / 2;
        this.f_107219_ = true;
        this.checkSkylight = checkSkylight;
    }

    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    public void m_5744_(VertexConsumer buffer, Camera renderInfo, float partialTicks) {
        this.f_107230_ = getGlowBrightness();
        RenderSystem.setShader(ShadersInt::getRenderTypeFireballshader);
        // Only a WorldMapShader receives the time, taken from the GLFW clock in seconds, so its
        // animation does not follow game ticks.
        if (RenderSystem.getShader() instanceof WorldMapShader worldMap) {
            worldMap.setTime((float) GLFW.glfwGetTime());
        }
        // Each axis is interpolated by partialTicks between the previous and current coordinates,
        // then the camera position is subtracted to get camera-relative vertices.
        Vec3 camera = renderInfo.m_90583_();
        float xLerped = (float) (Mth.m_14139_(partialTicks, this.f_107209_, this.f_107212_) - camera.m_7096_());
        float yLerped = (float) (Mth.m_14139_(partialTicks, this.f_107210_, this.f_107213_) - camera.m_7098_());
        float zLerped = (float) (Mth.m_14139_(partialTicks, this.f_107211_, this.f_107214_) - camera.m_7094_());

        Quaternionf quaternion;
        // With no roll, the camera's quaternion is used directly. Otherwise it is copied first,
        // because rotateZ changes the quaternion in place.
        if (this.f_107231_ == 0.0F) {
            quaternion = renderInfo.m_253121_();
        } else {
            quaternion = new Quaternionf(renderInfo.m_253121_());
            quaternion.rotateZ(Mth.m_14179_(partialTicks, this.f_107204_, this.f_107231_));
        }

        Vector3f vector3f1 = new Vector3f(-1.0F, -1.0F, 0.0F);
        Vector3f vector3f2 = new Vector3f(-1.0F, 1.0F, 0.0F);
        Vector3f vector3f3 = new Vector3f(1.0F, 1.0F, 0.0F);
        Vector3f vector3f4 = new Vector3f(1.0F, -1.0F, 0.0F);
        Vector3f[] corners = {vector3f1, vector3f2, vector3f3, vector3f4};
        float quadSize = 10.0F;

        // Each corner is rotated, then scaled, then translated. Translating before scaling would
        // push the quad away from the particle.
        for (int i = 0; i < 4; ++i) {
            Vector3f vector3f = corners[i];
            vector3f.rotate(quaternion);
            vector3f.mul(quadSize);
            vector3f.add(xLerped, yLerped, zLerped);
        }

        // The full 0..1 texture range is used, not a sprite's sub-rectangle.
        float u0 = 0;
        float u1 = 1;
        float v0 = 0;
        float v1 = 1;

        int light = this.m_6355_(partialTicks);
        buffer.m_5483_(vector3f1.x(), vector3f1.y(), vector3f1.z())
                .m_7421_(u1, v1)
                .m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, this.f_107230_)
                .m_85969_(light).m_5752_();
        buffer.m_5483_(vector3f2.x(), vector3f2.y(), vector3f2.z())
                .m_7421_(u1, v0)
                .m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, this.f_107230_)
                .m_85969_(light)
                .m_5752_();
        buffer.m_5483_(vector3f3.x(), vector3f3.y(), vector3f3.z())
                .m_7421_(u0, v0)
                .m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, this.f_107230_)
                .m_85969_(light)
                .m_5752_();
        buffer.m_5483_(vector3f4.x(), vector3f4.y(), vector3f4.z())
                .m_7421_(u0, v1)
                .m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, this.f_107230_)
                .m_85969_(light)
                .m_5752_();


    }

    @Override
    public void m_5989_() {
        // If the sky light at the current coordinates is below 1, m_107274_ is called, and the
        // parent tick still runs afterwards.
        if (checkSkylight && f_107208_.m_45517_(LightLayer.SKY, BlockPos.m_274561_(f_107212_, f_107213_, f_107214_)) < 1) {
            this.m_107274_();
        }
        super.m_5989_();
    }

    // Fades in over the first half of the lifetime and out over the second half.
    public float getGlowBrightness() {
        // Example with a lifetime of 40 and halfLife 20: age 0 gives ticksLeft 40, so 1 - 20/20 =
        // 0. Age 10 gives 0.5, age 20 gives 1, and age 30 gives 10/20 = 0.5, falling to 0 at the
        // end.
        int ticksLeft = this.f_107225_ - this.f_107224_;
        if (ticksLeft <= this.halfLife)
            return (float) ticksLeft / this.halfLife;
        else
            return Math.max(1.0F - (((float) ticksLeft - this.halfLife) / this.halfLife), 0.0F);
    }

    // Full block and sky light.
    @Override
    public int m_6355_(float partialTick){
        // Packs 15 into bits 4-7 and 20-23: 15728640 | 240 = 15728880.
        return 15 << 20 | 15 << 4;
    }

    /**
     * Factors of 0.1 shrink the inherited values. Random horizontal offsets of either sign and a
     * non-positive vertical offset are then added. For random factors of 0.5 each, one horizontal
     * term is 0.5 × 3.9 × 0.5 × 0.1 ≈ 0.0975.
     */
    public record WanderingProvider(SpriteSet sprite) implements ParticleProvider<SimpleParticleType> {
        @Override
        public Particle m_6966_(SimpleParticleType particleType, ClientLevel level,
                                       double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            OpenglDameParticle particle = new OpenglDameParticle(level, x, y, z, 0.1F, 0.1F, 0.1F, 30, true);
            RandomSource rand = level.m_213780_();
            particle.f_107215_ += rand.m_188501_() * (rand.m_188499_() ? -3.9 : 3.9) * rand.m_188501_() * 0.1;
            particle.f_107216_ += rand.m_188501_() * (-0.25) * rand.m_188501_() * 0.1;
            particle.f_107217_ += rand.m_188501_() * (rand.m_188499_() ? -3.9 : 3.9) * rand.m_188501_() * 0.1;
            particle.m_108335_(this.sprite());
            return particle;
        }
    }

    /**
     * Keeps the particle fixed with a base lifetime of 2000 and no sky check, and it does not call
     * m_108335_ as the other two providers do.
     */
    public record StationaryProvider(SpriteSet sprite) implements ParticleProvider<SimpleParticleType> {
        @Override
        public Particle m_6966_(SimpleParticleType particleType, ClientLevel level,
                                       double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new OpenglDameParticle(level, x, y, z, 0.0F, 0.0F, 0.0F, 2000, false);
        }
    }
    /**
     * Same motion and base lifetime of 30 as WanderingProvider, but with sky checking off, so the
     * tick method never makes the sky-light call.
     */
    public record ParticleSpawnerProvider(SpriteSet sprite) implements ParticleProvider<SimpleParticleType> {
        @Override
        public Particle m_6966_(SimpleParticleType particleType, ClientLevel level,
                                       double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            OpenglDameParticle particle = new OpenglDameParticle(level, x, y, z, 0.1F, 0.1F, 0.1F, 30, false);
            RandomSource rand = level.m_213780_();
            particle.f_107215_ += rand.m_188501_() * (rand.m_188499_() ? -3.9 : 3.9) * rand.m_188501_() * 0.1;
            particle.f_107216_ += rand.m_188501_() * (-0.25) * rand.m_188501_() * 0.1;
            particle.f_107217_ += rand.m_188501_() * (rand.m_188499_() ? -3.9 : 3.9) * rand.m_188501_() * 0.1;
            particle.m_108335_(this.sprite());
            return particle;
        }
    }

}
