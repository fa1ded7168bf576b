/*
 * Entry-level technique that adds a realm step after the base success handling: it takes the
 * lianqi1 realm from the level's realm registry and passes it to
 * PlayerCultivationUtil.breakthroughSuccess. It also adds two green guidance lines to the tooltip.
 */
package belvilix.shanhaixiantu.items.art;

import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstance;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstanceGen;
import belvilix.shanhaixiantu.util.PlayerCultivationUtil;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class Primordial_qi_return_to_source_secret_Item extends ArtBaseItem {
    @Override
    public void success(ServerPlayer serverPlayer,ItemStack pStack) {
        // Base handling runs first, so the modifiers, true essence, stat and stack change all
        // happen before breakthroughSuccess.
        super.success(serverPlayer, pStack);
        RealmAttributeInstance realmAttributeInstance = serverPlayer.m_9236_().m_9598_().m_175515_(RealmAttributeInstanceGen.ResourceKey_Registry)
                .m_6246_(RealmAttributeInstanceGen.lianqi1);
        PlayerCultivationUtil.breakthroughSuccess(serverPlayer,realmAttributeInstance);
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        super.m_7373_(pStack, pLevel, pTooltip, pFlag);
        if (pLevel == null) {
            return;
        }
        // These lines come after the base tooltip and are added only when a level is present.
        pTooltip.add(Component.m_237115_("修仙入门功法").m_130940_(ChatFormatting.GREEN));
        pTooltip.add(Component.m_237115_("手握功法，通过蒲团打坐即可开始修炼功法").m_130940_(ChatFormatting.DARK_GREEN));
    }
}
