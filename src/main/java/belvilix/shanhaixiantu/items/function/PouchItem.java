/*
 * A single-use pouch. When it is used and the player can pay a divine-sense cost that grows with
 * its level, it rolls a loot table named after the item and gives the results to the player. The
 * sound plays on every use, on both sides. The roll, the removal of one item and the use statistic
 * happen only on the server, and only when the cost check passes. The tooltip shows the same cost.
 */
package belvilix.shanhaixiantu.items.function;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.util.PlayerCultivationUtil;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;

public class PouchItem extends Item {
    int Lv;
    public PouchItem(int Lv) {
        super(new Item.Properties().m_41487_(1));
        this.Lv=Lv;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        ItemStack itemstack = pPlayer.m_21120_(pUsedHand);
        pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), SoundEvents.f_11857_, SoundSource.PLAYERS, 0.5F, 0.4F / (pLevel.m_213780_().m_188501_() * 0.4F + 0.8F));
        // The cost check runs only on the server, and only after the sound has already played.
        if (!pLevel.f_46443_ && PlayerCultivationUtil.isDivine_Sense_consume(pPlayer,divine_Sense_consume())) {
            LootParams lootparams = new LootParams.Builder((ServerLevel)pPlayer.m_9236_()).m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(pPlayer.m_20097_())).m_287235_(LootContextParamSets.f_81411_);
            // The table is looked up under ModMain.prefix applied to this item's toString, so each
            // pouch item rolls its own table.
            LootTable loottable = pPlayer.m_9236_().m_7654_().m_278653_().m_278676_(ModMain.prefix(this.toString()));
            for(ItemStack dropitemstack : loottable.m_287195_(lootparams)){
                // Drops that m_36356_ does not accept are passed to m_36176_ instead.
                if (!pPlayer.m_36356_(dropitemstack)) {
                    pPlayer.m_36176_(dropitemstack, false);
                }
            }
            itemstack.m_41774_(1);
            pPlayer.m_36246_(Stats.f_12982_.m_12902_(this));
        }
        return InteractionResultHolder.m_19092_(itemstack, pLevel.m_5776_());
    }

    public int getLv() { return Lv; }

    public int divine_Sense_consume(){
        // Cost is 2 × Lv²; for example, Lv 3 costs 18.
        return Lv*Lv*2;
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        pTooltip.add(Component.m_237115_("\u6d88\u8017"+divine_Sense_consume()+"\u795e\u8bc6\uff0c\u5f3a\u884c\u6253\u5f00\u50a8\u7269\u888b").m_130940_(ChatFormatting.GREEN));
    }
}
