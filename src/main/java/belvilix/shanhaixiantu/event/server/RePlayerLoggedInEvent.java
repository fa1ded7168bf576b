/*
 * Greets each player who logs into a server level. It first fires the join_world advancement
 * trigger, then uses the level's FirstJoinData to tell first visits from returns. A first visit
 * gets a gold welcome message and two starter items. The UUID is then marked as visited, so later
 * logins take the welcome-back branch.
 */
package belvilix.shanhaixiantu.event.server;

import belvilix.shanhaixiantu.advance.AdvenceInit;
import belvilix.shanhaixiantu.items.ItemsRegistries;
import belvilix.shanhaixiantu.registries.FirstJoinData;

import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * 玩家登入触发事件
 */
@Mod.EventBusSubscriber(modid = "shanhaixiantu", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class RePlayerLoggedInEvent {

    @SubscribeEvent
    public static void onPlayerLoggedInEvent(PlayerEvent.PlayerLoggedInEvent event) {
        Player player = event.getEntity();
        // The pattern match limits the work to the server side, where the player is a
        // ServerPlayer, and that is what makes the cast below hold.
        if (player.level() instanceof ServerLevel level) {
            FirstJoinData data = FirstJoinData.get(level);
            UUID playerUuid = player.getUUID();


            //神秘启动升仙奖励 在这里获取
            AdvenceInit.join_world.trigger((ServerPlayer) player);
            // 记录
            if (data.isFirstTime(playerUuid)) {
                // The message text is passed as a translation key. When no translation exists for
                // it, the key text is shown as is, with the player's name already in it.
                player.sendSystemMessage(Component.translatable("🎉 欢迎" + player.getName().getString() + "第一次来到山海仙途！").withStyle(ChatFormatting.GOLD));
                // addItem returns false and gives nothing when the inventory has no room. The
                // result is not checked, so the visit is still recorded.
                player.addItem(ItemsRegistries.awakening.get().getDefaultInstance());
                player.addItem(ItemsRegistries.wanfajieshaoitem.get().getDefaultInstance());
                // The UUID is marked only after the gifts, and only in this branch, so each UUID
                // gets the starter items once.
                data.markAsVisited(playerUuid);
            } else {
                player.sendSystemMessage(Component.translatable("🎉 欢迎" + player.getName().getString() + "回来").withStyle(ChatFormatting.GOLD));
            }
        }
    }
}
