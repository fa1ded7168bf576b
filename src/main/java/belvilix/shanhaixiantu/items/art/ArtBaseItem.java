/*
 * Technique item whose data is the entry in the level's art registry that names this stack as its
 * key item. canXiulian checks, in order: prior training, a trained conflicting technique, baleful
 * aura, realm, spiritual root and a periodic divine-sense charge. getXiuliantime scales the
 * entry's base time by the player's Comprehension. success applies the entry's permanent
 * modifiers, grants true essence on the first completion only, records the gongfaxiulian stat and
 * calls m_41774_(1) on the stack. The tooltip shows that entry's conflict, requirements and
 * modifiers.
 */
package belvilix.shanhaixiantu.items.art;

import com.google.common.collect.Multimap;

import belvilix.shanhaixiantu.attrubutes.art.ArtAttributeInstance;
import belvilix.shanhaixiantu.attrubutes.art.ArtAttributeInstanceGen;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstance;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstanceGen;
import belvilix.shanhaixiantu.attrubutes.spiritualroot.SpiritualRootAttributeInstance;
import belvilix.shanhaixiantu.attrubutes.spiritualroot.SpiritualRootAttributeInstanceGen;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;
import belvilix.shanhaixiantu.registries.StatsRegistries;
import belvilix.shanhaixiantu.util.AttrubuteComponentUtil;
import belvilix.shanhaixiantu.util.PlayerCultivationUtil;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.protocol.game.ClientboundSetActionBarTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ArtBaseItem extends Item implements Artinterface {
    public ArtBaseItem() {
        super(new Item.Properties().m_41487_(1));
    }

    @Override
    public int getXiuliantime(ServerPlayer serverPlayer, ItemStack pStack) {
        double comprehension = serverPlayer.m_21133_(AttributeSHRegistries.Comprehension.get());
        // The factor falls linearly from 1.0 at Comprehension 0 to 0.15 at 100 and stays at 0.15
        // above that. For example, Comprehension 40 gives 0.15 + 0.6 * 0.85 = 0.66, so a base time
        // of 1000 becomes 660. A negative Comprehension pushes the factor above 1.
        double timeFactor = 0.15 + Math.max((100-comprehension)/100.0*0.85,0.0);
        // The int cast truncates the scaled time toward zero.
        return (int) (getInstance(serverPlayer.m_9236_(),pStack).getXiuliantime()*timeFactor);
    }

    @Override
    public boolean canXiulian(ServerPlayer serverPlayer, ItemStack pStack) {
        // A gongfaxiulian count of at least one for this item means it was already trained, so the
        // same technique cannot be trained twice.
        if(serverPlayer.m_8951_().m_13017_(StatsRegistries.gongfaxiulian.get(),this)>=1){
            serverPlayer.f_8906_.m_9829_(new ClientboundSetActionBarTextPacket(Component.m_237115_("已修炼过该功法").m_130940_(ChatFormatting.RED)));
            return false;
        }
        ArtAttributeInstance instance = getInstance(serverPlayer.m_9236_(),pStack);
        Item conflictitem = instance.getConflictitem();
        // The conflict item is checked only when its m_7968_ stack is not m_41619_. Training is
        // then blocked if the player has trained that item at least once.
        if(!conflictitem.m_7968_().m_41619_()&&serverPlayer.m_8951_().m_13017_(StatsRegistries.gongfaxiulian.get(),conflictitem)>=1){
            serverPlayer.f_8906_.m_9829_(new ClientboundSetActionBarTextPacket(Component.m_237115_("与")
                    .m_7220_(Component.m_237115_(conflictitem.m_5524_()))
                    .m_7220_(Component.m_237115_("冲突")).m_130940_(ChatFormatting.RED)));
            return false;
        }
        // Training fails only when the required aura is strictly greater than the player's
        // Baleful_Aura attribute, so equal values pass.
        if(instance.getMalignantAura()>serverPlayer.m_21133_(AttributeSHRegistries.Baleful_Aura.get())){
            serverPlayer.f_8906_.m_9829_(new ClientboundSetActionBarTextPacket(Component.m_237115_("煞气不足以修炼该功法").m_130940_(ChatFormatting.RED)));
            return false;
        }
        // The realm and spiritual-root checks return false without this method sending any
        // message.
        if(!PlayerCultivationUtil.isJingjie(serverPlayer,instance.getRealm_holder())){
            return false;
        }
        if(!PlayerCultivationUtil.isSpiritualRoot(serverPlayer,instance.getSpiritual_root_holder())){
            return false;
        }
        // Divine sense is charged 1.0 only when m_46467_() % 30 is 0. Because of the &&, no
        // consumption is attempted on any other call. A failed charge stops training with a
        // message.
        if(serverPlayer.m_9236_().m_46467_()%30==0&&!PlayerCultivationUtil.isDivine_Sense_consume(serverPlayer,1.0F)){
            serverPlayer.f_8906_.m_9829_(new ClientboundSetActionBarTextPacket(Component.m_237115_("神识不足，无法继续修炼功法").m_130940_(ChatFormatting.RED)));
            return false;
        }
        // Reached only after every check has passed; the progress text is sent again on each
        // passing call.
        serverPlayer.f_8906_.m_9829_(new ClientboundSetActionBarTextPacket(Component.m_237115_("正在修炼：").m_7220_(Component.m_237115_(pStack.m_41778_())).m_130940_(ChatFormatting.YELLOW)));
        return true;
    }

    @Override
    public void success(ServerPlayer serverPlayer, ItemStack pStack) {
        ArtAttributeInstance instance = getInstance(serverPlayer.m_9236_(),pStack);
        serverPlayer.f_8906_.m_9829_(new ClientboundSetTitleTextPacket(Component.m_237115_("修炼")
                .m_7220_(Component.m_237115_(pStack.m_41720_().m_5524_()))
                .m_7220_(Component.m_237115_("完成")).m_130940_(ChatFormatting.RED)));
        instance.addPermanentModifier(serverPlayer,serverPlayer.m_21204_());
        // The stat still reads 0 here on a first completion because the increment below runs after
        // this check. Moving the increment above it would stop the true essence grant.
        if(serverPlayer.m_8951_().m_13017_(StatsRegistries.gongfaxiulian.get(),this)==0){
            PlayerCultivationUtil.addtrue_essence(serverPlayer,instance.getTrue_essence());}
        serverPlayer.m_9236_().m_6269_(null, serverPlayer, SoundEvents.f_12275_, SoundSource.MASTER, 2.0F, 1.0F);
        serverPlayer.m_8951_().m_6085_(serverPlayer, StatsRegistries.gongfaxiulian.get().m_12902_(this), 1);
        pStack.m_41774_(1);
    }

    public ArtAttributeInstance getInstance(Level level, ItemStack pStack){
        // Scans the art registry for an entry whose key item matches the stack. findAny().get()
        // throws NoSuchElementException when nothing matches, and if several entries match, any
        // one of them may be returned.
        return level.m_9598_().m_175515_(ArtAttributeInstanceGen.ResourceKey_Registry).m_123024_().filter((art)->pStack.m_150930_(art.getKeyitem())).findAny().get();
    }
    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        super.m_7373_(pStack, pLevel, pTooltip, pFlag);
        if (pLevel == null) {
            return;
        }
        // The tooltip uses the static ArtAttributeInstance.getInstance instead of the method
        // above, and adds nothing more when that returns null.
        ArtAttributeInstance instance = ArtAttributeInstance.getInstance(pLevel, pStack);
        if (instance == null) return;
        if(!instance.getConflictitem().m_7968_().m_41619_()){
            MutableComponent component1 = Component.m_237115_("与");
            component1.m_7220_(instance.getConflictitem().m_41466_()).m_130946_("冲突");
            pTooltip.add(component1);
        }
        Registry<RealmAttributeInstance> realm_attribute_registry = pLevel.m_9598_().m_175515_(RealmAttributeInstanceGen.ResourceKey_Registry);
        Optional<HolderSet.Named<RealmAttributeInstance>> tag = realm_attribute_registry.m_203431_(instance.getRealm_holder());
        // The realm requirement is a tag, and the line is added only when the realm registry has
        // that tag.
        if(!tag.isEmpty()) {
            MutableComponent component1 = Component.m_237115_("需要境界：");
            // Lowest realm in the tag, ordered by the amount of its realm modifier
            Holder<RealmAttributeInstance> realmAttributeInstanceHolder = tag.get().m_203614_()
                    .min(Comparator.comparing(holder -> holder.get().getDefaultModifiers().get(AttributeSHRegistries.Realm.get()).stream().findAny().get().m_22218_())).get();
            // The text shown is the registry key of the lowest realm, used as a translation key.
            component1.m_7220_(Component.m_237115_(pLevel.m_9598_().m_175515_(RealmAttributeInstanceGen.ResourceKey_Registry).m_7981_(realmAttributeInstanceHolder.get()).toString()));
            pTooltip.add(component1);
        }
        Registry<SpiritualRootAttributeInstance> Spiritualrootattributeregistry = pLevel.m_9598_().m_175515_(SpiritualRootAttributeInstanceGen.ResourceKey_Registry);
        Optional<HolderSet.Named<SpiritualRootAttributeInstance>> spiritualroot = Spiritualrootattributeregistry.m_203431_(instance.getSpiritual_root_holder());
        if(!spiritualroot.isEmpty()) {
            MutableComponent component1 = Component.m_237115_("需要灵根：");
            // Every root in the tag is appended in iteration order, with no separator between the
            // names.
            spiritualroot.get().m_203614_().forEach((holder)->{
                component1.m_7220_(Component.m_237115_(Spiritualrootattributeregistry.m_7981_(holder.get()).toString()));
            });
            pTooltip.add(component1);
        }
        if(instance.getMalignantAura()>0) {
            MutableComponent component1 = Component.m_237115_("需要煞气：");
            // The aura value is written as literal text followed by a "|" character.
            component1.m_130946_("" + instance.getMalignantAura()+"|");
            pTooltip.add(component1);
        }
        Multimap<Attribute, AttributeModifier> defaultModifiers = instance.getDefaultModifiers();
        // The header and attribute lines appear only when the entry has at least one default
        // modifier. AttrubuteComponentUtil formats those lines and receives null as its third
        // argument.
        if(!defaultModifiers.isEmpty()){
            pTooltip.add(Component.m_237115_("-------修炼后提供的效果-------"));
            AttrubuteComponentUtil.AddAttributeInMultimap(defaultModifiers,pTooltip,null);
        }
    }
}
