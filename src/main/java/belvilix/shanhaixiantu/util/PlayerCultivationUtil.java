/*
 * Runs the cultivation actions for players and living entities: awakening roots and physiques,
 * spending and refilling resource pools, realm and root gating, realm breakthroughs with
 * tribulation spawns, meditation, skill levelling and flying-sword mounting. Nearly all state
 * lives in the entity's attribute instances. Resource pools are attribute values such as
 * Spiritual_Power and True_Essence, while realm and spiritual root are modifiers whose UUIDs
 * AttrubuteComponentUtil.getUUIDKey turns into registry key strings. breakthrough reads the
 * highest Realm modifier, rolls against Breakthrough_chance and hands a chosen realm to
 * breakthroughSuccess, which grants it and then calls heavenly_Tribulation. The class holds no
 * fields, and the consume helpers report through their boolean result, so callers such as danfire
 * and meditationxiulian must test it before acting.
 */
package belvilix.shanhaixiantu.util;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.attrubutes.AttrubutesUUID;
import belvilix.shanhaixiantu.attrubutes.physiquetype.PhysiqueTypeAttributeInstance;
import belvilix.shanhaixiantu.attrubutes.physiquetype.PhysiqueTypeAttributeInstanceGen;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstance;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstanceGen;
import belvilix.shanhaixiantu.attrubutes.spiritualroot.SpiritualRootAttributeInstance;
import belvilix.shanhaixiantu.attrubutes.spiritualroot.SpiritualRootAttributeInstanceGen;
import belvilix.shanhaixiantu.datagens.lootables.SHLootTables;
import belvilix.shanhaixiantu.datagens.tag.RealmTagsProvider;
import belvilix.shanhaixiantu.datagens.tag.SHItemTagsProvider;
import belvilix.shanhaixiantu.entity.EntityRigisters;
import belvilix.shanhaixiantu.entity.function.yvjian.YvJianEntity;
import belvilix.shanhaixiantu.entity.heavenlytribulation.Heavenly_Tribulation_Entity;
import belvilix.shanhaixiantu.items.ItemsRegistries;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;
import belvilix.shanhaixiantu.screen.awakening.AwakeningMenu;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;
import java.util.stream.Stream;

import net.minecraft.ChatFormatting;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetActionBarTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

public class PlayerCultivationUtil {
    /**
     * An empty Spiritual_Root modifier collection is treated as "not yet awakened", and only that
     * case takes one item and opens the AwakeningMenu. Any existing root modifier leads to the
     * refusal message instead, and the stack is left alone.
     */
    public static void awakening(ServerPlayer serverPlayer, ItemStack itemstack){
        boolean empty = serverPlayer.m_21051_(AttributeSHRegistries.Spiritual_Root.get()).m_22122_().isEmpty();
        if(empty) {
            // A player for whom m_7500_ is true keeps the whole stack. Everyone else loses exactly
            // one item before the menu opens.
            if(!serverPlayer.m_7500_()){
                itemstack.m_41774_(1);
            }
            NetworkHooks.openScreen(serverPlayer,new SimpleMenuProvider((containerId, playerInventory, player) -> (
                            new AwakeningMenu(containerId, playerInventory, player)),
                    Component.m_237115_("menu.title.awakeningmenu.mymenu")));
        }else {
            serverPlayer.m_213846_(Component.m_237115_("灵脉已经觉醒，无法再次觉醒").m_130940_(ChatFormatting.GREEN));
        }
    }
    /**
     * Grants random spiritual roots and physique types from SHLootTables as permanent modifiers,
     * then stores Talent and Comprehension. Each loop's bound expression is evaluated again before
     * every pass, so the number of passes comes from successive rolls rather than from a single
     * roll made up front.
     */
    public static void randomawakening(LivingEntity player){
        RandomSource random=player.m_217043_();
        for (int i = 0; i < random.m_188503_(2) + 1; i++) {
            ResourceKey<SpiritualRootAttributeInstance> result = SHLootTables.SpiritualRootLootTable.getResult(random);
            // If the rolled key has no entry in this registry, requireNonNull throws a
            // NullPointerException. Awakening then stops partway, and any modifiers added in
            // earlier passes stay in place.
            SpiritualRootAttributeInstance spiritualRootAttributeInstance = Objects.requireNonNull(player.m_9236_().m_9598_().m_175515_(SpiritualRootAttributeInstanceGen.ResourceKey_Registry).m_6246_(result));
            spiritualRootAttributeInstance.addPermanentModifier(player,player.m_21204_());
        }
        for (int i = 0; i < random.m_188503_(2) + 1; i++) {
            ResourceKey<PhysiqueTypeAttributeInstance> result = SHLootTables.PhysiqueTypeLootTable.getResult(random);
            PhysiqueTypeAttributeInstance physiqueTypeAttributeInstance = Objects.requireNonNull(player.m_9236_().m_9598_().m_175515_(PhysiqueTypeAttributeInstanceGen.ResourceKey_Registry).m_6246_(result));
            physiqueTypeAttributeInstance.addPermanentModifier(player,player.m_21204_());
        }
        // Talent and Comprehension each get 30 plus their own roll from m_188503_(70); for
        // example, a roll of 12 gives 42. Both are written with m_22100_, the same call the
        // consume helpers use to store a new pool value.
        int Talent=random.m_188503_(70)+30;
        int Comprehension=random.m_188503_(70)+30;
        player.m_21204_().m_22146_(AttributeSHRegistries.Talent.get()).m_22100_(Talent);
        player.m_21204_().m_22146_(AttributeSHRegistries.Comprehension.get()).m_22100_(Comprehension);
        player.m_213846_(Component.m_237115_("灵脉觉醒成功").m_130940_(ChatFormatting.GREEN));
    }
    /**
     * Returns whether the attacker can pay cost from Spiritual_Power, and deducts the cost when it
     * can. A Player with m_7500_ true passes and pays nothing. Only a ServerPlayer sees the
     * shortfall text; other entities fail silently.
     */
    public static boolean isspiritual_power_consume(LivingEntity attacker, float cost) {
        if (attacker instanceof Player player && player.m_7500_()) {
            return true;
        }
        double attributeValue = attacker.m_21133_(AttributeSHRegistries.Spiritual_Power.get());
        // The comparison is strict, so an exact match is affordable. With value 10 and cost 10 the
        // check passes and stores 0; with cost 10.5 it fails and nothing changes.
        if (attributeValue < cost) {
            if (attacker instanceof ServerPlayer serverPlayer) {
                serverPlayer.f_8906_.m_9829_(new ClientboundSetActionBarTextPacket(Component.m_237115_("灵力不足").m_130940_(ChatFormatting.RED)));
            }
            return false;
        }
        // This line runs only after the shortfall branch has returned, so the stored pool never
        // goes below zero here.
        attacker.m_21051_(AttributeSHRegistries.Spiritual_Power.get()).m_22100_(attributeValue - cost);
        return true;
    }
    /**
     * Same contract as isspiritual_power_consume, drawn from Divine_Sense, with its own action-bar
     * text on shortfall.
     */
    public static boolean isDivine_Sense_consume(LivingEntity attacker, float cost) {
        if (attacker instanceof Player player && player.m_7500_()) {
            return true;
        }
        double attributeValue = attacker.m_21133_(AttributeSHRegistries.Divine_Sense.get());
        if (attributeValue < cost) {
            if (attacker instanceof ServerPlayer serverPlayer) {
                serverPlayer.f_8906_.m_9829_(new ClientboundSetActionBarTextPacket(Component.m_237115_("神识不足").m_130940_(ChatFormatting.RED)));
            }
            return false;
        }
        attacker.m_21051_(AttributeSHRegistries.Divine_Sense.get()).m_22100_(attributeValue - cost);
        return true;
    }
    /**
     * Same contract as isspiritual_power_consume, drawn from Desire_Value. meditationxiulian uses
     * it to pay for each meditation pulse.
     */
    public static boolean isDesire_Value_consume(LivingEntity attacker, float cost) {
        if (attacker instanceof Player player && player.m_7500_()) {
            return true;
        }
        double attributeValue = attacker.m_21133_(AttributeSHRegistries.Desire_Value.get());
        if (attributeValue < cost) {
            if (attacker instanceof ServerPlayer serverPlayer) {
                serverPlayer.f_8906_.m_9829_(new ClientboundSetActionBarTextPacket(Component.m_237115_("灵欲不足").m_130940_(ChatFormatting.RED)));
            }
            return false;
        }
        attacker.m_21051_(AttributeSHRegistries.Desire_Value.get()).m_22100_(attributeValue - cost);
        return true;
    }

    /**
     * Adds amount and caps the result at Max_Spiritual_Power. With value 90, max 100 and amount
     * 25, the stored value is 100. A value already above the max is pulled down to it, and a
     * negative amount lowers the pool with no floor applied.
     */
    public static void addspiritual_power(LivingEntity attacker,float amount){
        double attributeValue = attacker.m_21133_(AttributeSHRegistries.Spiritual_Power.get());
        double maxValue=attacker.m_21133_(AttributeSHRegistries.Max_Spiritual_Power.get());
        attacker.m_21051_(AttributeSHRegistries.Spiritual_Power.get()).m_22100_(Math.min(attributeValue+amount,maxValue));
    }
    /**
     * Same capped add for True_Essence against Max_True_Essence. Because of the cap, the pool can
     * land exactly on the max, and that is the threshold breakthrough checks with >=.
     */
    public static void addtrue_essence(LivingEntity attacker,float amount){
        double attributeValue = attacker.m_21133_(AttributeSHRegistries.True_Essence.get());
        double maxValue = attacker.m_21133_(AttributeSHRegistries.Max_True_Essence.get());
        attacker.m_21051_(AttributeSHRegistries.True_Essence.get()).m_22100_(Math.min(attributeValue + amount,maxValue));
    }
    /**
     * Tests whether the entity's current realm belongs to the tag jingjie. The current realm is
     * the Realm modifier with the largest m_22218_, mapped from its UUID to a key string. On a
     * mismatch, a ServerPlayer gets an action-bar notice.
     */
    public static boolean isJingjie(LivingEntity livingEntity, TagKey<RealmAttributeInstance> jingjie) {
        if (livingEntity instanceof Player player && player.m_7500_()) {
            return true;
        }
        UUID uuid = livingEntity.m_21204_().m_22146_(AttributeSHRegistries.Realm.get()).m_22122_().stream().max(Comparator.comparingDouble(AttributeModifier::m_22218_)).map(AttributeModifier::m_22209_).orElse(null);
        // This default only matters when the entity has no Realm modifier. In that case the check
        // passes only if the requested tag is RealmTagsProvider.hasfanren.
        boolean matches = RealmTagsProvider.hasfanren.equals(jingjie);
        if (uuid != null){
            String realm = AttrubuteComponentUtil.getUUIDKey(livingEntity.m_9236_(), uuid);
            Registry<RealmAttributeInstance> registry = livingEntity.m_9236_().m_9598_().m_175515_(RealmAttributeInstanceGen.ResourceKey_Registry);
            // If jingjie is not bound in the realm registry, orElse(false) makes the check fail,
            // even for an entity that has a realm.
            matches = registry.m_203431_(jingjie).map(holders -> holders.m_203614_().anyMatch(holder -> holder.m_203373_(ModMain.parse(realm)))).orElse(false);
        }
        if (!matches){
            if (livingEntity instanceof ServerPlayer serverPlayer) {
                serverPlayer.f_8906_.m_9829_(new ClientboundSetActionBarTextPacket(Component.m_237115_("境界不匹配").m_130940_(ChatFormatting.RED)));
            }
        }
        return matches;
    }

    /**
     * Tests whether the entity's spiritual root belongs to the given tag. When several
     * Spiritual_Root modifiers exist, only the one with the largest m_22218_ is compared. An
     * entity with no root modifier fails and gets the mismatch notice.
     */
    public static boolean isSpiritualRoot(LivingEntity livingEntity, TagKey<SpiritualRootAttributeInstance> spiritualRootHolder) {
        if (livingEntity instanceof Player player && player.m_7500_()) {
            return true;
        }
        Registry<SpiritualRootAttributeInstance> registry = livingEntity.m_9236_().m_9598_().m_175515_(SpiritualRootAttributeInstanceGen.ResourceKey_Registry);
        Optional<HolderSet.Named<SpiritualRootAttributeInstance>> tag = registry.m_203431_(spiritualRootHolder);
        // An unbound tag lets every entity through before any modifier is looked at. This is the
        // opposite of isJingjie, where an unbound tag fails.
        if (tag.isEmpty()) return true;
        UUID uuid = livingEntity.m_21204_().m_22146_(AttributeSHRegistries.Spiritual_Root.get()).m_22122_().stream().max(Comparator.comparingDouble(AttributeModifier::m_22218_)).map(AttributeModifier::m_22209_).orElse(null);
        boolean matches = false;
        if (uuid != null) {
            String spiritualRoot = AttrubuteComponentUtil.getUUIDKey(livingEntity.m_9236_(), uuid);
            matches = tag.get().m_203614_().anyMatch(e -> e.m_203373_(ModMain.parse(spiritualRoot)));
        }
        if (!matches) {
            if (livingEntity instanceof ServerPlayer serverPlayer) {
                serverPlayer.f_8906_.m_9829_(new ClientboundSetActionBarTextPacket(Component.m_237115_("灵根不匹配").m_130940_(ChatFormatting.RED)));
            }
        }
        return matches;
    }

    /**
     * Attempts a realm breakthrough, checking three things in order: True_Essence must have
     * reached Max_True_Essence, the player must hold a Realm modifier, and the roll must not
     * exceed Breakthrough_chance. The first two failures only send a message and change nothing.
     */
    public static void breakthrough(ServerPlayer player) {
        double attributeValue = player.m_21133_(AttributeSHRegistries.True_Essence.get());
        double maxEssence = player.m_21133_(AttributeSHRegistries.Max_True_Essence.get());
        if(attributeValue < maxEssence){
            player.m_213846_(Component.m_237115_("真元不足以突破境界").m_130940_(ChatFormatting.DARK_GRAY));
            return;
        }
        // The value is boxed as Double so that "no Realm modifier" can arrive as null. That null
        // is the "no technique learned" case.
        Double currentRealm = player.m_21204_().m_22146_(AttributeSHRegistries.Realm.get()).m_22122_().stream().max(Comparator.comparingDouble(AttributeModifier::m_22218_)).map(AttributeModifier::m_22218_).orElse(null);
        if (currentRealm==null){
            player.m_213846_(Component.m_237115_("未修得功法，无法突破").m_130940_(ChatFormatting.DARK_GRAY));
            return;
        }
        int roll = player.m_217043_().m_188503_(100);
        double breakthroughChance = player.m_21133_(AttributeSHRegistries.Breakthrough_chance.get());
        // The attempt fails only when the chance is below the roll, so equality succeeds. With a
        // chance of 40, a roll of 55 fails and a roll of 40 succeeds.
        if (breakthroughChance < roll) {
            // On failure the player keeps half of the essence; for example, 300 becomes 150.
            player.m_21051_(AttributeSHRegistries.True_Essence.get()).m_22100_(attributeValue/2);
            AttributeInstance attribute = player.m_21051_(AttributeSHRegistries.Breakthrough_chance.get());
            // The existence check keeps the failure bonus at a single +5 ADDITION modifier under
            // Breakthrough_chance_add, however many times the roll fails.
            if (attribute.m_22111_(AttrubutesUUID.Breakthrough_chance_add) == null) {
                attribute.m_22125_(new AttributeModifier(AttrubutesUUID.Breakthrough_chance_add, "冲击境界提供的突破概率", 5, AttributeModifier.Operation.ADDITION));
            }
            player.m_213846_(Component.m_237115_("突破失败，道友还须努力").m_130940_(ChatFormatting.DARK_GRAY));
            return;
        }
        Registry<RealmAttributeInstance> realmAttributeInstances = player.m_9236_().m_9598_().m_175515_(RealmAttributeInstanceGen.ResourceKey_Registry);
        // The Optional tag lookup streams zero or one tag. An unbound anyxiushi tag therefore
        // yields no candidates, and the player gets the law-restriction message.
        Stream<RealmAttributeInstance> realmAttributeInstanceStream = realmAttributeInstances.m_203431_(RealmTagsProvider.anyxiushi).stream().flatMap(tagEntries -> tagEntries.m_203614_()).map(holder -> holder.m_203334_());
        // Picks the next realm up: the candidate whose highest Realm default modifier is the
        // smallest value still above currentRealm. With current 3 and candidates at 2, 4 and 6, it
        // picks 4. Each tagged realm must carry at least one Realm default modifier, or the inner
        // get() throws.
        RealmAttributeInstance realmAttributeInstance = realmAttributeInstanceStream.
                filter(e -> e.getDefaultModifiers().get(AttributeSHRegistries.Realm.get()).stream().max(Comparator.comparingDouble(AttributeModifier::m_22218_)).get().m_22218_() > currentRealm).
                min(Comparator.comparingDouble(e -> e.getDefaultModifiers().get(AttributeSHRegistries.Realm.get()).stream().max(Comparator.comparingDouble(AttributeModifier::m_22218_)).get().m_22218_())).
                orElse(null);
        // When no higher realm exists, True_Essence and the chance bonus are left untouched.
        if (realmAttributeInstance==null){
            player.m_213846_(Component.m_237115_("天地法则限制").m_130940_(ChatFormatting.DARK_RED));
        }else {
            breakthroughSuccess(player,realmAttributeInstance);
        }
    }
    /**
     * Applies a granted realm. It can be called directly with any realm instance, and a null
     * instance makes it return at once. The order is: clear the chance modifiers through m_22132_,
     * zero True_Essence and Drug_Resistance, add the realm's permanent modifiers, announce, play
     * the sound, and finally run the tribulation check.
     */
    public static void breakthroughSuccess(ServerPlayer player,RealmAttributeInstance realmAttributeInstance) {
        if (realmAttributeInstance==null) return;
        player.m_21051_(AttributeSHRegistries.Breakthrough_chance.get()).m_22132_();
        player.m_21051_(AttributeSHRegistries.True_Essence.get()).m_22100_(0);
        player.m_21051_(AttributeSHRegistries.Drug_Resistance.get()).m_22100_(0);
        realmAttributeInstance.addPermanentModifier(player,player.m_21204_());
        // The announced name comes from the UUID of the realm's highest Realm default modifier, so
        // that realm must define at least one Realm default modifier.
        String uuidKey = AttrubuteComponentUtil.getUUIDKey(player.m_9236_(), realmAttributeInstance.getDefaultModifiers().get(AttributeSHRegistries.Realm.get()).stream().max(Comparator.comparingDouble(AttributeModifier::m_22218_)).map(AttributeModifier::m_22209_).get());
        player.m_213846_(Component.m_237115_("祝贺道友成功进阶").m_7220_(Component.m_237115_(uuidKey)).m_130940_(ChatFormatting.GOLD));
        player.f_8906_.m_9829_(new ClientboundSetTitleTextPacket(Component.m_237115_("祝贺道友成功进阶").m_7220_(Component.m_237115_(uuidKey)).m_130940_(ChatFormatting.GOLD)));
        player.m_9236_().m_6269_(null,player, SoundEvents.f_12275_, SoundSource.MASTER,2,1);
        // heavenly_Tribulation compares this registry key rather than the instance, so only realms
        // registered under the three checked keys trigger a tribulation.
        ResourceLocation key = player.m_9236_().m_9598_().m_175515_(RealmAttributeInstanceGen.ResourceKey_Registry).m_7981_(realmAttributeInstance);
        heavenly_Tribulation(player,key);
    }

    /**
     * Spawns a tribulation entity tied to the player when key matches jindan1, yuanying1 or
     * huashen1; any other key does nothing. Each branch sets a damage value, a lifetime and a list
     * of feedback frames. The frames are built by counting down from the lifetime in random steps.
     */
    private static void heavenly_Tribulation(ServerPlayer player, ResourceLocation key) {
        if(RealmAttributeInstanceGen.jindan1.m_135782_().equals(key)){
            player.m_213846_(Component.m_237115_("金丹天劫").m_130940_(ChatFormatting.DARK_RED));
            // Jindan damage is 1 plus 8% of each attack attribute. With 100 physical and 50
            // magical attack, that gives 1 + 8 + 4 = 13, which setDamage later truncates to an
            // int.
            double damage=1+player.m_21133_(AttributeSHRegistries.Physical_Attack)*0.08+player.m_21133_(AttributeSHRegistries.Magical_Attack.get())*0.08;
            Level level = player.m_9236_();
            Heavenly_Tribulation_Entity entity = new Heavenly_Tribulation_Entity(EntityRigisters.heavenly_tribulation_entity.get(), level);
            entity.m_5602_(player);
            RandomSource random = level.f_46441_;
            // The lifetime is 400, and the countdown loop below starts from it.
            int time = 100 * 4;
            entity.setExistenceTime(time);
            List<Integer> numlist=new ArrayList<>();
            // Each pass subtracts an interval and records the remaining time after the
            // subtraction, so the array is descending and its last entry is zero or negative. For
            // example, with 35 remaining and an interval of 40, the loop records -5 and stops.
            while (time>0){
                int interval = random.m_188503_(30)+30;
                time=time-interval;
                numlist.add(time);
            }
            entity.setFeedbackFrame(numlist.stream().mapToInt(Integer::intValue).toArray());
            entity.setDamage((int) damage);
            level.m_7967_(entity);
        }
        if (RealmAttributeInstanceGen.yuanying1.m_135782_().equals(key)){
            player.m_213846_(Component.m_237115_("元婴天劫").m_130940_(ChatFormatting.DARK_RED));
            // Yuanying damage uses 10% of each attack attribute. With 100 physical and 50 magical
            // attack it comes to 16.
            double damage=1+player.m_21133_(AttributeSHRegistries.Physical_Attack)*0.1+player.m_21133_(AttributeSHRegistries.Magical_Attack.get())*0.1;
            Level level = player.m_9236_();
            Heavenly_Tribulation_Entity entity = new Heavenly_Tribulation_Entity(EntityRigisters.heavenly_tribulation_entity.get(), level);
            entity.m_5602_(player);
            RandomSource random = level.f_46441_;
            // The lifetime is 1200, with its own interval formula for the countdown steps.
            int time = 100 * 12;
            entity.setExistenceTime(time);
            List<Integer> numlist=new ArrayList<>();
            while (time>0){
                int interval = random.m_188503_(20)+25;
                time=time-interval;
                numlist.add(time);
            }
            entity.setFeedbackFrame(numlist.stream().mapToInt(Integer::intValue).toArray());
            entity.setDamage((int) damage);
            level.m_7967_(entity);
        }
        if (RealmAttributeInstanceGen.huashen1.m_135782_().equals(key)){
            player.m_213846_(Component.m_237115_("化神天劫").m_130940_(ChatFormatting.DARK_RED));
            // Huashen damage starts from a base of 1000. With 100 physical and 50 magical attack
            // it comes to 1015.
            double damage=1000+player.m_21133_(AttributeSHRegistries.Physical_Attack)*0.1+player.m_21133_(AttributeSHRegistries.Magical_Attack.get())*0.1;
            Level level = player.m_9236_();
            Heavenly_Tribulation_Entity entity = new Heavenly_Tribulation_Entity(EntityRigisters.heavenly_tribulation_entity.get(), level);
            entity.m_5602_(player);
            RandomSource random = level.f_46441_;
            // The lifetime is 3600, and the intervals are drawn from a lower base than in the
            // other two branches.
            int time=100*36;
            entity.setExistenceTime(time);
            List<Integer> numlist=new ArrayList<>();
            while (time>0){
                int interval = random.m_188503_(20)+15;
                time=time-interval;
                numlist.add(time);
            }
            entity.setFeedbackFrame(numlist.stream().mapToInt(Integer::intValue).toArray());
            entity.setDamage((int) damage);
            level.m_7967_(entity);
        }
    }

    /**
     * Picks one stat boost by roll and passes it to addAndHandAttributes with that stat's tianjie
     * UUID and a fixed increase. A roll that matches no case grants nothing.
     */
    public static void add_Heavenly_Tribulation_Attribute(Player player){
        switch (player.m_217043_().m_188503_(6)){
            case 0 :
                addAndHandAttributes(player, AttributeSHRegistries.Physical_Attack,AttrubutesUUID.Physical_Attack_tianjie,5);
                break;
            case 1 :
                addAndHandAttributes(player, AttributeSHRegistries.Physical_Defense,AttrubutesUUID.Physical_Defense_tianjie,5);
                break;
            case 2 :
                addAndHandAttributes(player, AttributeSHRegistries.Physical_Penetration.get(),AttrubutesUUID.Physical_Penetration_tianjie,5);
                break;
            case 3 :
                addAndHandAttributes(player, AttributeSHRegistries.Magical_Attack.get(),AttrubutesUUID.Magical_Attack_tianjie,5);
                break;
            case 4 :
                addAndHandAttributes(player, AttributeSHRegistries.Magical_Defense.get(),AttrubutesUUID.Magical_Defense_tianjie,5);
                break;
            case 5 :
                addAndHandAttributes(player, AttributeSHRegistries.Magical_Penetration.get(),AttrubutesUUID.Magical_Penetration_tianjie,5);
                break;
            case 6 :
                addAndHandAttributes(player, AttributeSHRegistries.Critical_Rate.get(),AttrubutesUUID.Critical_Rate_tianjie,0.2);
                break;
            case 7 :
                addAndHandAttributes(player, AttributeSHRegistries.Critical_Damage.get(),AttrubutesUUID.Critical_Damage_tianjie,2);
                break;
            case 8 :
                addAndHandAttributes(player, AttributeSHRegistries.Lifespan.get(),AttrubutesUUID.Lifespan_tianjie,20);
                break;
        }
    }

    /**
     * Accumulates a permanent bonus under a single UUID per stat. UUIDs missing from
     * AttrubutesUUID.uuidStringMap are ignored without a message. The map's string serves as both
     * the modifier name and the text in the chat line.
     */
    public static void addAndHandAttributes(Player player, Attribute attribute, UUID uuid, double increase) {
        if (AttrubutesUUID.uuidStringMap.containsKey(uuid)) {
            String s = AttrubutesUUID.uuidStringMap.get(uuid);
            AttributeInstance attributeInstance = player.m_21051_(attribute);
            AttributeModifier modifier = attributeInstance.m_22111_(uuid);
            double amount=increase;
            // The new amount is the old amount plus increase. For example, an existing 10 with an
            // increase of 5 becomes 15.
            if (modifier!= null){
                amount=amount+modifier.m_22218_();
            }
            // The old modifier is removed first because the replacement reuses its UUID. This
            // leaves one accumulated modifier per stat.
            attributeInstance.m_22120_(uuid);
            attributeInstance.m_22125_(new AttributeModifier(uuid, s, amount, AttributeModifier.Operation.ADDITION));
            // The message shows only this increase, cast to int, not the new total.
            player.m_213846_(Component.m_237115_("天劫淬体：").m_7220_(Component.m_237115_(s)).m_130946_("+"+(int) increase));
        }
    }
    /**
     * Converts Desire_Value into True_Essence, but only on pulses where the level's m_46467_ is a
     * multiple of 10. The gain is 2 × (Talent/100 + 1) × 2 × (Cultivation_Speed/100), floored at
     * 0. With Talent 50 and Cultivation_Speed 100, the gain is 2 × 1.5 × 2 × 1 = 6.
     */
    public static void meditationxiulian(ServerPlayer serverPlayer) {
        if (serverPlayer.m_9236_().m_46467_()%10==0){
            double basevalue=2;
            double attributeValue = serverPlayer.m_21133_(AttributeSHRegistries.Talent.get());
            double talentMultiplier = attributeValue / 100 + 1;
            double basicmagnification=2;
            double cultivationSpeed = serverPlayer.m_21133_(AttributeSHRegistries.Cultivation_Speed.get())/100;
            double gain = Math.max(basevalue * talentMultiplier * basicmagnification * cultivationSpeed, 0);
            // The cost is always basevalue (2), no matter how large the gain is. If Desire_Value
            // cannot cover it, the pulse grants nothing.
            if (isDesire_Value_consume(serverPlayer,(float) basevalue)){
                addtrue_essence(serverPlayer,(float) gain);
                // The displayed gain is cut to two decimals through the int cast; for example,
                // 6.789 shows as 6.78.
                serverPlayer.f_8906_.m_9829_(new ClientboundSetActionBarTextPacket(Component.m_237115_("正在打坐修炼，").m_130946_("真元+"+(int)(gain*100)/100.0f).m_130940_(ChatFormatting.YELLOW)));
            }
        }
    }

    /**
     * Gives danfire items matched to the player's current realm. Each tier tag is checked
     * independently, so a realm listed in several tier tags receives one item per tag.
     */
    public static void danfire(ServerPlayer player) {
        AttributeModifier attributeModifier = getMaxRealm(player);
        if (attributeModifier==null){
            player.m_213846_(Component.m_237115_("修为不够凝聚丹火"));
            return;
        }
        // Spiritual power is spent before the tag lookups. Each .get() on a tag Optional throws if
        // that tag is unbound, and by then the 10 points are already gone.
        if(!PlayerCultivationUtil.isspiritual_power_consume(player,10)) return;
        String realm = AttrubuteComponentUtil.getUUIDKey(player.m_9236_(), attributeModifier.m_22209_());
        Registry<RealmAttributeInstance> realmAttributeInstances = player.m_9236_().m_9598_().m_175515_(RealmAttributeInstanceGen.ResourceKey_Registry);
        if (realmAttributeInstances.m_203431_(RealmTagsProvider.islianqi).get().m_203614_().anyMatch(e-> e.m_203373_(ModMain.parse(realm)))){
            player.m_36356_(ItemsRegistries.danfireitem1.get().m_7968_());
        }
        if (realmAttributeInstances.m_203431_(RealmTagsProvider.iszhuji).get().m_203614_().anyMatch(e-> e.m_203373_(ModMain.parse(realm)))){
            player.m_36356_(ItemsRegistries.danfireitem2.get().m_7968_());
        }
        if (realmAttributeInstances.m_203431_(RealmTagsProvider.isjindan).get().m_203614_().anyMatch(e-> e.m_203373_(ModMain.parse(realm)))){
            player.m_36356_(ItemsRegistries.danfireitem3.get().m_7968_());
        }
        if (realmAttributeInstances.m_203431_(RealmTagsProvider.isyuanying).get().m_203614_().anyMatch(e-> e.m_203373_(ModMain.parse(realm)))){
            player.m_36356_(ItemsRegistries.danfireitem4.get().m_7968_());
        }
        if (realmAttributeInstances.m_203431_(RealmTagsProvider.ishuashen).get().m_203614_().anyMatch(e-> e.m_203373_(ModMain.parse(realm)))){
            player.m_36356_(ItemsRegistries.danfireitem5.get().m_7968_());
        }
    }
    /**
     * Unlike the other realm lookups, this one compares amounts cast to int. As a result, 2.3 and
     * 2.7 count as equal here.
     */
    private static AttributeModifier getMaxRealm(LivingEntity sender) {
        return sender.m_21051_(AttributeSHRegistries.Realm.get()).m_22122_().stream().max(Comparator.comparing(e->(int)e.m_22218_())).orElse(null);
    }
    /**
     * Adds alchemy experience. When current + ex reaches the threshold, experience resets to 0,
     * the threshold becomes threshold × 1.5 + 100, and the level rises by one. The overflow is
     * discarded: with 90 of 100 and ex 20, the result is level + 1 and 0 experience. The threshold
     * grows 100 → 250 → 475.
     */
    public static void addLianqiEx(Player player,int ex) {
        double attributeValue = player.m_21133_(AttributeSHRegistries.Alchemy_Experience.get());
        double maxExperience = player.m_21133_(AttributeSHRegistries.Alchemy_Max_Experience.get());
        double level = player.m_21133_(AttributeSHRegistries.Alchemy_Level.get());
        if (attributeValue+ex>=maxExperience){
            player.m_21051_(AttributeSHRegistries.Alchemy_Experience.get()).m_22100_(0);
            player.m_21051_(AttributeSHRegistries.Alchemy_Max_Experience.get()).m_22100_(maxExperience*1.5+100);
            player.m_21051_(AttributeSHRegistries.Alchemy_Level.get()).m_22100_(level+1);
            player.m_213846_(Component.m_237115_("炼器等级进阶").m_130940_(ChatFormatting.GOLD));
            player.m_9236_().m_6269_(null,player, SoundEvents.f_12275_, SoundSource.MASTER,2,1);
        }else {
            // At level 5 or above, gains that fall short of the threshold are not stored. From
            // there, only a single gain that reaches the threshold on its own raises the level.
            if(level<5) {
                player.m_21051_(AttributeSHRegistries.Alchemy_Experience.get()).m_22100_(attributeValue + ex);
                if (player instanceof ServerPlayer serverPlayer) {
                    serverPlayer.f_8906_.m_9829_(new ClientboundSetActionBarTextPacket(Component.m_237115_("炼器经验+" + ex).m_130940_(ChatFormatting.DARK_GREEN)));
                }
            }
        }
    }

    /**
     * Same levelling rule as addLianqiEx, applied to Pill_Refining, Pill_Refining_Max_Experience
     * and Pill_Refining_Level.
     */
    public static void addLiandanEx(Player player,int ex) {
        double attributeValue = player.m_21133_(AttributeSHRegistries.Pill_Refining.get());
        double maxExperience = player.m_21133_(AttributeSHRegistries.Pill_Refining_Max_Experience.get());
        double level = player.m_21133_(AttributeSHRegistries.Pill_Refining_Level.get());
        if (attributeValue+ex>=maxExperience){
            player.m_21051_(AttributeSHRegistries.Pill_Refining.get()).m_22100_(0);
            player.m_21051_(AttributeSHRegistries.Pill_Refining_Max_Experience.get()).m_22100_(maxExperience*1.5+100);
            player.m_21051_(AttributeSHRegistries.Pill_Refining_Level.get()).m_22100_(level+1);
            player.m_213846_(Component.m_237115_("炼丹等级进阶").m_130940_(ChatFormatting.GOLD));
            player.m_9236_().m_6269_(null,player, SoundEvents.f_12275_, SoundSource.MASTER,2,1);
        }else {
            if(level<5) {
                player.m_21051_(AttributeSHRegistries.Pill_Refining.get()).m_22100_(attributeValue + ex);
                if (player instanceof ServerPlayer serverPlayer) {
                    serverPlayer.f_8906_.m_9829_(new ClientboundSetActionBarTextPacket(Component.m_237115_("炼丹经验+" + ex).m_130940_(ChatFormatting.DARK_GREEN)));
                }
            }
        }
    }

    /**
     * Same levelling rule as addLianqiEx, applied to the Planting experience, threshold and level
     * attributes.
     */
    public static void addPlanting(Player player,int ex) {
        double attributeValue = player.m_21133_(AttributeSHRegistries.Planting_Experience.get());
        double maxExperience = player.m_21133_(AttributeSHRegistries.Planting_Max_Experience.get());
        double level = player.m_21133_(AttributeSHRegistries.Planting_Level.get());
        if (attributeValue+ex>=maxExperience){
            player.m_21051_(AttributeSHRegistries.Planting_Experience.get()).m_22100_(0);
            player.m_21051_(AttributeSHRegistries.Planting_Max_Experience.get()).m_22100_(maxExperience*1.5+100);
            player.m_21051_(AttributeSHRegistries.Planting_Level.get()).m_22100_(level+1);
            player.m_213846_(Component.m_237115_("种植等级进阶").m_130940_(ChatFormatting.GOLD));
            player.m_9236_().m_6269_(null,player, SoundEvents.f_12275_, SoundSource.MASTER,2,1);
        }else {
            if(level<5) {
                player.m_21051_(AttributeSHRegistries.Planting_Experience.get()).m_22100_(attributeValue + ex);
                if (player instanceof ServerPlayer serverPlayer) {
                    serverPlayer.f_8906_.m_9829_(new ClientboundSetActionBarTextPacket(Component.m_237115_("种植经验+" + ex).m_130940_(ChatFormatting.DARK_GREEN)));
                }
            }
        }
    }
    /**
     * Same levelling rule as addLianqiEx, applied to the Ore_Prospecting experience, threshold and
     * level attributes.
     */
    public static void addOre_Prospecting(Player player,int ex) {
        double attributeValue = player.m_21133_(AttributeSHRegistries.Ore_Prospecting_Experience.get());
        double maxExperience = player.m_21133_(AttributeSHRegistries.Ore_Prospecting_Max_Experience.get());
        double level = player.m_21133_(AttributeSHRegistries.Ore_Prospecting_Level.get());
        if (attributeValue+ex>=maxExperience){
            player.m_21051_(AttributeSHRegistries.Ore_Prospecting_Experience.get()).m_22100_(0);
            player.m_21051_(AttributeSHRegistries.Ore_Prospecting_Max_Experience.get()).m_22100_(maxExperience*1.5+100);
            player.m_21051_(AttributeSHRegistries.Ore_Prospecting_Level.get()).m_22100_(level+1);
            player.m_213846_(Component.m_237115_("觅矿等级进阶").m_130940_(ChatFormatting.GOLD));
            player.m_9236_().m_6269_(null,player, SoundEvents.f_12275_, SoundSource.MASTER,2,1);
        }else {
            if(level<5) {
                player.m_21051_(AttributeSHRegistries.Ore_Prospecting_Experience.get()).m_22100_(attributeValue + ex);
                if (player instanceof ServerPlayer serverPlayer) {
                    serverPlayer.f_8906_.m_9829_(new ClientboundSetActionBarTextPacket(Component.m_237115_("觅矿经验+" + ex).m_130940_(ChatFormatting.DARK_GREEN)));
                }
            }
        }
    }

    /**
     * Same levelling rule as addLianqiEx, applied to the Dismemberment experience, threshold and
     * level attributes.
     */
    public static void addDismemberment(Player player,int ex) {
        double attributeValue = player.m_21133_(AttributeSHRegistries.Dismemberment_Experience.get());
        double maxExperience = player.m_21133_(AttributeSHRegistries.Dismemberment_Max_Experience.get());
        double level = player.m_21133_(AttributeSHRegistries.Dismemberment_Level.get());
        if (attributeValue+ex>=maxExperience){
            player.m_21051_(AttributeSHRegistries.Dismemberment_Experience.get()).m_22100_(0);
            player.m_21051_(AttributeSHRegistries.Dismemberment_Max_Experience.get()).m_22100_(maxExperience*1.5+100);
            player.m_21051_(AttributeSHRegistries.Dismemberment_Level.get()).m_22100_(level+1);
            player.m_213846_(Component.m_237115_("肢解等级进阶").m_130940_(ChatFormatting.GOLD));
            player.m_9236_().m_6269_(null,player, SoundEvents.f_12275_, SoundSource.MASTER,2,1);

        }else {
            if(level<5) {
                player.m_21051_(AttributeSHRegistries.Dismemberment_Experience.get()).m_22100_(attributeValue + ex);
                if (player instanceof ServerPlayer serverPlayer) {
                    serverPlayer.f_8906_.m_9829_(new ClientboundSetActionBarTextPacket(Component.m_237115_("肢解经验+" + ex).m_130940_(ChatFormatting.DARK_GREEN)));
                }
            }
        }
    }

    /**
     * Same levelling rule as addLianqiEx, applied to the Hand_Speed experience, threshold and
     * level attributes.
     */
    public static void addHand_Speed(Player player,int ex) {
        double attributeValue = player.m_21133_(AttributeSHRegistries.Hand_Speed_Experience.get());
        double maxExperience = player.m_21133_(AttributeSHRegistries.Hand_Speed_Max_Experience.get());
        double level = player.m_21133_(AttributeSHRegistries.Hand_Speed_Level.get());
        if (attributeValue+ex>=maxExperience){
            player.m_21051_(AttributeSHRegistries.Hand_Speed_Experience.get()).m_22100_(0);
            player.m_21051_(AttributeSHRegistries.Hand_Speed_Max_Experience.get()).m_22100_(maxExperience*1.5+100);
            player.m_21051_(AttributeSHRegistries.Hand_Speed_Level.get()).m_22100_(level+1);
            player.m_213846_(Component.m_237115_("手速等级进阶").m_130940_(ChatFormatting.GOLD));
            player.m_9236_().m_6269_(null,player, SoundEvents.f_12275_, SoundSource.MASTER,2,1);

        }else {
            if(level<5) {
                player.m_21051_(AttributeSHRegistries.Hand_Speed_Experience.get()).m_22100_(attributeValue + ex);
                if (player instanceof ServerPlayer serverPlayer) {
                    serverPlayer.f_8906_.m_9829_(new ClientboundSetActionBarTextPacket(Component.m_237115_("手速经验+" + ex).m_130940_(ChatFormatting.DARK_GREEN)));
                }
            }
        }
    }

    /**
     * Spawns a flying-sword entity at the player's position. It carries the main-hand stack and is
     * added to the level before m_20329_ is called with it. A stack that is empty or outside the
     * isyvjian_fly tag does nothing and sends no message.
     */
    public static void yvjian(ServerPlayer player) {
        ItemStack mainHandItem = player.m_21205_();
        Level level = player.m_9236_();
        if (!mainHandItem.m_41619_()&&mainHandItem.m_204117_(SHItemTagsProvider.isyvjian_fly)){
            YvJianEntity yvJianEntity = EntityRigisters.yvjianentity.get().m_20615_(level);
            yvJianEntity.setItem(mainHandItem);
            yvJianEntity.m_6034_(player.m_20185_(),player.m_20186_(),player.m_20189_());
            player.m_9236_().m_7967_(yvJianEntity);
            player.m_20329_(yvJianEntity);
        }
    }
}
