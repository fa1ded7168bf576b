/*
 * Opens MonsterDiagramScreen, built with RealmTagsProvider.hasphase_1, on use, and only where
 * level.f_46443_ is true; no other work is done. The opening sits in its own @OnlyIn(Dist.CLIENT)
 * method, so the Minecraft client class and the screen are referenced only from client-annotated
 * code.
 */
package belvilix.shanhaixiantu.items.function;

import belvilix.shanhaixiantu.datagens.tag.RealmTagsProvider;
import belvilix.shanhaixiantu.screen.monsterdiagram.MonsterDiagramScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class MonsterDiagramItem extends Item {
    public MonsterDiagramItem() {
        super(new Item.Properties().m_41487_(1));
    }

    @OnlyIn(Dist.CLIENT)
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        if (level.f_46443_) {
            openscreen();
        }
        return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
    }

    @OnlyIn(Dist.CLIENT)
    private static void openscreen() {
        Minecraft.m_91087_().m_91152_(new MonsterDiagramScreen(RealmTagsProvider.hasphase_1));
    }
}
