/*
 * All state is static and client-side. Enabled effects last one frame, while created targets stay
 * in the map for reuse. A caller must call renderEffectForNextTick before getRenderTargetFor in
 * the same frame, ahead of the AFTER_WEATHER stage, or it gets null.
 */
package belvilix.shanhaixiantu.client.shaders;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.pipeline.TextureTarget;
import com.mojang.blaze3d.systems.RenderSystem;

import belvilix.shanhaixiantu.ModMain;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

//后处理效果：渲染器在本帧开启效果，发光的渲染类型画到该效果的目标上；关卡画完后目标混合到主目标上并清空，效果随之关闭
@Mod.EventBusSubscriber(modid = "shanhaixiantu", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class PostEffectRegistry {
    public static final ResourceLocation IRRADIATED_SHADER = ModMain.prefix("shaders/post/irradiated.json");
    public static final ResourceLocation phosphor = ModMain.parse("shaders/post/phosphor.json");

    private static final Set<ResourceLocation> enabledEffects = new HashSet<>();
    private static final Map<ResourceLocation, RenderTarget> renderTargets = new HashMap<>();

    public static void renderEffectForNextTick(ResourceLocation effect) {
        enabledEffects.add(effect);
    }

    //未开启的效果没有目标，画到主目标上；目标与主目标同尺寸，首次使用时创建
    @Nullable
    public static RenderTarget getRenderTargetFor(ResourceLocation effect) {
        if (!enabledEffects.contains(effect)) {
            return null;
        }
        RenderTarget mainTarget = Minecraft.m_91087_().m_91385_();
        // A missing target is created with a depth buffer at the main target's current size.
        RenderTarget target = renderTargets.computeIfAbsent(effect, e -> new TextureTarget(mainTarget.f_83915_, mainTarget.f_83916_, true, Minecraft.f_91002_));
        // Reallocates when the window changed since creation; for example, a target made at
        // 1920x1080 is resized once the main target is 1280x720.
        if (target.f_83915_ != mainTarget.f_83915_ || target.f_83916_ != mainTarget.f_83916_) {
            target.m_83941_(mainTarget.f_83915_, mainTarget.f_83916_, Minecraft.f_91002_);
        }
        return target;
    }

    @SubscribeEvent
    public static void onRenderLevelStage(RenderLevelStageEvent event) {
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_WEATHER) {
            return;
        }
        RenderTarget mainTarget = Minecraft.m_91087_().m_91385_();
        for (ResourceLocation effect : enabledEffects) {
            RenderTarget target = renderTargets.get(effect);
            if (target != null) {
                // The main target is bound without changing the viewport before the effect is
                // blended onto it.
                mainTarget.m_83947_(false);
                RenderSystem.enableBlend();
                RenderSystem.defaultBlendFunc();
                // The false keeps blending enabled, so the target's alpha mixes with the scene
                // instead of overwriting it.
                target.m_83957_(mainTarget.f_83915_, mainTarget.f_83916_, false);
                RenderSystem.disableBlend();
                // Cleared so the next frame's drawing starts from empty.
                target.m_83954_(Minecraft.f_91002_);
            }
        }
        mainTarget.m_83947_(false);
        // Cleared after the loop rather than inside it, because the loop iterates this set.
        enabledEffects.clear();
    }
}
