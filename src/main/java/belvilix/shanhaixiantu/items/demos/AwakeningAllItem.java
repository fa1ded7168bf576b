/*
 * A debug item that, when used on the server, looks up every entry it names in three data-driven
 * registries (realm, spiritual root and physique type) and applies each entry's default modifiers
 * to the player as transient attribute modifiers. The work runs in a fixed order: realm entries
 * first, then spiritual roots, then physique types. Each entry is applied as soon as it is looked
 * up, before the next lookup is made. A chat message confirms that the work finished, and the
 * tooltip warns that the effects are temporary and meant only for debugging. The held stack is
 * handed back unchanged, so the item is not used up.
 */
package belvilix.shanhaixiantu.items.demos;

import belvilix.shanhaixiantu.attrubutes.physiquetype.PhysiqueTypeAttributeInstance;
import belvilix.shanhaixiantu.attrubutes.physiquetype.PhysiqueTypeAttributeInstanceGen;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstance;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstanceGen;
import belvilix.shanhaixiantu.attrubutes.spiritualroot.SpiritualRootAttributeInstance;
import belvilix.shanhaixiantu.attrubutes.spiritualroot.SpiritualRootAttributeInstanceGen;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * Holds no state of its own; all behaviour comes from the two overridden methods and the
 * registries read at the moment of use.
 */
public class AwakeningAllItem extends Item {
    public AwakeningAllItem() {
        // Built with default item properties, so stack size, durability and similar settings are
        // not customised here.
        super(new Properties());
    }

    /**
     * Use handler: runs on both client and server when the player uses the item, but only the
     * server branch changes anything.
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        // The stack in the hand that triggered the use; it is only read so that it can be returned
        // in the result.
        ItemStack itemstack = pPlayer.m_21120_(pUsedHand);
        // Skips the client side, so the modifiers are added once to the server's copy of the
        // player, which owns the real attribute state, and the message is sent only once.
        if (!pPlayer.m_9236_().f_46443_) {
            // The registry is fetched from the level's registry access on every use, so the
            // entries come from the data the world has loaded rather than from fixed constants in
            // this class.
            Registry<RealmAttributeInstance> RealmAttributeInstances = pLevel.m_9598_().m_175515_(RealmAttributeInstanceGen.ResourceKey_Registry);
            // Each line looks up one key and applies its modifiers straight away. If a key has no
            // entry, requireNonNull throws a NullPointerException: modifiers already applied by
            // earlier lines stay in place, and every later line is skipped.
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(RealmAttributeInstances.m_6246_(RealmAttributeInstanceGen.lianqi1)).getDefaultModifiers());
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(RealmAttributeInstances.m_6246_(RealmAttributeInstanceGen.lianqi2)).getDefaultModifiers());
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(RealmAttributeInstances.m_6246_(RealmAttributeInstanceGen.lianqi3)).getDefaultModifiers());
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(RealmAttributeInstances.m_6246_(RealmAttributeInstanceGen.lianqi4)).getDefaultModifiers());
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(RealmAttributeInstances.m_6246_(RealmAttributeInstanceGen.lianqi5)).getDefaultModifiers());
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(RealmAttributeInstances.m_6246_(RealmAttributeInstanceGen.lianqi6)).getDefaultModifiers());
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(RealmAttributeInstances.m_6246_(RealmAttributeInstanceGen.lianqi7)).getDefaultModifiers());
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(RealmAttributeInstances.m_6246_(RealmAttributeInstanceGen.lianqi8)).getDefaultModifiers());
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(RealmAttributeInstances.m_6246_(RealmAttributeInstanceGen.lianqi9)).getDefaultModifiers());
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(RealmAttributeInstances.m_6246_(RealmAttributeInstanceGen.lianqi10)).getDefaultModifiers());
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(RealmAttributeInstances.m_6246_(RealmAttributeInstanceGen.lianqi11)).getDefaultModifiers());
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(RealmAttributeInstances.m_6246_(RealmAttributeInstanceGen.lianqi12)).getDefaultModifiers());
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(RealmAttributeInstances.m_6246_(RealmAttributeInstanceGen.lianqi13)).getDefaultModifiers());
            // After the thirteen lianqi keys, the remaining realm keys come in four groups of four
            // (zhuji, jindan, yuanying, huashen), making 29 realm entries in total; all of them
            // are applied in one use rather than a single stage being chosen.
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(RealmAttributeInstances.m_6246_(RealmAttributeInstanceGen.zhuji1)).getDefaultModifiers());
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(RealmAttributeInstances.m_6246_(RealmAttributeInstanceGen.zhuji2)).getDefaultModifiers());
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(RealmAttributeInstances.m_6246_(RealmAttributeInstanceGen.zhuji3)).getDefaultModifiers());
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(RealmAttributeInstances.m_6246_(RealmAttributeInstanceGen.zhuji4)).getDefaultModifiers());
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(RealmAttributeInstances.m_6246_(RealmAttributeInstanceGen.jindan1)).getDefaultModifiers());
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(RealmAttributeInstances.m_6246_(RealmAttributeInstanceGen.jindan2)).getDefaultModifiers());
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(RealmAttributeInstances.m_6246_(RealmAttributeInstanceGen.jindan3)).getDefaultModifiers());
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(RealmAttributeInstances.m_6246_(RealmAttributeInstanceGen.jindan4)).getDefaultModifiers());
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(RealmAttributeInstances.m_6246_(RealmAttributeInstanceGen.yuanying1)).getDefaultModifiers());
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(RealmAttributeInstances.m_6246_(RealmAttributeInstanceGen.yuanying2)).getDefaultModifiers());
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(RealmAttributeInstances.m_6246_(RealmAttributeInstanceGen.yuanying3)).getDefaultModifiers());
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(RealmAttributeInstances.m_6246_(RealmAttributeInstanceGen.yuanying4)).getDefaultModifiers());
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(RealmAttributeInstances.m_6246_(RealmAttributeInstanceGen.huashen1)).getDefaultModifiers());
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(RealmAttributeInstances.m_6246_(RealmAttributeInstanceGen.huashen2)).getDefaultModifiers());
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(RealmAttributeInstances.m_6246_(RealmAttributeInstanceGen.huashen3)).getDefaultModifiers());
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(RealmAttributeInstances.m_6246_(RealmAttributeInstanceGen.huashen4)).getDefaultModifiers());

            // Same lookup-and-apply pattern for a second registry, here with five spiritual root
            // keys, one for each element named: metal, wood, water, fire and earth.
            Registry<SpiritualRootAttributeInstance> SpiritualRootAttributeInstances = pLevel.m_9598_().m_175515_(SpiritualRootAttributeInstanceGen.ResourceKey_Registry);
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(SpiritualRootAttributeInstances.m_6246_(SpiritualRootAttributeInstanceGen.metal)).getDefaultModifiers());
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(SpiritualRootAttributeInstances.m_6246_(SpiritualRootAttributeInstanceGen.wood)).getDefaultModifiers());
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(SpiritualRootAttributeInstances.m_6246_(SpiritualRootAttributeInstanceGen.water)).getDefaultModifiers());
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(SpiritualRootAttributeInstances.m_6246_(SpiritualRootAttributeInstanceGen.fire)).getDefaultModifiers());
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(SpiritualRootAttributeInstances.m_6246_(SpiritualRootAttributeInstanceGen.earth)).getDefaultModifiers());

            // Third registry: fifteen physique type keys, from Primeval_Saint_Body through
            // Mortal_Body. As with the other two groups, all of them are added together instead of
            // one being picked.
            Registry<PhysiqueTypeAttributeInstance> PhysiqueTypeAttributeInstances = pLevel.m_9598_().m_175515_(PhysiqueTypeAttributeInstanceGen.ResourceKey_Registry);
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(PhysiqueTypeAttributeInstances.m_6246_(PhysiqueTypeAttributeInstanceGen.Primeval_Saint_Body)).getDefaultModifiers());
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(PhysiqueTypeAttributeInstances.m_6246_(PhysiqueTypeAttributeInstanceGen.Chaos_Body)).getDefaultModifiers());
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(PhysiqueTypeAttributeInstances.m_6246_(PhysiqueTypeAttributeInstanceGen.Innate_Saint_Body_Dao_Fetus)).getDefaultModifiers());
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(PhysiqueTypeAttributeInstances.m_6246_(PhysiqueTypeAttributeInstanceGen.Dragon_Phoenix_Body)).getDefaultModifiers());
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(PhysiqueTypeAttributeInstances.m_6246_(PhysiqueTypeAttributeInstanceGen.Stellar_Saint_Body)).getDefaultModifiers());
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(PhysiqueTypeAttributeInstances.m_6246_(PhysiqueTypeAttributeInstanceGen.Imperishable_Body)).getDefaultModifiers());
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(PhysiqueTypeAttributeInstances.m_6246_(PhysiqueTypeAttributeInstanceGen.Eternal_Divine_Body)).getDefaultModifiers());
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(PhysiqueTypeAttributeInstances.m_6246_(PhysiqueTypeAttributeInstanceGen.Immortal_Bone_Physique)).getDefaultModifiers());
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(PhysiqueTypeAttributeInstances.m_6246_(PhysiqueTypeAttributeInstanceGen.Gengjin_Body)).getDefaultModifiers());
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(PhysiqueTypeAttributeInstances.m_6246_(PhysiqueTypeAttributeInstanceGen.Qingmu_Body)).getDefaultModifiers());
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(PhysiqueTypeAttributeInstances.m_6246_(PhysiqueTypeAttributeInstanceGen.Xuanshui_Body)).getDefaultModifiers());
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(PhysiqueTypeAttributeInstances.m_6246_(PhysiqueTypeAttributeInstanceGen.Lihuo_Body)).getDefaultModifiers());
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(PhysiqueTypeAttributeInstances.m_6246_(PhysiqueTypeAttributeInstanceGen.Houtu_Body)).getDefaultModifiers());
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(PhysiqueTypeAttributeInstances.m_6246_(PhysiqueTypeAttributeInstanceGen.Spiritual_Wisdom_Body)).getDefaultModifiers());
            pPlayer.m_21204_().m_22178_(Objects.requireNonNull(PhysiqueTypeAttributeInstances.m_6246_(PhysiqueTypeAttributeInstanceGen.Mortal_Body)).getDefaultModifiers());
            // Reached only after all 49 lookups succeed, so seeing this message means no key was
            // missing; it carries a fixed text saying the addition succeeded.
            pPlayer.m_213846_(Component.m_237115_("添加成功1"));
        }
        // Returned on both sides with the original stack, which is never shrunk, so the item can
        // be used again; each later use re-applies the same set of modifiers.
        return InteractionResultHolder.m_19096_(itemstack);
    }

    /**
     * Tooltip hook: appends the same two fixed lines whatever the stack, level or flag, so a null
     * pLevel changes nothing.
     */
    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        // Gray line stating, in Chinese, that this is a debug-only item for adding the player's
        // various attributes.
        pTooltip.add(Component.m_237115_("仅用于调试物品，用于添加玩家各类属性").m_130940_(ChatFormatting.GRAY));
        // Red line warning that the added attributes are temporary and that restarting the game
        // clears all attributes, including those the player gained normally.
        pTooltip.add(Component.m_237115_("添加属性为临时属性，重启游戏后所有属性将清除，包括玩家正常获得的属性").m_130940_(ChatFormatting.RED));
    }
}
