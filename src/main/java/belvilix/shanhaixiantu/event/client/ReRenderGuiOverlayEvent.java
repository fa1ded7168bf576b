/*
 * Replaces the vanilla player-health overlay with six custom attribute bars and a realm label,
 * drawn on the client. The handler runs at lowest priority, so it sees the overlay event after
 * other listeners, and it cancels the vanilla draw. Each bar's text component is built by
 * AttrubuteComponentUtil and cached in static fields, and the cache is rebuilt only when the local
 * player object changes. Fill ratios and the realm label are worked out again every frame.
 * newrenderItem takes sizes and text offsets in texture pixels and maps them to the on-screen bar
 * size.
 */
package belvilix.shanhaixiantu.event.client;

import com.mojang.blaze3d.vertex.PoseStack;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;
import belvilix.shanhaixiantu.util.AttrubuteComponent;
import belvilix.shanhaixiantu.util.AttrubuteComponentUtil;

import java.util.Comparator;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.NamedGuiOverlay;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "shanhaixiantu", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ReRenderGuiOverlayEvent {

    /**
     * Each bar has a fill texture and a background texture, and the bar draws expect these as 344
     * by 67 images.
     */
    public final static ResourceLocation qi_blood = ModMain.prefix("textures/gui/overlay/qi_blood.png");
    public final static ResourceLocation qi_blood_bg = ModMain.prefix("textures/gui/overlay/qi_blood_bg.png");

    public final static ResourceLocation true_essence = ModMain.prefix("textures/gui/overlay/true_essence.png");
    public final static ResourceLocation true_essence_bg = ModMain.prefix("textures/gui/overlay/true_essence_bg.png");

    public final static ResourceLocation spiritual_power = ModMain.prefix("textures/gui/overlay/spiritual_power.png");
    public final static ResourceLocation spiritual_power_bg = ModMain.prefix("textures/gui/overlay/spiritual_power_bg.png");

    public final static ResourceLocation divine_sense = ModMain.prefix("textures/gui/overlay/divine_sense.png");
    public final static ResourceLocation divine_sense_bg = ModMain.prefix("textures/gui/overlay/divine_sense_bg.png");

    public final static ResourceLocation desire_value = ModMain.prefix("textures/gui/overlay/desire_value.png");
    public final static ResourceLocation desire_value_bg = ModMain.prefix("textures/gui/overlay/desire_value_bg.png");

    public final static ResourceLocation drug_resistance = ModMain.prefix("textures/gui/overlay/drug_resistance.png");
    public final static ResourceLocation drug_resistance_bg = ModMain.prefix("textures/gui/overlay/drug_resistance_bg.png");

    /**
     * These components are written only inside renderPlayerHealth's cache refresh, and the bars
     * read them every frame afterward.
     */
    public static AttrubuteComponent qiBloodComponent;
    public static AttrubuteComponent trueEssenceComponent;
    public static AttrubuteComponent spiritualPowerComponent;
    public static AttrubuteComponent divineSenseComponent;
    public static AttrubuteComponent desireValueComponent;

    public static AttrubuteComponent drugResistanceComponent;

    /**
     * This holds the player instance the cached components were built for. Comparing by identity
     * triggers a rebuild when a new LocalPlayer object appears.
     */
    public static LocalPlayer localPlayer;

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onRenderGuiOverlayEvent(RenderGuiOverlayEvent.Pre event) {
        NamedGuiOverlay overlay = event.getOverlay();

        // Replace the vanilla health bar with the custom attribute bars
        if(overlay.id().m_135815_() == VanillaGuiOverlay.PLAYER_HEALTH.id().m_135815_()) {
            event.setCanceled(true);

            // The custom bars are drawn during the cancelled Pre event, so they replace the
            // vanilla health bar instead of drawing on top of it.
            renderPlayerHealth(event);
        }
    }

    /**
     * This draws the background at full width and then the fill at half of 65 + appendixwidth
     * screen pixels. The text is moved by pX, pY in screen pixels and is not scaled.
     */
    private static void renderItem(GuiGraphics guiGraphics, int left, int top, int width, int height, int appendixwidth, int appendixheight, Component component, float scalex, float scaley, int pX, int pY, int pColor, ResourceLocation fillTexture, ResourceLocation backgroundTexture) {
        PoseStack poseStack = guiGraphics.m_280168_();
        poseStack.m_85836_();
        poseStack.m_252880_(left, top, 0);
        guiGraphics.m_280411_(backgroundTexture, 0, 0, width, height, 0, 0, 344, 67, 344, 67);
        guiGraphics.m_280411_(fillTexture, 0, 0, (65 + appendixwidth) / 2, height, 0, 0, 65 + appendixwidth, 67, 344, 67);
        poseStack.m_252880_(pX, pY, 0);
        guiGraphics.m_280614_(Minecraft.m_91087_().f_91062_, component, 0, 0, pColor, false);
        poseStack.m_85849_();
    }

    /**
     * For example, with width 86, texture width 344, initialWidth 65 and appendixwidth 133, the
     * fill spans 198 texture pixels. On screen that is 198 * 86 / 344 = 49 pixels, since integer
     * division drops the .5.
     */
    private static void newrenderItem(GuiGraphics guiGraphics, int left, int top, int width, int height, int pTextureWidth, int pTextureHeight, int appendixwidth, int initialWidth, Component component, float scalex, float scaley, int pX, int pY, int pColor, ResourceLocation backgroundTexture, ResourceLocation fillTexture) {
        PoseStack poseStack = guiGraphics.m_280168_();
        poseStack.m_85836_();
        poseStack.m_252880_(left, top, 0);
        guiGraphics.m_280411_(backgroundTexture, 0, 0, width, height, 0, 0, pTextureWidth, pTextureHeight, pTextureWidth, pTextureHeight);
        // Fill is drawn only up to initialWidth + appendixwidth texture pixels, scaled to the on-screen width
        guiGraphics.m_280411_(fillTexture, 0, 0,
                (initialWidth + appendixwidth) * width / pTextureWidth,
                height,
                0, 0,
                initialWidth + appendixwidth,
                pTextureHeight,
                pTextureWidth,
                pTextureHeight
        );
        // The text offset is given in texture pixels and scaled to the bar. pX 66 becomes 16.5
        // across, and pY -3 becomes about -0.72 down for a 16-high bar.
        poseStack.m_252880_((float) (pX * width)/pTextureWidth, (float) (pY * height)/pTextureHeight, 0);
        // The scale is applied after the translate, so it shrinks only the text, around its own
        // starting corner.
        poseStack.m_85841_(scalex, scaley, 1);
        guiGraphics.m_280614_(Minecraft.m_91087_().f_91062_, component, 0, 0, pColor, false);
        poseStack.m_85849_();
    }

    private static void renderPlayerHealth(RenderGuiOverlayEvent.Pre event) {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        if(player == null) {
            return;
        }

        // A respawn or a world change that produces a new LocalPlayer rebuilds all six cached
        // components before any bar reads them.
        if(player != localPlayer) {
            localPlayer = player;
            qiBloodComponent = AttrubuteComponentUtil.applicationHealth(player, AttributeSHRegistries.Qi_Blood);
            trueEssenceComponent = AttrubuteComponentUtil.application(player, AttributeSHRegistries.True_Essence.get(), AttributeSHRegistries.Max_True_Essence.get());
            spiritualPowerComponent = AttrubuteComponentUtil.application(player, AttributeSHRegistries.Spiritual_Power.get(), AttributeSHRegistries.Max_Spiritual_Power.get());
            divineSenseComponent = AttrubuteComponentUtil.application(player, AttributeSHRegistries.Divine_Sense.get(), AttributeSHRegistries.Max_Divine_Sense.get());
            desireValueComponent = AttrubuteComponentUtil.application(player, AttributeSHRegistries.Desire_Value.get(), AttributeSHRegistries.Max_Desire_Value.get());
            drugResistanceComponent = AttrubuteComponentUtil.application(player, AttributeSHRegistries.Drug_Resistance.get(), AttributeSHRegistries.Max_Drug_Resistance.get());
        }

        // The three rows sit at window height minus 51, minus 34 and minus 17. On a 480-wide
        // scaled window, the left column starts at x 60 and the right column at x 334.
        int rowSpacing = 17;
        int width = 86;
        int height = 16;
        int top = event.getWindow().m_85446_() - rowSpacing * 3;
        int leftColumn = event.getWindow().m_85445_() / 2 - 94 - width;
        int rightColumn = event.getWindow().m_85445_() / 2 + 94;

        int texttop = -3;
        float textsize = 0.7F;

        // The realm is taken from the realm attribute modifier with the highest amount
        final UUID uuid = player.m_21204_().m_22146_(AttributeSHRegistries.Realm.get()).m_22122_().stream().max(Comparator.comparingDouble(AttributeModifier::m_22218_)).map(AttributeModifier::m_22209_).orElse(null);
        String realm = uuid == null ? "凡人" : AttrubuteComponentUtil.getUUIDKey(player.m_9236_(), uuid);
        // The realm label is built again every frame, unlike the cached bar texts. It is drawn in
        // yellow with a shadow just above the bars.
        event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, AttrubuteComponentUtil.application(player, AttributeSHRegistries.Realm.get(), realm).getComponent(), event.getWindow().m_85445_() / 2 - 90, event.getWindow().m_85446_() - 50, 0xffff33, true);

        // The fill is 65 texture pixels plus 266 times the ratio capped at 1, so a full bar covers
        // 331 of 344 pixels. At 10 of 20 the ratio gives 133, a fill of 198. This row uses the
        // player's own m_21223_ and m_21233_ values rather than a mod attribute.
        newrenderItem(event.getGuiGraphics(), leftColumn, top + rowSpacing * 0, width, height, 344, 67, (int) (266F * (Math.min(player.m_21223_() / player.m_21233_(), 1f))), 65, qiBloodComponent.getComponent(), textsize, textsize, 66, texttop, 0xffffff, qi_blood_bg, qi_blood);
        // For these double ratios, a max of 0 with a current value above 0 gives Infinity, which
        // is capped to a full bar. A value of 0 over 0 gives NaN, which Math.min passes through
        // and the int cast turns into 0.
        newrenderItem(event.getGuiGraphics(), leftColumn, top + rowSpacing * 1, width, height, 344, 67, (int) (266.0 * (Math.min(player.m_21051_(AttributeSHRegistries.Spiritual_Power.get()).m_22135_() / player.m_21051_(AttributeSHRegistries.Max_Spiritual_Power.get()).m_22135_(), 1.0))), 65, spiritualPowerComponent.getComponent(), textsize, textsize, 66, texttop, 0xffffff, spiritual_power_bg, spiritual_power);
        newrenderItem(event.getGuiGraphics(), leftColumn, top + rowSpacing * 2, width, height, 344, 67, (int) (266.0 * (Math.min(player.m_21051_(AttributeSHRegistries.Desire_Value.get()).m_22135_() / player.m_21051_(AttributeSHRegistries.Max_Desire_Value.get()).m_22135_(), 1.0))), 65, desireValueComponent.getComponent(), textsize, textsize, 66, texttop, 0xffffff, desire_value_bg, desire_value);
        newrenderItem(event.getGuiGraphics(), rightColumn, top + rowSpacing * 0, width, height, 344, 67, (int) (266.0 * (Math.min(player.m_21051_(AttributeSHRegistries.True_Essence.get()).m_22135_() / player.m_21051_(AttributeSHRegistries.Max_True_Essence.get()).m_22135_(), 1.0))), 65, trueEssenceComponent.getComponent(), textsize, textsize, 66, texttop, 0xffffff, true_essence_bg, true_essence);
        newrenderItem(event.getGuiGraphics(), rightColumn, top + rowSpacing * 1, width, height, 344, 67, (int) (266.0 * (Math.min(player.m_21051_(AttributeSHRegistries.Divine_Sense.get()).m_22135_() / player.m_21051_(AttributeSHRegistries.Max_Divine_Sense.get()).m_22135_(), 1.0))), 65, divineSenseComponent.getComponent(), textsize, textsize, 66, texttop, 0xffffff, divine_sense_bg, divine_sense);
        newrenderItem(event.getGuiGraphics(), rightColumn, top + rowSpacing * 2, width, height, 344, 67, (int) (266.0 * (Math.min(player.m_21051_(AttributeSHRegistries.Drug_Resistance.get()).m_22135_() / player.m_21051_(AttributeSHRegistries.Max_Drug_Resistance.get()).m_22135_(), 1.0))), 65, drugResistanceComponent.getComponent(), textsize, textsize, 66, texttop, 0xffffff, drug_resistance_bg, drug_resistance);
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onRenderGuiOverlayEvent(RenderGuiOverlayEvent.Post event) {
    }
}
