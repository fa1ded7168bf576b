/*
 * Loads the mod's custom shader programs on the client and keeps each in a static field for other
 * client code to fetch. Forge calls registerShaders on the mod event bus with a
 * RegisterShadersEvent. For each of fifteen names it builds a ShaderInstance from the event's
 * resource provider, all with one vertex format, and registers it with a callback that stores the
 * instance in its field. Each field stays null until its callback runs, so the getters are meant
 * for use after that. Six getters throw a NullPointerException with a message while their field is
 * null; the rest return the field as it is.
 */
package belvilix.shanhaixiantu.client.shaders;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;

import belvilix.shanhaixiantu.ModMain;

import java.io.IOException;
import java.util.Objects;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterShadersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.Nullable;

@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "shanhaixiantu", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ShadersInt {

    /**
     * Like every field below, this starts null and is written only by its own callback in
     * registerShaders.
     */
    @Nullable
    private static ShaderInstance fireballshader;
    private static ShaderInstance shmapshader;
    private static ShaderInstance renderTypeBlueIrradiatedShader;
    private static ShaderInstance ringshaped_light_shader;
    private static ShaderInstance fire;
    private static ShaderInstance armor_breaker_slash;
    private static ShaderInstance thunderbell;
    private static ShaderInstance army_breaker_charge;
    private static ShaderInstance flame_storm;
    private static ShaderInstance star_breaker_strike;
    private static ShaderInstance heavenly_mirror_reflect;
    private static ShaderInstance world_ender_slash;
    private static ShaderInstance nineheavensbell;
    private static ShaderInstance heavenly_tribulation;
    private static ShaderInstance heavenly_tribulation_lightningbolt;

    /**
     * Returns the field unchecked, so a call before its callback has run gets null rather than an
     * exception, which the annotation marks.
     */
    @javax.annotation.Nullable
    public static ShaderInstance getRenderTypeBlueIrradiatedShader() {
        return renderTypeBlueIrradiatedShader;
    }

    /**
     * Objects.requireNonNull returns the field when it is set and otherwise throws a
     * NullPointerException with this message, so a too-early call fails here instead of deeper
     * inside rendering code.
     */
    public static ShaderInstance getRenderTypeFireballshader() {
        return Objects.requireNonNull(fireballshader,
                "Attempted to call worldmapshader before shaders have finished loading.");
    }

    public static ShaderInstance getRenderTypeFireshader() {
        return Objects.requireNonNull(fire,
                "Attempted to call fire before shaders have finished loading.");
    }

    public static ShaderInstance getShmapshaderUnlitShader() {
        return Objects.requireNonNull(shmapshader,
                "Attempted to call shmapshader before shaders have finished loading.");
    }

    public static ShaderInstance getRenderTyperingshaped_light_shader() {
        return Objects.requireNonNull(ringshaped_light_shader,
                "Attempted to call ringshaped_light_shader before shaders have finished loading.");
    }

    public static ShaderInstance getArmor_breaker_slash() {
        return Objects.requireNonNull(armor_breaker_slash,
                "Attempted to call armor_breaker_slash before shaders have finished loading.");
    }

    public static ShaderInstance getThunderbell() {
        return Objects.requireNonNull(thunderbell,
                "Attempted to call thunderbell before shaders have finished loading.");
    }

    /**
     * From here down the getters return the field without a check, so before loading they hand
     * back null and the caller must handle it.
     */
    public static ShaderInstance getArmy_breaker_charge() {
        return army_breaker_charge;
    }

    public static ShaderInstance getFlame_storm() {
        return flame_storm;
    }

    public static ShaderInstance getStar_breaker_strike() {
        return star_breaker_strike;
    }

    public static ShaderInstance getHeavenly_mirror_reflect() {
        return heavenly_mirror_reflect;
    }

    public static ShaderInstance getWorld_ender_slash() {
        return world_ender_slash;
    }

    public static ShaderInstance getNineheavensbell() {
        return nineheavensbell;
    }

    public static ShaderInstance getHeavenly_tribulation() {
        return heavenly_tribulation;
    }

    public static ShaderInstance getHeavenly_tribulation_lightningbolt() {
        return heavenly_tribulation_lightningbolt;
    }

    /**
     * Every ShaderInstance is built eagerly here, reading its files through the event's resource
     * provider under the name from ModMain.prefix. If any constructor throws IOException the
     * method stops, and every later entry in this list is neither built nor registered, so its
     * field keeps its current value, null on first load.
     */
    @SubscribeEvent
    public static void registerShaders(RegisterShadersEvent e) throws IOException {
        // The event passes the instance back to this lambda, and that is the only write to the
        // static field.
        e.registerShader(new ShaderInstance(e.getResourceProvider(), ModMain.prefix("rendertype_blue_irradiated"),
                DefaultVertexFormat.f_85817_), (shaderInstance -> {
            renderTypeBlueIrradiatedShader = shaderInstance;
        }));
        e.registerShader(
                new ShaderInstance(e.getResourceProvider(), ModMain.prefix("fireball"), DefaultVertexFormat.f_85817_),
                (shaderInstance -> {
                    fireballshader = shaderInstance;
                }));
        e.registerShader(
                new ShaderInstance(e.getResourceProvider(), ModMain.prefix("shmap"), DefaultVertexFormat.f_85817_),
                (shaderInstance -> {
                    shmapshader = shaderInstance;
                }));

        e.registerShader(
                new ShaderInstance(e.getResourceProvider(), ModMain.prefix("ringshaped_light"),
                        DefaultVertexFormat.f_85817_),
                (shaderInstance -> {
                    ringshaped_light_shader = shaderInstance;
                }));
        e.registerShader(
                new ShaderInstance(e.getResourceProvider(), ModMain.prefix("fire"), DefaultVertexFormat.f_85817_),
                (shaderInstance -> {
                    fire = shaderInstance;
                }));
        e.registerShader(new ShaderInstance(e.getResourceProvider(),
                ModMain.prefix("armor_breaker_slash"), DefaultVertexFormat.f_85817_),
                (shaderInstance -> {
                    armor_breaker_slash = shaderInstance;
                }));
        e.registerShader(
                new ShaderInstance(e.getResourceProvider(), ModMain.prefix("thunderbell"),
                        DefaultVertexFormat.f_85817_),
                (shaderInstance -> {
                    thunderbell = shaderInstance;
                }));
        // This and the registrations after it fill the fields whose getters are unchecked.
        e.registerShader(new ShaderInstance(e.getResourceProvider(),
                ModMain.prefix("army_breaker_charge"), DefaultVertexFormat.f_85817_),
                (shaderInstance -> {
                    army_breaker_charge = shaderInstance;
                }));
        e.registerShader(
                new ShaderInstance(e.getResourceProvider(), ModMain.prefix("flame_storm"),
                        DefaultVertexFormat.f_85817_),
                (shaderInstance -> {
                    flame_storm = shaderInstance;
                }));
        e.registerShader(
                new ShaderInstance(e.getResourceProvider(), ModMain.prefix("star_breaker_strike"),
                        DefaultVertexFormat.f_85817_),
                (shaderInstance -> {
                    star_breaker_strike = shaderInstance;
                }));
        e.registerShader(
                new ShaderInstance(e.getResourceProvider(), ModMain.prefix("heavenly_mirror_reflect"),
                        DefaultVertexFormat.f_85817_),
                (shaderInstance -> {
                    heavenly_mirror_reflect = shaderInstance;
                }));
        e.registerShader(
                new ShaderInstance(e.getResourceProvider(), ModMain.prefix("world_ender_slash"),
                        DefaultVertexFormat.f_85817_),
                (shaderInstance -> {
                    world_ender_slash = shaderInstance;
                }));
        e.registerShader(
                new ShaderInstance(e.getResourceProvider(), ModMain.prefix("nineheavensbell"),
                        DefaultVertexFormat.f_85817_),
                (shaderInstance -> {
                    nineheavensbell = shaderInstance;
                }));
        e.registerShader(
                new ShaderInstance(e.getResourceProvider(), ModMain.prefix("heavenly_tribulation"),
                        DefaultVertexFormat.f_85817_),
                (shaderInstance -> {
                    heavenly_tribulation = shaderInstance;
                }));
        // Last entry. All fifteen share DefaultVertexFormat.f_85817_, so geometry drawn with any
        // of these shaders has to supply vertices in that one layout.
        e.registerShader(
                new ShaderInstance(e.getResourceProvider(), ModMain.prefix("heavenly_tribulation_lightningbolt"),
                        DefaultVertexFormat.f_85817_),
                (shaderInstance -> {
                    heavenly_tribulation_lightningbolt = shaderInstance;
                }));

    }
}
