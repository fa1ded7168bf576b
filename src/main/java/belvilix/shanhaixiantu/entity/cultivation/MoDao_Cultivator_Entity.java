/*
 * Defines a hostile cultivator mob. Its realm modifiers come from a registry tag chosen by the
 * constructor caller, and its main-hand weapon is a fixed item. At spawn it equips the weapon,
 * applies a random leading slice of the tag's realm entries, sets spiritual power and divine sense
 * to their max values, and renames itself after its largest Realm modifier. CustomMeleeAttackGoal
 * handles combat. A player-caused damage source in m_7472_ adds hand speed and may drop a pouch
 * that matches the entity type.
 */
package belvilix.shanhaixiantu.entity.cultivation;

import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstance;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstanceGen;
import belvilix.shanhaixiantu.entity.EntityRigisters;
import belvilix.shanhaixiantu.entity.ai.CustomMeleeAttackGoal;
import belvilix.shanhaixiantu.items.ItemsRegistries;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;
import belvilix.shanhaixiantu.util.AttrubuteComponentUtil;
import belvilix.shanhaixiantu.util.PlayerCultivationUtil;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.NotNull;

public class MoDao_Cultivator_Entity extends Monster {
    /**
     * Realm entries in tag order. Only a leading slice is applied, so entries earlier in the tag
     * are granted more often.
     */
    List<RealmAttributeInstance> list;
    Item weapon;
    public MoDao_Cultivator_Entity(EntityType<? extends Monster> type, Level world, TagKey<RealmAttributeInstance> tagKey, @NotNull Item item) {
        super(type, world);
        // If the tag lookup yields nothing, the list is empty and m_6518_ skips all realm setup.
        this.list= world.m_9598_().m_175515_(RealmAttributeInstanceGen.ResourceKey_Registry).m_203431_(tagKey).stream().flatMap(HolderSet.Named::m_203614_).map(Holder::m_203334_).toList();
        this.weapon = item;
    }

    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        // Skill cooldown is 100 and skill range is 8.0, so the weapon skill fires out of melee
        // reach but within distanceSqr 64.
        this.f_21345_.m_25352_(2, new CustomMeleeAttackGoal(this, 1.0D, false, 100, 8.0F));
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        // Targeting entries run from players, through ZhengDao and MoDao cultivators, to any
        // LivingEntity, in ascending order of the numbers given.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, ZhengDao_Cultivator_Entity.class, true));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, MoDao_Cultivator_Entity.class, true));
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, LivingEntity.class, true));
    }


    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
        // Equipping comes before attribute setup and the superclass call, so the weapon is in hand
        // even when the list is empty.
        m_213945_(pLevel.m_213780_(), pDifficulty);
        if (this.list!=null&&!this.list.isEmpty()) {
            handAddAttribute();
            PlayerCultivationUtil.randomawakening(this);
        }
        return super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
    }

    public void handAddAttribute(){
        int size = this.list.size();
        int realmCount;
        // With exactly 13 entries, realmCount is 0 to 12. Otherwise it is size-3 to size; for
        // example, 5 entries give 2 to 5.
        if(size==13){
            realmCount=this.f_19796_.m_188503_(size);
        }else {
            realmCount=(size-3)+this.f_19796_.m_188503_(4);
        }
        // Math.max keeps at least one entry applied. This covers a roll of 0 and the negative
        // counts small lists produce, such as -1 for size 2 with a roll of 0.
        for (int j = 0; j < Math.max(realmCount,1); ++j) {
            this.list.get(j).addPermanentModifier(this, this.m_21204_());
        }
        // Qi_Blood is read after the loop, so the value passed to m_21153_ includes the new realm
        // modifiers.
        m_21153_((float) this.m_21051_(AttributeSHRegistries.Qi_Blood).m_22135_());
        double maxSpiritualPower = m_21051_(AttributeSHRegistries.Max_Spiritual_Power.get()).m_22135_();
        // Spiritual_Power's base is set to the max read just above. Divine sense follows the same
        // pattern below.
        m_21051_(AttributeSHRegistries.Spiritual_Power.get()).m_22100_(maxSpiritualPower);

        double maxDivineSense = m_21051_(AttributeSHRegistries.Max_Divine_Sense.get()).m_22135_();
        m_21051_(AttributeSHRegistries.Divine_Sense.get()).m_22100_(maxDivineSense);

        // Takes the UUID of the Realm modifier with the largest m_22218_ amount. If there are no
        // Realm modifiers, uuid is null.
        UUID uuid = this.m_21204_().m_22146_(AttributeSHRegistries.Realm.get())
                .m_22122_().stream().max(Comparator.comparingDouble(AttributeModifier::m_22218_))
                .map(AttributeModifier::m_22209_).orElse(null);
        String uuidKey = AttrubuteComponentUtil.getUUIDKey(m_9236_(), uuid);
        // The new name is the translated realm key followed by the translated current name.
        m_6593_(Component.m_237115_(uuidKey).
                m_7220_(Component.m_237115_(this.m_5446_().getString())));
    }
    protected void m_213945_(RandomSource pRandom, DifficultyInstance pDifficulty) {
         // Both arguments are ignored. The stack placed here is the one
         // CustomMeleeAttackGoal.executeSkill inspects.
         this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(weapon));
    }
    protected void m_7472_(DamageSource pSource, int pLooting, boolean pRecentlyHit) {
        Entity entity = pSource.m_7639_();
        Entity directEntity = pSource.m_7640_();
        Player player=null;
        if (entity!=null&&entity instanceof Player sourcePlayer) {
            player=sourcePlayer;
        }
        // A player found as m_7640_ overrides one found as m_7639_. If neither is a player, the
        // method returns with no reward and no drop.
        if (directEntity!=null&&directEntity instanceof Player directPlayer) {
            player=directPlayer;
        }
        if (player == null) {
            return;
        }
        // Hand speed is added before the roll, so it is granted even when nothing drops. The level
        // below is read afterwards.
        PlayerCultivationUtil.addHand_Speed(player,2);
        int roll = this.f_19796_.m_188503_(100);
        double dropChance = (player.m_21133_(AttributeSHRegistries.Hand_Speed_Level.get()) * 10.0) + 20.0;
        // Drops when the roll (0 to 99) is below level*10+20. Level 3 gives 50, so 50 of the 100
        // rolls drop. From level 8 upward, every roll drops.
        if(roll>=dropChance){
            return;
        }
        // Each of the five registered types drops its own pouch. Any other type drops nothing.
        if(this.m_6095_().equals(EntityRigisters.modao_cultivator_entity_lianqi.get())){
            m_19998_(ItemsRegistries.modao_pouchitem1.get());
        }else if(this.m_6095_().equals(EntityRigisters.modao_cultivator_entity_zhuji.get())){
            m_19998_(ItemsRegistries.modao_pouchitem2.get());
        }else if(this.m_6095_().equals(EntityRigisters.modao_cultivator_entity_jindan.get())){
            m_19998_(ItemsRegistries.modao_pouchitem3.get());
        }else if(this.m_6095_().equals(EntityRigisters.modao_cultivator_entity_yuanying.get())){
            m_19998_(ItemsRegistries.modao_pouchitem4.get());
        }else if(this.m_6095_().equals(EntityRigisters.modao_cultivator_entity_huashen.get())){
            m_19998_(ItemsRegistries.modao_pouchitem5.get());
        }
    }
}
