// Stand-in for Minecraft's Player: a named living entity with an inventory, abilities, item cooldowns, an open menu, stats hooks, and the chat messages sent to it kept in a list.
package net.minecraft.world.entity.player;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stat;
import net.minecraft.stats.Stats;
import net.minecraft.world.damagesource.DamageEffects;
import net.minecraft.world.damagesource.DamageScaling;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DeathMessageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final List<Component> messages = new ArrayList<>();
    public AbstractContainerMenu f_36096_;

    /** A player named as in offline mode: the UUID comes from the name. */
    public Player(Level level, String name) {
        super(EntityType.f_20532_, level);
        this.name = name;
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public static AttributeSupplier.Builder m_36340_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1).m_22266_(Attributes.f_22283_);
    }

    public Inventory m_150109_() { return inventory; }

    public Abilities m_150110_() { return abilities; }

    public ItemCooldowns m_36335_() { return cooldowns; }

    public boolean m_7500_() { return abilities.f_35937_; }

    @Override
    public boolean m_5833_() { return false; }

    public boolean m_36341_() { return m_6144_(); }

    @Override
    public boolean m_6673_(DamageSource source) { return super.m_6673_(source) || abilities.f_35934_; }

    // Name and messages

    @Override
    public Component m_7755_() { return Component.m_237113_(name); }

    @Override
    public Component m_5446_() { return m_7755_(); }

    @Override
    public void m_213846_(Component message) { messages.add(message); }

    /** Every chat message sent to this player, in order. */
    public List<Component> messages() { return messages; }

    // Items

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.m_36056_();
            case OFFHAND -> inventory.f_35976_.get(0);
            default -> inventory.f_35975_.get(slot.m_20749_());
        };
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, stack);
            case OFFHAND -> inventory.f_35976_.set(0, stack);
            default -> inventory.f_35975_.set(slot.m_20749_(), stack);
        }
    }

    public boolean m_36356_(ItemStack stack) { return inventory.m_36054_(stack); }

    public boolean addItem(ItemStack stack) { return m_36356_(stack); }

    /**
     * includeThrowerName is ignored and the item gets the default 10-tick pick-up delay with no
     * throw motion; Minecraft gives a player's drop a 40-tick delay and a forward push.
     */
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        if (stack.m_41619_() || m_9236_().f_46443_) return null;
        ItemEntity entity = new ItemEntity(m_9236_(), m_20185_(), m_20186_() + 1.32, m_20189_(), stack);
        entity.m_32060_();
        m_9236_().m_7967_(entity);
        return entity;
    }

    /**
     * Leaves no menu open; in Minecraft the player's own inventory menu becomes the open menu
     * again.
     */
    public void m_6915_() {
        if (f_36096_ != null) f_36096_.m_6877_(this);
        f_36096_ = null;
    }

    // Attacking

    /** A swing at an entity: unless it is not attackable or skips the attack, it takes the attack damage as a player attack. */
    public void m_5706_(net.minecraft.world.entity.Entity target) {
        // A flat hit: Minecraft's cooldown scaling, critical hits, enchantment bonus, knockback
        // and sweep are all absent here.
        if (!target.m_6097_() || target.m_7313_(this)) return;
        ResourceKey<DamageType> key = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("player_attack"));
        Holder<DamageType> type = m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_203636_(key).map(h -> (Holder<DamageType>) h).orElseGet(() ->
                new Holder.Reference<>(key, new DamageType("player", DamageScaling.NEVER, 0.1F, DamageEffects.HURT, DeathMessageType.DEFAULT)));
        if (target.m_6469_(new DamageSource(type, this, this), (float) m_21133_(Attributes.f_22281_)) && target instanceof LivingEntity living)
            m_21205_().m_41720_().m_7579_(m_21205_(), living, this);
    }

    // Stats

    public void m_36246_(Stat<?> stat) { m_6278_(stat, 1); }

    public void m_6278_(Stat<?> stat, int amount) {}

    public void m_36222_(ResourceLocation stat, int amount) { m_6278_(Stats.f_12988_.m_12902_(stat), amount); }

    public void awardStat(ResourceLocation stat, int amount) { m_36222_(stat, amount); }

    // Tick

    @Override
    public void m_8119_() {
        // Only the living-entity tick and item cooldowns run between the two Forge events; food,
        // sleep and the rest of Minecraft's player tick do not.
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        cooldowns.m_41518_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    @Override
    protected void m_6153_() { f_20919_++; }

    @Override
    public SoundSource m_5720_() { return SoundSource.PLAYERS; }
}
