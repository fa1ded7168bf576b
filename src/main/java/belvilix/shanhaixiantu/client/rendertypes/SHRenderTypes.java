/*
 * Builds the custom RenderTypes that draw the mod's glow, fire, slash, bell and lightning effects
 * with their own shaders. It extends RenderType so it can reach the protected shard classes, state
 * constants and the static factory m_173215_. Each effect pairs one ShaderStateShard field with
 * one or two getters. The plain getter draws into whatever target is currently bound. The
 * "_OutputState" getter attaches an OutputStateShard, which sends the draw into a post-effect
 * render target from PostEffectRegistry and rebinds the main target afterwards.
 */
package belvilix.shanhaixiantu.client.rendertypes;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

import belvilix.shanhaixiantu.client.shaders.PostEffectRegistry;
import belvilix.shanhaixiantu.client.shaders.ShadersInt;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

@ParametersAreNonnullByDefault
public class SHRenderTypes extends RenderType {

    /**
     * The shader is given as a method reference, so ShadersInt is asked for the shader instance
     * only when this state is applied, not when the class is initialised.
     */
    protected static final ShaderStateShard RENDERTYPE_BLUE_IRRADIATED_SHADER =  new ShaderStateShard(ShadersInt::getRenderTypeBlueIrradiatedShader);
    // 渲染到后处理目标，先复制主目标的深度
    protected static final OutputStateShard IRRADIATED_OUTPUT = new OutputStateShard(
            "irradiated_target", () -> {
        // Setup half of the output shard: it runs before the draw. If the registry has no target
        // for this effect, nothing is rebound and the geometry lands in whatever target was
        // already bound.
        RenderTarget renderTarget = PostEffectRegistry.getRenderTargetFor(PostEffectRegistry.IRRADIATED_SHADER);
        if (renderTarget != null) {
            // Without the depth copy, the post target would have no scene depth, and the effect
            // would not be hidden behind terrain.
            renderTarget.m_83945_(Minecraft.m_91087_().m_91385_());
            // Binds the post target for writing; the false argument is passed straight to
            // m_83947_. The clear runnable on the next line binds the main target again the same
            // way, so later render types draw to the main target.
            renderTarget.m_83947_(false);
        }

    }, () -> Minecraft.m_91087_().m_91385_().m_83947_(false));

    /**
     * Textured glow type: locationIn becomes a TextureStateShard, so each distinct texture gets
     * its own RenderType. It always carries IRRADIATED_OUTPUT, and it is the only type here that
     * uses format f_85818_ instead of f_85817_. Nothing caches the result; each call invokes
     * m_173215_ again.
     */
    public static RenderType getBlueRadiationGlow(ResourceLocation locationIn) {
        // The arguments after the name follow this class's constructor order: vertex format,
        // primitive mode, a buffer size of 256, false for crumbling and true for sorting on
        // upload.
        return m_173215_("blue_radiation_glow", DefaultVertexFormat.f_85818_,
                VertexFormat.Mode.QUADS, 256, false, true,
                RenderType.CompositeState.m_110628_()
                        .m_173292_(RENDERTYPE_BLUE_IRRADIATED_SHADER)
                        .m_110661_(f_110110_)
                        .m_173290_(new  TextureStateShard(locationIn, false, false))
                        .m_110685_(RenderType.f_110139_)
                        .m_110663_(f_110113_)
                        .m_110675_(IRRADIATED_OUTPUT)
                        .m_110691_(false)
        );
    }

    /**
     * Shared by both fireball getters, so they always run the same shader and differ only in where
     * the output goes.
     */
    protected static final ShaderStateShard SHADER_STATE_SHARD_fire =  new ShaderStateShard(ShadersInt::getRenderTypeFireballshader);
    /**
     * Quads here are drawn as a triangle strip, so callers must emit vertices in strip order
     * rather than as separate quads.
     */
    public static RenderType getFireballShaderType() {
        return m_173215_("fireball", DefaultVertexFormat.f_85817_,
                VertexFormat.Mode.TRIANGLE_STRIP, 256, false, true,
                RenderType.CompositeState.m_110628_()
                        .m_173292_(SHADER_STATE_SHARD_fire)
                        .m_110661_(f_110110_)
                        .m_110685_(RenderType.f_110139_)
                        .m_110663_(f_110113_)
                        .m_110691_(false)
                );
    }

    //带后处理
    protected static final OutputStateShard phosphor_OUTPUT = new OutputStateShard(
            "phosphor_OUTPUT", () -> {
        // Same depth-copy-then-bind sequence as IRRADIATED_OUTPUT, but aimed at the target
        // registered under PostEffectRegistry.phosphor. This makes the fireball's phosphor pass
        // feed a separate post effect.
        RenderTarget renderTarget = PostEffectRegistry.getRenderTargetFor(PostEffectRegistry.phosphor);
        if (renderTarget != null) {
            renderTarget.m_83945_(Minecraft.m_91087_().m_91385_());
            renderTarget.m_83947_(false);
        }
    }, () -> Minecraft.m_91087_().m_91385_().m_83947_(false));
    /**
     * Same state as getFireballShaderType except for the phosphor output, so the fireball can be
     * drawn to the screen and to the phosphor target with one shader.
     */
    public static RenderType getFireball_phosphor_ShaderType() {
        return m_173215_("getfireball_phosphor_shadertype", DefaultVertexFormat.f_85817_,
                VertexFormat.Mode.TRIANGLE_STRIP, 256, false, true,
                RenderType.CompositeState.m_110628_()
                        .m_173292_(SHADER_STATE_SHARD_fire)
                        .m_110661_(f_110110_)
                        .m_110685_(RenderType.f_110139_)
                        .m_110663_(f_110113_)
                        .m_110675_(phosphor_OUTPUT)
                        .m_110691_(false)
        );
    }






    /**
     * Ring light shader, used by a direct variant and an irradiated-output variant.
     */
    protected static final ShaderStateShard SHADER_STATE_ringshaped_light =  new ShaderStateShard(ShadersInt::getRenderTyperingshaped_light_shader);
    /**
     * Uses TRIANGLE_FAN mode, so the first vertex a caller emits is the shared centre of the ring
     * geometry.
     */
    public static RenderType getRenderTyperingshaped_light_shader() {
        return m_173215_("ringshaped_light", DefaultVertexFormat.f_85817_,
                VertexFormat.Mode.TRIANGLE_FAN, 256, false, true,
                RenderType.CompositeState.m_110628_()
                        .m_173292_(SHADER_STATE_ringshaped_light)
                        .m_110661_(f_110110_)
                        .m_110685_(RenderType.f_110139_)
                        .m_110663_(f_110113_)
                        .m_110691_(false)
        );
    }
    /**
     * Identical to the direct ring type apart from IRRADIATED_OUTPUT, so the ring also shows up in
     * the irradiated post pass.
     */
    public static RenderType getRenderTyperingshaped_light_shader_OutputState() {
        return m_173215_("ringshaped_light_outputstate", DefaultVertexFormat.f_85817_,
                VertexFormat.Mode.TRIANGLE_FAN, 256, false, true,
                RenderType.CompositeState.m_110628_()
                        .m_173292_(SHADER_STATE_ringshaped_light)
                        .m_110661_(f_110110_)
                        .m_110685_(RenderType.f_110139_)
                        .m_110663_(f_110113_)
                        .m_110675_(IRRADIATED_OUTPUT)
                        .m_110691_(false)
        );
    }
    /**
     * Fire shader shared by the two getters below.
     */
    protected static final ShaderStateShard SHADER_STATE_fire =  new ShaderStateShard(ShadersInt::getRenderTypeFireshader);
    /**
     * Strip-mode fire type that draws straight into the current target.
     */
    public static RenderType getFireShaderType() {
        return m_173215_("fire", DefaultVertexFormat.f_85817_,
                VertexFormat.Mode.TRIANGLE_STRIP, 256, false, true,
                RenderType.CompositeState.m_110628_()
                        .m_173292_(SHADER_STATE_fire)
                        .m_110661_(f_110110_)
                        .m_110685_(RenderType.f_110139_)
                        .m_110663_(f_110113_)
                        .m_110691_(false)
        );
    }
    /**
     * Fire drawn into the irradiated post target. Its setup copies depth from the main target
     * before the draw.
     */
    public static RenderType getFireShaderType_OutputState() {
        return m_173215_("fire_outputstate", DefaultVertexFormat.f_85817_,
                VertexFormat.Mode.TRIANGLE_STRIP, 256, false, true,
                RenderType.CompositeState.m_110628_()
                        .m_173292_(SHADER_STATE_fire)
                        .m_110661_(f_110110_)
                        .m_110685_(RenderType.f_110139_)
                        .m_110663_(f_110113_)
                        .m_110675_(IRRADIATED_OUTPUT)
                        .m_110691_(false)
        );
    }

    /**
     * Shader for the armor breaker slash, drawn as a fan like the ring light.
     */
    protected static final ShaderStateShard SHADER_STATE_armor_breaker_slash =
            new ShaderStateShard(ShadersInt::getArmor_breaker_slash);
    /**
     * Builds its state exactly like the ring light types, but with the slash shader.
     */
    public static RenderType getRenderTyperingshaped_armor_breaker_slash() {
        return m_173215_("ringshaped_light", DefaultVertexFormat.f_85817_,
                VertexFormat.Mode.TRIANGLE_FAN, 256, false, true,
                RenderType.CompositeState.m_110628_()
                        .m_173292_(SHADER_STATE_armor_breaker_slash)
                        .m_110661_(f_110110_)
                        .m_110685_(RenderType.f_110139_)
                        .m_110663_(f_110113_)
                        .m_110691_(false)
        );
    }
    /**
     * Slash variant routed through IRRADIATED_OUTPUT; its clear step rebinds the main target after
     * drawing.
     */
    public static RenderType getRenderType_armor_breaker_slash_shader_OutputState() {
        return m_173215_("ringshaped_light_outputstate", DefaultVertexFormat.f_85817_,
                VertexFormat.Mode.TRIANGLE_FAN, 256, false, true,
                RenderType.CompositeState.m_110628_()
                        .m_173292_(SHADER_STATE_armor_breaker_slash)
                        .m_110661_(f_110110_)
                        .m_110685_(RenderType.f_110139_)
                        .m_110663_(f_110113_)
                        .m_110675_(IRRADIATED_OUTPUT)
                        .m_110691_(false)
        );
    }
    //-----------------------------雷鸣斩-----------------------------
    protected static final ShaderStateShard SHADER_STATE_thunderbell =
            new ShaderStateShard(ShadersInt::getThunderbell);

    /**
     * Thunder bell drawn as a triangle strip into the current target.
     */
    public static RenderType getRenderTyper_ThunderBell() {
        return m_173215_("thunderbell", DefaultVertexFormat.f_85817_,
                VertexFormat.Mode.TRIANGLE_STRIP, 256, false, true,
                RenderType.CompositeState.m_110628_()
                        .m_173292_(SHADER_STATE_thunderbell)
                        .m_110661_(f_110110_)
                        .m_110685_(RenderType.f_110139_)
                        .m_110663_(f_110113_)
                        .m_110691_(false)
        );
    }
    /**
     * Thunder bell routed into the irradiated post target.
     */
    public static RenderType getRenderTyper_ThunderBell_OutputState() {
    return m_173215_("thunderbell_outputstate", DefaultVertexFormat.f_85817_,
            VertexFormat.Mode.TRIANGLE_STRIP, 256, false, true,
            RenderType.CompositeState.m_110628_()
                    .m_173292_(SHADER_STATE_thunderbell)
                    .m_110661_(f_110110_)
                    .m_110685_(RenderType.f_110139_)
                    .m_110663_(f_110113_)
                    .m_110675_(IRRADIATED_OUTPUT)
                    .m_110691_(false)
    );
}


    //-----------------------------星云龙吟-----------------------------
    protected static final ShaderStateShard SHADER_STATE_ArmyBreakerHalberd =
            new ShaderStateShard(ShadersInt::getArmy_breaker_charge);
    /**
     * Halberd charge effect in fan mode; apart from the shader, its state matches the other fan
     * types.
     */
    public static RenderType getArmyBreakerHalberdShaderType() {
        return m_173215_("shader_state_armybreakerhalberd", DefaultVertexFormat.f_85817_,
                VertexFormat.Mode.TRIANGLE_FAN, 256, false, true,
                RenderType.CompositeState.m_110628_()
                        .m_173292_(SHADER_STATE_ArmyBreakerHalberd)
                        .m_110661_(f_110110_)
                        .m_110685_(RenderType.f_110139_)
                        .m_110663_(f_110113_)
                        .m_110691_(false)
        );
    }
    /**
     * Output variant of the halberd charge. It adds only IRRADIATED_OUTPUT to the state of the
     * getter above.
     */
    public static RenderType getArmyBreakerHalberdShaderType_OutputState() {
        return m_173215_("shader_state_armybreakerhalberd", DefaultVertexFormat.f_85817_,
                VertexFormat.Mode.TRIANGLE_FAN, 256, false, true,
                RenderType.CompositeState.m_110628_()
                        .m_173292_(SHADER_STATE_ArmyBreakerHalberd)
                        .m_110661_(f_110110_)
                        .m_110685_(RenderType.f_110139_)
                        .m_110663_(f_110113_)
                        .m_110675_(IRRADIATED_OUTPUT)
                        .m_110691_(false)
        );
    }
    //-----------------------------炎嵐-----------------------------
    protected static final ShaderStateShard SHADER_STATE_flame_storm =
            new ShaderStateShard(ShadersInt::getFlame_storm);
    /**
     * Passes false for sorting on upload, unlike its output variant, so this buffer is uploaded in
     * the order it was written.
     */
    public static RenderType getflame_stormShaderType() {
        return m_173215_("flame_storm", DefaultVertexFormat.f_85817_,
                VertexFormat.Mode.TRIANGLE_STRIP, 256, false, false,
                RenderType.CompositeState.m_110628_()
                        .m_173292_(SHADER_STATE_flame_storm)
                        .m_110661_(f_110110_)
                        .m_110685_(RenderType.f_110139_)
                        .m_110663_(f_110113_)
                        .m_110691_(false)
        );
    }
    /**
     * Flame storm routed into the irradiated target, with sorting on upload turned on.
     */
    public static RenderType getflame_stormShaderType_OutputState() {
        return m_173215_("fire_outputstate", DefaultVertexFormat.f_85817_,
                VertexFormat.Mode.TRIANGLE_STRIP, 256, false, true,
                RenderType.CompositeState.m_110628_()
                        .m_173292_(SHADER_STATE_flame_storm)
                        .m_110661_(f_110110_)
                        .m_110685_(RenderType.f_110139_)
                        .m_110663_(f_110113_)
                        .m_110675_(IRRADIATED_OUTPUT)
                        .m_110691_(false)
        );
    }
    //-----------------------------星银噬骸-----------------------------
    protected static final ShaderStateShard SHADER_STATE_star_breaker_strike =
            new ShaderStateShard(ShadersInt::getStar_breaker_strike);
    /**
     * Like the flame storm base type, it passes false for sorting on upload, while its output
     * variant passes true.
     */
    public static RenderType getstar_breaker_strikeShaderType() {
        return m_173215_("star_breaker_strike", DefaultVertexFormat.f_85817_,
                VertexFormat.Mode.TRIANGLE_STRIP, 256, false, false,
                RenderType.CompositeState.m_110628_()
                        .m_173292_(SHADER_STATE_star_breaker_strike)
                        .m_110661_(f_110110_)
                        .m_110685_(RenderType.f_110139_)
                        .m_110663_(f_110113_)
                        .m_110691_(false)
        );
    }
    /**
     * Star breaker strike routed into the irradiated post target.
     */
    public static RenderType getstar_breaker_strikeShaderType_OutputState() {
        return m_173215_("star_breaker_strike_outputstate", DefaultVertexFormat.f_85817_,
                VertexFormat.Mode.TRIANGLE_STRIP, 256, false, true,
                RenderType.CompositeState.m_110628_()
                        .m_173292_(SHADER_STATE_star_breaker_strike)
                        .m_110661_(f_110110_)
                        .m_110685_(RenderType.f_110139_)
                        .m_110663_(f_110113_)
                        .m_110675_(IRRADIATED_OUTPUT)
                        .m_110691_(false)
        );
    }

    /**
     * Mirror reflection shader, used by the two strip-mode getters below.
     */
    protected static final ShaderStateShard SHADER_STATE_heavenly_mirror_reflect =
            new ShaderStateShard(ShadersInt::getHeavenly_mirror_reflect);

    /**
     * Direct mirror reflection type; it uses the same cull, transparency and depth constants as
     * most types in this class.
     */
    public static RenderType getRenderTyper_heavenly_mirror_reflect() {
        return m_173215_("heavenly_mirror_reflect", DefaultVertexFormat.f_85817_,
                VertexFormat.Mode.TRIANGLE_STRIP, 256, false, true,
                RenderType.CompositeState.m_110628_()
                        .m_173292_(SHADER_STATE_heavenly_mirror_reflect)
                        .m_110661_(f_110110_)
                        .m_110685_(RenderType.f_110139_)
                        .m_110663_(f_110113_)
                        .m_110691_(false)
        );
    }
    /**
     * Mirror reflection drawn into the irradiated post target.
     */
    public static RenderType getRenderTyper_heavenly_mirror_reflect_OutputState() {
        return m_173215_("heavenly_mirror_reflect_outputstate", DefaultVertexFormat.f_85817_,
                VertexFormat.Mode.TRIANGLE_STRIP, 256, false, true,
                RenderType.CompositeState.m_110628_()
                        .m_173292_(SHADER_STATE_heavenly_mirror_reflect)
                        .m_110661_(f_110110_)
                        .m_110685_(RenderType.f_110139_)
                        .m_110663_(f_110113_)
                        .m_110675_(IRRADIATED_OUTPUT)
                        .m_110691_(false)
        );
    }
    //-----------------------------诛天-----------------------------
    protected static final ShaderStateShard SHADER_STATE_world_ender_slash =
            new ShaderStateShard(ShadersInt::getWorld_ender_slash);

    /**
     * Single fan-mode type for this slash; it has no output-state variant, so it always draws into
     * the current target.
     */
    public static RenderType getRenderTypeworld_ender_slash() {
        return m_173215_("world_ender_slash", DefaultVertexFormat.f_85817_,
                VertexFormat.Mode.TRIANGLE_FAN, 256, false, true,
                RenderType.CompositeState.m_110628_()
                        .m_173292_(SHADER_STATE_world_ender_slash)
                        .m_110661_(f_110110_)
                        .m_110685_(RenderType.f_110139_)
                        .m_110663_(f_110113_)
                        .m_110691_(false)
        );
    }
    //-----------------------------九霄-----------------------------
    protected static final ShaderStateShard SHADER_STATE_Nineheavensbell =
            new ShaderStateShard(ShadersInt::getNineheavensbell);

    /**
     * Uses transparency constant f_110135_ instead of the f_110139_ used by the earlier effects,
     * so its pixels blend with the scene differently.
     */
    public static RenderType getRenderTypeNineheavensbell() {
        return m_173215_("nineheavensbell", DefaultVertexFormat.f_85817_,
                VertexFormat.Mode.TRIANGLE_FAN, 256, false, true,
                RenderType.CompositeState.m_110628_()
                        .m_173292_(SHADER_STATE_Nineheavensbell)
                        .m_110661_(f_110110_)
                        .m_110685_(RenderType.f_110135_)
                        .m_110663_(f_110113_)
                        .m_110691_(false)
        );
    }
    /**
     * Bell with the f_110135_ transparency, routed through IRRADIATED_OUTPUT.
     */
    public static RenderType getRenderTypeNineheavensbell_OutputState() {
        return m_173215_("nineheavensbell_outputstate", DefaultVertexFormat.f_85817_,
                VertexFormat.Mode.TRIANGLE_FAN, 256, false, true,
                RenderType.CompositeState.m_110628_()
                        .m_173292_(SHADER_STATE_Nineheavensbell)
                        .m_110661_(f_110110_)
                        .m_110685_(RenderType.f_110135_)
                        .m_110663_(f_110113_)
                        .m_110675_(IRRADIATED_OUTPUT)
                        .m_110691_(false)
        );
    }

    //-----------------------------天劫-----------------------------
    protected static final ShaderStateShard SHADER_STATE_Heavenly_Tribulation =
            new ShaderStateShard(ShadersInt::getHeavenly_tribulation);

    /**
     * Tribulation effect; its fan mode and f_110135_ transparency match the bell types.
     */
    public static RenderType getRenderTypeHeavenly_Tribulation() {
        return m_173215_("heavenly_tribulation", DefaultVertexFormat.f_85817_,
                VertexFormat.Mode.TRIANGLE_FAN, 256, false, true,
                RenderType.CompositeState.m_110628_()
                        .m_173292_(SHADER_STATE_Heavenly_Tribulation)
                        .m_110661_(f_110110_)
                        .m_110685_(RenderType.f_110135_)
                        .m_110663_(f_110113_)
                        .m_110691_(false)
        );
    }
    /**
     * Output variant that adds only IRRADIATED_OUTPUT to the tribulation state above.
     */
    public static RenderType getRenderTypeHeavenly_Tribulation_OutputState() {
        return m_173215_("heavenly_tribulation_outputstate", DefaultVertexFormat.f_85817_,
                VertexFormat.Mode.TRIANGLE_FAN, 256, false, true,
                RenderType.CompositeState.m_110628_()
                        .m_173292_(SHADER_STATE_Heavenly_Tribulation)
                        .m_110661_(f_110110_)
                        .m_110685_(RenderType.f_110135_)
                        .m_110663_(f_110113_)
                        .m_110675_(IRRADIATED_OUTPUT)
                        .m_110691_(false)
        );
    }
    //-----------------------------天劫闪电-----------------------------
    protected static final ShaderStateShard SHADER_STATE_Heavenly_Tribulation_LightningBolt =
            new ShaderStateShard(ShadersInt::getHeavenly_tribulation_lightningbolt);
    /**
     * The only type here that passes f_110111_ to m_110663_ instead of f_110113_, so its depth
     * handling differs from every other effect. It has no output variant.
     */
    public static RenderType getHeavenly_Tribulation_LightningBoltShaderType() {
        return m_173215_("shader_state_heavenly_tribulation_lightningbolt", DefaultVertexFormat.f_85817_,
                VertexFormat.Mode.TRIANGLE_STRIP, 256, false, true,
                RenderType.CompositeState.m_110628_()
                        .m_173292_(SHADER_STATE_Heavenly_Tribulation_LightningBolt)
                        .m_110661_(f_110110_)
                        .m_110685_(RenderType.f_110135_)
                        .m_110663_(f_110111_)
                        .m_110691_(false)
        );
    }

    /**
     * Only forwards to RenderType. Every getter above returns objects built by the inherited
     * factory m_173215_, not by this constructor.
     */
    public SHRenderTypes(String pName, VertexFormat pFormat, VertexFormat.Mode pMode, int pBufferSize, boolean pAffectsCrumbling, boolean pSortOnUpload, Runnable pSetupState, Runnable pClearState) {
        super(pName, pFormat, pMode, pBufferSize, pAffectsCrumbling, pSortOnUpload, pSetupState, pClearState);
    }
}
