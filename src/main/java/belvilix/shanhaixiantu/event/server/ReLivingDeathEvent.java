/*
 * Rewards a player for a kill. When a living entity dies and the damage source's causing or direct
 * entity is a player, the player's Baleful_Aura base value is raised by an amount chosen from the
 * victim's entity tags. The victim's realm then sets a Dismemberment gain and a chance to drop a
 * demon core. The realm is found by taking the id of the victim's largest Realm attribute
 * modifier, turning it into a key string through AttrubuteComponentUtil.getUUIDKey, and comparing
 * that key with the fifteen phase keys. The aura step runs before the realm lookup, so it applies
 * even to victims that have no realm modifier.
 */
package belvilix.shanhaixiantu.event.server;

import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstanceGen;
import belvilix.shanhaixiantu.datagens.tag.EntityTagGenerator;
import belvilix.shanhaixiantu.items.ItemsRegistries;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;
import belvilix.shanhaixiantu.util.AttrubuteComponentUtil;
import belvilix.shanhaixiantu.util.PlayerCultivationUtil;

import java.util.Comparator;
import java.util.UUID;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "shanhaixiantu", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ReLivingDeathEvent {

    @SubscribeEvent
    public static void livingdeathevent(LivingDeathEvent event) {
        LivingEntity living = event.getEntity();
        DamageSource source = event.getSource();
        Entity entity = source.getEntity();
        Entity directEntity = source.getDirectEntity();

        // 如果entity和directEntity都不是玩家则直接返回
        Player player = null;
        // For a projectile fired by a player, getEntity is the shooter and getDirectEntity is the
        // projectile, so the shooter is kept here.
        if(entity != null){
            if(entity instanceof Player entityPlayer){
                player = entityPlayer;
            }
        }
        // The direct entity is checked second, so if both are players the direct one overwrites
        // the causing one.
        if(directEntity != null){
            if(directEntity instanceof Player directPlayer){
                player = directPlayer;
            }
        }
        // Deaths with no player involved, such as environmental or mob kills, leave with no aura
        // gain, no Dismemberment and no drop.
        if( player == null){
            return;
        }

        //先处理恶意值
        handBaleful_Aura(player, living.getType());

        //处理物品掉落
        // 取境界属性中数值最大的修饰符的UUID
        UUID uuid = living.getAttributes().getInstance(AttributeSHRegistries.Realm.get())
                .getModifiers().stream()
                .max(Comparator.comparingDouble(AttributeModifier::getAmount))
                .map(AttributeModifier::getId)
                .orElse(null);
        // An empty Realm modifier list gives null, so a victim without any realm modifier still
        // gave the aura above but gives nothing further.
        if(uuid == null){
            return;
        }
        // The phase constant is on the left of each equals, so a null key matches no branch and
        // the method ends without a reward.
        String realm = AttrubuteComponentUtil.getUUIDKey(living.level(),uuid);
        // Every branch follows one pattern: phase n adds n Dismemberment and can drop a tier n
        // core, and early, middle and late add 20, 40 and 80 to the threshold.
        if(RealmAttributeInstanceGen.phase_1_early.location().toString().equals(realm)){
            PlayerCultivationUtil.addDismemberment(player,1);
            // roll is uniform over 0 to 99, so the drop chance in percent equals the threshold
            // capped at 100.
            int roll = living.getRandom().nextInt(100);
            // Example: Dismemberment_Level 2 gives 2 * 10 + 20 = 40, so rolls 0 to 39 drop a core,
            // a 40% chance. The level is read after addDismemberment, so any change that call
            // makes to it counts for this kill.
            double threshold = player.getAttributeValue(AttributeSHRegistries.Dismemberment_Level.get()) * 10 + 20;
            if(roll < threshold){
                // spawnAtLocation drops the item as an item entity at the victim's position.
                living.spawnAtLocation(ItemsRegistries.demon_core_tier_1.get());
            }
        }else if(RealmAttributeInstanceGen.phase_1_middle.location().toString().equals(realm)){
            PlayerCultivationUtil.addDismemberment(player,1);
            int roll = living.getRandom().nextInt(100);
            double threshold = player.getAttributeValue(AttributeSHRegistries.Dismemberment_Level.get()) * 10 + 40;
            if(roll < threshold){
                living.spawnAtLocation(ItemsRegistries.demon_core_tier_1.get());
            }
        }else if(RealmAttributeInstanceGen.phase_1_late.location().toString().equals(realm)){
            PlayerCultivationUtil.addDismemberment(player,1);
            int roll = living.getRandom().nextInt(100);
            // With Dismemberment_Level 2 or more, late phases reach a threshold of 100 or more,
            // and since every roll is below 100 the core always drops.
            double threshold = player.getAttributeValue(AttributeSHRegistries.Dismemberment_Level.get()) * 10 + 80;
            if(roll < threshold){
                living.spawnAtLocation(ItemsRegistries.demon_core_tier_1.get());
            }
        }else if(RealmAttributeInstanceGen.phase_2_early.location().toString().equals(realm)){
            // The second tier doubles the Dismemberment gain to 2 and switches the drop to the
            // tier 2 core. The thresholds repeat the first tier's.
            PlayerCultivationUtil.addDismemberment(player,2);
            int roll = living.getRandom().nextInt(100);
            double threshold = player.getAttributeValue(AttributeSHRegistries.Dismemberment_Level.get()) * 10 + 20;
            if(roll < threshold){
                living.spawnAtLocation(ItemsRegistries.demon_core_tier_2.get());
            }
        }else if(RealmAttributeInstanceGen.phase_2_middle.location().toString().equals(realm)){
            PlayerCultivationUtil.addDismemberment(player,2);
            int roll = living.getRandom().nextInt(100);
            double threshold = player.getAttributeValue(AttributeSHRegistries.Dismemberment_Level.get()) * 10 + 40;
            if(roll < threshold){
                living.spawnAtLocation(ItemsRegistries.demon_core_tier_2.get());
            }
        }else if(RealmAttributeInstanceGen.phase_2_late.location().toString().equals(realm)){
            PlayerCultivationUtil.addDismemberment(player,2);
            int roll = living.getRandom().nextInt(100);
            double threshold = player.getAttributeValue(AttributeSHRegistries.Dismemberment_Level.get()) * 10 + 80;
            if(roll < threshold){
                living.spawnAtLocation(ItemsRegistries.demon_core_tier_2.get());
            }
        }else if(RealmAttributeInstanceGen.phase_3_early.location().toString().equals(realm)){
            PlayerCultivationUtil.addDismemberment(player,3);
            int roll = living.getRandom().nextInt(100);
            double threshold = player.getAttributeValue(AttributeSHRegistries.Dismemberment_Level.get()) * 10 + 20;
            if(roll < threshold){
                living.spawnAtLocation(ItemsRegistries.demon_core_tier_3.get());
            }
        }else if(RealmAttributeInstanceGen.phase_3_middle.location().toString().equals(realm)){
            PlayerCultivationUtil.addDismemberment(player,3);

            int roll = living.getRandom().nextInt(100);
            double threshold = player.getAttributeValue(AttributeSHRegistries.Dismemberment_Level.get()) * 10 + 40;
            if(roll < threshold){
                living.spawnAtLocation(ItemsRegistries.demon_core_tier_3.get());
            }
        }else if(RealmAttributeInstanceGen.phase_3_late.location().toString().equals(realm)){
            PlayerCultivationUtil.addDismemberment(player,3);
            int roll = living.getRandom().nextInt(100);
            double threshold = player.getAttributeValue(AttributeSHRegistries.Dismemberment_Level.get()) * 10 + 80;
            if(roll < threshold){
                living.spawnAtLocation(ItemsRegistries.demon_core_tier_3.get());
            }

        }else if(RealmAttributeInstanceGen.phase_4_early.location().toString().equals(realm)){
            PlayerCultivationUtil.addDismemberment(player,4);
            int roll = living.getRandom().nextInt(100);
            double threshold = player.getAttributeValue(AttributeSHRegistries.Dismemberment_Level.get()) * 10 + 20;
            if(roll < threshold){
                living.spawnAtLocation(ItemsRegistries.demon_core_tier_4.get());
            }
        }else if(RealmAttributeInstanceGen.phase_4_middle.location().toString().equals(realm)){
            PlayerCultivationUtil.addDismemberment(player,4);
            int roll = living.getRandom().nextInt(100);
            double threshold = player.getAttributeValue(AttributeSHRegistries.Dismemberment_Level.get()) * 10 + 40;
            if(roll < threshold){
                living.spawnAtLocation(ItemsRegistries.demon_core_tier_4.get());
            }
        }else if(RealmAttributeInstanceGen.phase_4_late.location().toString().equals(realm)){
            PlayerCultivationUtil.addDismemberment(player,4);
            int roll = living.getRandom().nextInt(100);
            double threshold = player.getAttributeValue(AttributeSHRegistries.Dismemberment_Level.get()) * 10 + 80;
            if(roll < threshold){
                living.spawnAtLocation(ItemsRegistries.demon_core_tier_4.get());
            }
        }else if(RealmAttributeInstanceGen.phase_5_early.location().toString().equals(realm)){
            PlayerCultivationUtil.addDismemberment(player,5);
            int roll = living.getRandom().nextInt(100);
            double threshold = player.getAttributeValue(AttributeSHRegistries.Dismemberment_Level.get()) * 10 + 20;
            if(roll < threshold){
                living.spawnAtLocation(ItemsRegistries.demon_core_tier_5.get());
            }
        }else if(RealmAttributeInstanceGen.phase_5_middle.location().toString().equals(realm)){
            PlayerCultivationUtil.addDismemberment(player,5);
            int roll = living.getRandom().nextInt(100);
            double threshold = player.getAttributeValue(AttributeSHRegistries.Dismemberment_Level.get()) * 10 + 40;
            if(roll < threshold){
                living.spawnAtLocation(ItemsRegistries.demon_core_tier_5.get());
            }
        }else if(RealmAttributeInstanceGen.phase_5_late.location().toString().equals(realm)){
            PlayerCultivationUtil.addDismemberment(player,5);
            int roll = living.getRandom().nextInt(100);
            double threshold = player.getAttributeValue(AttributeSHRegistries.Dismemberment_Level.get()) * 10 + 80;
            if(roll < threshold){
                living.spawnAtLocation(ItemsRegistries.demon_core_tier_5.get());
            }
        }
    }

    /**
     *  处理恶意值
     */
    private static void handBaleful_Aura(Player player,EntityType<?> type){
        // The new base is computed from getAttributeValue, the total including any modifiers,
        // rather than from the base alone. Example: base 10 with a +2 modifier and an is_xiushi
        // victim gives a new base of 17.
        double attributeValue = player.getAttributeValue(AttributeSHRegistries.Baleful_Aura.get());
        // The tags are checked in order, so a type in both is_xiushi and is_yaoshou gives +5. A
        // victim in neither tag still gives +1.
        if (type.is(EntityTagGenerator.is_xiushi)) {
            player.getAttribute(AttributeSHRegistries.Baleful_Aura.get()).setBaseValue(attributeValue + 5);
        }else if (type.is(EntityTagGenerator.is_yaoshou)) {
            player.getAttribute(AttributeSHRegistries.Baleful_Aura.get()).setBaseValue(attributeValue + 3);
        }else{
            player.getAttribute(AttributeSHRegistries.Baleful_Aura.get()).setBaseValue(attributeValue + 1);
        }
    }
}
