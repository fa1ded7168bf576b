// Stand-in for Minecraft's Mob: a living entity with goal and target selectors, a target, look control and navigation.
package net.minecraft.world.entity;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageEffects;
import net.minecraft.world.damagesource.DamageScaling;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DeathMessageType;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector f_21345_ = new GoalSelector();
    protected final GoalSelector f_21346_ = new GoalSelector();
    private final LookControl lookControl = new LookControl(this);
    private final PathNavigation navigation = new PathNavigation(this);
    private LivingEntity target;
    private LivingEntity lastHurtBy;
    private int hurtCount;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (level != null && !level.f_46443_) m_8099_();
    }

    protected void m_8099_() {}

    /**
     * This stub returns the spawn data untouched, while Minecraft's Mob also adds a random follow
     * range bonus and may make the mob left-handed.
     */
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData spawnData, CompoundTag dataTag) {
        return spawnData;
    }

    protected void m_213945_(RandomSource random, DifficultyInstance difficulty) {}

    public boolean m_5545_(LevelAccessor level, MobSpawnType reason) {
        return true;
    }

    public LivingEntity m_5448_() {
        return target;
    }

    /**
     * Unlike Forge, this stub posts no LivingChangeTargetEvent, so the target is always set as
     * given.
     */
    public void setTarget(LivingEntity target) {
        this.target = target;
    }

    public LookControl m_21563_() {
        return lookControl;
    }

    public PathNavigation m_21573_() {
        return navigation;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_9236_().f_46443_ || !m_6084_()) return;
        // The look, move and jump controls are not ticked here, unlike Minecraft, which runs them
        // after navigation.
        f_21346_.tick();
        f_21345_.tick();
        navigation.tick();
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        boolean hurt = super.m_6469_(source, amount);
        if (hurt && source.m_7639_() instanceof LivingEntity attacker && attacker != this) {
            lastHurtBy = attacker;
            hurtCount++;
        }
        return hurt;
    }

    public LivingEntity lastHurtBy() {
        return lastHurtBy;
    }

    public int hurtCount() {
        return hurtCount;
    }

    /**
     * This stub deals plain attack damage, or 1 without the attribute, with no enchantment bonus,
     * knockback or fire aspect as in Minecraft.
     */
    public boolean m_7327_(Entity target) {
        AttributeInstance attack = m_21051_(Attributes.f_22281_);
        float damage = attack == null ? 1.0F : (float) attack.m_22135_();
        return target.m_6469_(new DamageSource(mobAttack(), this, this), damage);
    }

    private Holder.Reference<DamageType> mobAttack() {
        ResourceKey<DamageType> key = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("mob_attack"));
        return m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_203636_(key).orElseGet(() ->
                new Holder.Reference<>(key, new DamageType("mob", DamageScaling.NEVER, 0.1F, DamageEffects.HURT, DeathMessageType.DEFAULT)));
    }

    public double followRange() {
        AttributeInstance follow = m_21051_(Attributes.f_22277_);
        return follow == null ? 16.0 : follow.m_22135_();
    }

    public boolean canAttack(LivingEntity other) {
        if (other == this || !other.m_6084_()) return false;
        return !(other instanceof Player player) || !player.m_7500_() && !player.m_5833_();
    }
}
