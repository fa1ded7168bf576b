/*
 * Defines three client key mappings, registers them on the mod bus, and at the end of each client
 * tick turns their presses into packets sent through NetworkRegistries.INSTANCE. The same tick
 * handler also sends the position of a ridden YvJianEntity to the server while jump is held, and
 * starts a flight sound when the stored one is no longer playing. A separate key-input handler
 * sends CPacketYvjian when jump is pressed during a fall and a tagged item is held. Apart from the
 * mappings, the only state kept between ticks is that one sound instance.
 */
package belvilix.shanhaixiantu.registries.client;

import com.mojang.blaze3d.platform.InputConstants;

import belvilix.shanhaixiantu.datagens.tag.SHItemTagsProvider;
import belvilix.shanhaixiantu.entity.function.yvjian.YvJianEntity;
import belvilix.shanhaixiantu.network.NetworkRegistries;
import belvilix.shanhaixiantu.network.client.CPacketBreakthrough;
import belvilix.shanhaixiantu.network.client.CPacketDanfire;
import belvilix.shanhaixiantu.network.client.CPacketOpenAttrGUI;
import belvilix.shanhaixiantu.network.client.CPacketYvjian;
import belvilix.shanhaixiantu.network.client.CPacketYvjianControl;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.ElytraOnPlayerSoundInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

public class KeyMappingRegistries {

    /**
     * Each mapping defaults to a GLFW key (O here, P and Z below) and is grouped under the
     * shanhaixiantu category. Players can rebind registered mappings, so the handlers read the
     * mapping and not the raw key.
     */
    public static final KeyMapping ATTRIBUTE_MAPPING = new KeyMapping(
            "属性面板", InputConstants.Type.KEYSYM,GLFW.GLFW_KEY_O, "shanhaixiantu");

    public static final KeyMapping Breakthrough_MAPPING = new KeyMapping(
            "突破", InputConstants.Type.KEYSYM,GLFW.GLFW_KEY_P, "shanhaixiantu");

    public static final KeyMapping Dan_Fire_MAPPING = new KeyMapping(
            "凝聚丹火",InputConstants.Type.KEYSYM,GLFW.GLFW_KEY_Z,"shanhaixiantu");



    /**
     * Runs on the mod bus and only on the client. A mapping added above also has to be registered
     * here.
     */
    @Mod.EventBusSubscriber(modid = "shanhaixiantu", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class RegisterBindings {
        @SubscribeEvent
        public static void registerBindings(RegisterKeyMappingsEvent event) {
            event.register(ATTRIBUTE_MAPPING);
            event.register(Breakthrough_MAPPING);
            event.register(Dan_Fire_MAPPING);
        }
    }

    /**
     * Subscribes on the Forge bus, where tick and input events fire, unlike the mod-bus class
     * above.
     */
    @Mod.EventBusSubscriber(modid = "shanhaixiantu", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class OnClientTick {
        /**
         * Holds the last flight sound started and starts out null. It is kept across ticks so a
         * new sound is created only when the sound manager no longer reports this one.
         */
        private static ElytraOnPlayerSoundInstance yvJianSound;

        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event) {
            // Acting only in the END phase handles each tick once rather than twice.
            if (event.phase == TickEvent.Phase.END) {
                if (KeyMappingRegistries.ATTRIBUTE_MAPPING.m_90859_()) {
                    NetworkRegistries.INSTANCE.sendToServer(new CPacketOpenAttrGUI());
                }
                if (KeyMappingRegistries.Breakthrough_MAPPING.m_90859_()) {
                    NetworkRegistries.INSTANCE.sendToServer(new CPacketBreakthrough());
                }
                if (KeyMappingRegistries.Dan_Fire_MAPPING.m_90859_()) {
                    NetworkRegistries.INSTANCE.sendToServer(new CPacketDanfire());
                }
                //按住跳跃键且骑乘御剑时，把御剑位置发送到服务端
                LocalPlayer player = Minecraft.m_91087_().f_91074_;
                // The three packet checks above do not depend on the player, so they run even when
                // there is no player. Only the YvJian part needs one.
                if (player == null) return;
                if ((Minecraft.m_91087_().f_91066_.f_92089_.m_90857_() && player.m_20202_() instanceof YvJianEntity yvJian)) {
                    //发送当前位置
                    NetworkRegistries.INSTANCE.sendToServer(new CPacketYvjianControl(yvJian.m_20185_(), yvJian.m_20186_(), yvJian.m_20189_()));
                    // Without this check, a fresh sound would be queued on every tick that jump is
                    // held.
                    if (!Minecraft.m_91087_().m_91106_().m_120403_(yvJianSound)) {
                        yvJianSound = new ElytraOnPlayerSoundInstance(player);
                        Minecraft.m_91087_().m_91106_().m_120367_(yvJianSound);
                    }
                }
            }
        }

        @SubscribeEvent
        public static void onKeyPressed(InputEvent.Key event) {
            LocalPlayer player = Minecraft.m_91087_().f_91074_;
            if (player == null) return;
            // Sends the request only on the initial press, not on repeats or release, and only
            // while falling under the listed conditions.
            if (event.getAction() == GLFW.GLFW_PRESS &&//按下
                    event.getKey() == Minecraft.m_91087_().f_91066_.f_92089_.getKey().m_84873_() && //按下的是跳跃键
                    player != null &&
                    !player.m_20096_() &&
                    player.m_20184_().f_82480_ < 0.0 && //下落中
                    !player.m_150110_().f_35935_ && //不是飞行状态中
                    !player.m_20159_() && //不是乘客
                    !player.m_6147_() && //不是攀爬中
                    !player.m_20069_() && //不是水中
                    !player.m_21023_(MobEffects.f_19620_) //不是悬浮状态中
            ) {
                ItemStack itemstack = player.m_21205_();
                // Nothing is sent when the stack from player.m_21205_() is empty or lacks the
                // isyvjian_fly tag.
                if (itemstack.m_41619_() || !itemstack.m_204117_(SHItemTagsProvider.isyvjian_fly))
                    return;
                NetworkRegistries.INSTANCE.sendToServer(new CPacketYvjian());

            }
        }

    }
}
