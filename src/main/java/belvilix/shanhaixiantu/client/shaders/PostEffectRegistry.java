package belvilix.shanhaixiantu.client.shaders;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.pipeline.TextureTarget;

import belvilix.shanhaixiantu.ModMain;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

//后处理效果：渲染器在本帧开启效果，发光的渲染类型画到该效果的目标上
public class PostEffectRegistry {
    public static final ResourceLocation IRRADIATED_SHADER = ModMain.prefix("shaders/post/irradiated.json");
    public static final ResourceLocation phosphor = ModMain.parse("shaders/post/phosphor.json");

    private static final Set<ResourceLocation> enabledEffects = new HashSet<>();
    private static final Map<ResourceLocation, RenderTarget> renderTargets = new HashMap<>();

    public static void renderEffectForNextTick(ResourceLocation effect) {
        enabledEffects.add(effect);
    }

    //未开启的效果没有目标；目标与主目标同尺寸，首次使用时创建
    @Nullable
    public static RenderTarget getRenderTargetFor(ResourceLocation effect) {
        if (!enabledEffects.contains(effect)) {
            return null;
        }
        RenderTarget mainTarget = Minecraft.m_91087_().m_91385_();
        return renderTargets.computeIfAbsent(effect, e -> new TextureTarget(mainTarget.f_83915_, mainTarget.f_83916_, true, Minecraft.f_91002_));
    }
}
