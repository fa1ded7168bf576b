// Stand-in for Minecraft's LivingEntity: attributes from its type, health and absorption, hurt and death posting Forge's LivingAttack/LivingHurt/LivingDamage/LivingDeath events, mob effects posting MobEffectEvent, equipment whose item modifiers apply, and a tick.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.CombatTracker;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final CombatTracker combatTracker = new CombatTracker(this);
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<EquipmentSlot, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private float absorption;
    private float lastHurt;
    private ItemStack useItem = ItemStack.f_41583_;
    private InteractionHand useItemHand = InteractionHand.MAIN_HAND;
    private int useItemRemaining;
    public float f_20883_;
    public int f_20919_;
    protected boolean f_20890_;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        // With no supplier registered for the type, this stub falls back to the bare living
        // attributes from m_21183_, which has only max health, movement speed, armor and armor
        // toughness.
        AttributeSupplier supplier = DefaultAttributes.m_22301_(type) ? DefaultAttributes.m_22297_(type) : m_21183_().m_22265_();
        this.attributes = new AttributeMap(supplier);
        this.health = m_21233_();
    }

    public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22279_)
                .m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
    }

    // Attributes

    public AttributeMap m_21204_() { return attributes; }

    public AttributeMap getAttributes() { return m_21204_(); }

    public AttributeInstance m_21051_(Attribute attribute) { return attributes.m_22146_(attribute); }

    public AttributeInstance getAttribute(Attribute attribute) { return m_21051_(attribute); }

    public double m_21133_(Attribute attribute) { return attributes.m_22181_(attribute); }

    public double getAttributeValue(Attribute attribute) { return m_21133_(attribute); }

    // Health

    public float m_21223_() { return health; }

    public float getHealth() { return m_21223_(); }

    public void m_21153_(float health) { this.health = Math.max(0.0F, Math.min(health, m_21233_())); }

    public void setHealth(float health) { m_21153_(health); }

    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }

    /**
     * Unlike Forge, this stub posts no LivingHealEvent, so listeners cannot change or cancel the
     * amount healed.
     */
    public void m_5634_(float amount) {
        if (m_21223_() > 0.0F) m_21153_(m_21223_() + amount);
    }

    public float m_6103_() { return absorption; }

    public float getAbsorptionAmount() { return m_6103_(); }

    public void m_7911_(float amount) { this.absorption = Math.max(0.0F, amount); }

    public void setAbsorptionAmount(float amount) { m_7911_(amount); }

    public boolean m_21224_() { return health <= 0.0F; }

    /**
     * This always returns false in this stub, while Minecraft checks the block the entity stands
     * in.
     */
    public boolean m_6147_() { return false; }

    public boolean isDeadOrDying() { return m_21224_(); }

    @Override
    public boolean m_6084_() { return !m_213877_() && health > 0.0F; }

    public CombatTracker m_21231_() { return combatTracker; }

    public CombatTracker getCombatTracker() { return m_21231_(); }

    // Hurt and death

    /** Vanilla order: LivingAttackEvent (cancel → no hurt), invulnerability frames, LivingHurtEvent, absorption, LivingDamageEvent, health, death. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_6673_(source) || m_9236_().f_46443_ || m_21224_()) return false;
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
        if (f_19802_ > 10) {
            if (amount <= lastHurt) return false;
            m_6475_(source, amount - lastHurt);
        } else {
            f_19802_ = 20;
            m_6475_(source, amount);
        }
        lastHurt = amount;
        if (m_21224_()) m_6667_(source);
        return true;
    }

    public boolean hurt(DamageSource source, float amount) { return m_6469_(source, amount); }

    protected void m_6475_(DamageSource source, float amount) {
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(hurt) || hurt.getAmount() <= 0.0F) return;
        amount = hurt.getAmount();
        // Between LivingHurtEvent and absorption, Minecraft lowers the amount for armor,
        // resistance and enchantments; this stub takes the event's amount as it is.
        float afterAbsorption = Math.max(amount - absorption, 0.0F);
        m_7911_(absorption - (amount - afterAbsorption));
        LivingDamageEvent damage = new LivingDamageEvent(this, source, afterAbsorption);
        if (MinecraftForge.EVENT_BUS.post(damage)) return;
        if (damage.getAmount() != 0.0F) {
            combatTracker.m_289194_(source, damage.getAmount());
            m_21153_(health - damage.getAmount());
        }
    }

    public void m_6667_(DamageSource source) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
        if (m_213877_() || f_20890_) return;
        f_20890_ = true;
        // Minecraft drops loot, experience and posts LivingDropsEvent here, with looting from the
        // killer; this stub only calls the custom-drops hook with looting 0, and hitByPlayer comes
        // from the source entity being a Player rather than from the last player hit time.
        if (!m_9236_().f_46443_) m_7472_(source, 0, source.m_7639_() instanceof net.minecraft.world.entity.player.Player);
    }

    public void die(DamageSource source) { m_6667_(source); }

    protected void m_7472_(DamageSource source, int looting, boolean hitByPlayer) {}

    protected void m_6153_() {
        f_20919_++;
        // This stub discards the entity after 20 death ticks on either side, while Minecraft
        // removes it as killed on the server only and broadcasts the death effect.
        if (f_20919_ >= 20 && !m_213877_()) m_146870_();
    }

    public void gameEvent(GameEvent event) { m_146852_(event, this); }

    // Effects

    public boolean m_7292_(MobEffectInstance effect) { return m_147207_(effect, null); }

    public boolean addEffect(MobEffectInstance effect) { return m_7292_(effect); }

    /**
     * This stub makes no canBeAffected check and posts no MobEffectEvent.Applicable, so every
     * effect is taken.
     */
    public boolean m_147207_(MobEffectInstance effect, Entity source) {
        MobEffectInstance old = activeEffects.get(effect.m_19544_());
        MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Added(this, effect));
        if (old == null) {
            activeEffects.put(effect.m_19544_(), effect);
            effect.m_19544_().m_6385_(this, attributes, effect.m_19564_());
            return true;
        }
        if (old.m_19558_(effect)) {
            old.m_19544_().m_6386_(this, attributes, old.m_19564_());
            old.m_19544_().m_6385_(this, attributes, old.m_19564_());
            return true;
        }
        return false;
    }

    public boolean m_21023_(MobEffect effect) { return activeEffects.containsKey(effect); }

    public boolean hasEffect(MobEffect effect) { return m_21023_(effect); }

    public MobEffectInstance m_21124_(MobEffect effect) { return activeEffects.get(effect); }

    public MobEffectInstance getEffect(MobEffect effect) { return m_21124_(effect); }

    public Map<MobEffect, MobEffectInstance> m_21221_() { return activeEffects; }

    public Collection<MobEffectInstance> m_21220_() { return activeEffects.values(); }

    public boolean m_21195_(MobEffect effect) {
        if (MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Remove(this, effect))) return false;
        MobEffectInstance removed = activeEffects.remove(effect);
        if (removed == null) return false;
        effect.m_6386_(this, attributes, removed.m_19564_());
        return true;
    }

    public boolean removeEffect(MobEffect effect) { return m_21195_(effect); }

    protected void m_21217_() {
        for (MobEffectInstance effect : new ArrayList<>(activeEffects.values())) {
            if (activeEffects.get(effect.m_19544_()) != effect) continue;
            // The update callback does nothing here, while Minecraft passes one that reapplies the
            // effect's attribute modifiers.
            if (!effect.m_19552_(this, () -> {})) {
                if (m_9236_().f_46443_ || activeEffects.get(effect.m_19544_()) != effect) continue;
                MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Expired(this, effect));
                activeEffects.remove(effect.m_19544_());
                effect.m_19544_().m_6386_(this, attributes, effect.m_19564_());
            }
        }
    }

    // Equipment

    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    /**
     * The empty body means a swing has no effect in this stub; Minecraft starts the arm swing and
     * tells watching clients.
     */
    public void m_6674_(InteractionHand hand) {}

    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }

    public Iterable<ItemStack> m_6168_() {
        List<ItemStack> armor = new ArrayList<>();
        for (EquipmentSlot slot : EquipmentSlot.values()) if (slot.m_20743_() == EquipmentSlot.Type.ARMOR) armor.add(m_6844_(slot));
        return armor;
    }

    /** Air drag on a motion component; tiny remainders stop. */
    private static double drag(double v) {
        v *= 0.91;
        return Math.abs(v) < 0.003 ? 0.0 : v;
    }

    /** Moves the attribute modifiers of equipment that changed since the last tick from the old stack to the new one. */
    private void updateEquipmentModifiers() {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack last = lastEquipment.getOrDefault(slot, ItemStack.f_41583_);
            ItemStack now = m_6844_(slot);
            // Unlike Forge, this stub posts no LivingEquipmentChangeEvent when a slot's stack
            // changes.
            if (ItemStack.m_41728_(last, now)) continue;
            if (!last.m_41619_()) attributes.m_22161_(last.m_41638_(slot));
            if (!now.m_41619_()) attributes.m_22178_(now.m_41638_(slot));
            lastEquipment.put(slot, now.m_41777_());
        }
    }

    // Using an item (eating): the stack in hand is used up after its use duration

    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        // This stub posts none of Forge's LivingEntityUseItemEvent events at start, tick, stop or
        // finish, so the use duration cannot be changed or the use cancelled.
        if (stack.m_41619_() || m_6117_()) return;
        useItem = stack;
        useItemHand = hand;
        useItemRemaining = stack.m_41779_();
    }

    public boolean m_6117_() { return !useItem.m_41619_(); }

    public void m_5810_() {
        useItem = ItemStack.f_41583_;
        useItemRemaining = 0;
    }

    private void tickUsingItem() {
        if (!m_6117_()) return;
        // Comparing by identity stops the use whenever the hand holds another stack object, while
        // Minecraft keeps going while the same kind of item is held.
        if (m_21120_(useItemHand) != useItem) {
            m_5810_();
        } else if (--useItemRemaining <= 0) {
            ItemStack result = useItem.m_41671_(m_9236_(), this);
            InteractionHand hand = useItemHand;
            m_5810_();
            m_21008_(hand, result);
        }
    }

    // Tick

    @Override
    public void m_8119_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this))) return;
        super.m_8119_();
        m_21217_();
        if (!m_9236_().f_46443_) updateEquipmentModifiers();
        tickUsingItem();
        if (m_21224_()) {
            m_6153_();
            return;
        }
        // Only 0.91 drag is applied here: there is no gravity, block friction or travel from input
        // as in Minecraft.
        Vec3 motion = m_20184_();
        if (motion.equals(Vec3.f_82478_)) return;
        m_6478_(MoverType.SELF, motion);
        m_20334_(drag(motion.f_82479_), drag(motion.f_82480_), drag(motion.f_82481_));
    }
}
