// Stand-in for Minecraft's Entity: id and UUID, level, position, motion, rotation, bounding box, riding, custom name, synched data, persistent data and save hooks, and a tick.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NumericTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class Entity {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final EntityType<?> type;
    private final Level level;
    private final int id = NEXT_ID.incrementAndGet();
    protected UUID uuid = UUID.randomUUID();
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    protected final SynchedEntityData f_19804_;
    private double x;
    private double y;
    private double z;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot;
    private float xRot;
    public float f_19859_;
    public float f_19860_;
    public int f_19797_;
    public int f_19802_;
    public boolean f_19811_;
    private boolean onGround;
    private boolean noGravity;
    private boolean shiftKeyDown;
    private boolean invulnerable;
    private boolean removed;
    private AABB bb;
    private Component customName;
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();
    private final Set<String> tags = new HashSet<>();
    private CompoundTag persistentData;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.bb = type.m_20680_().m_20384_(0, 0, 0);
        this.f_19804_ = new SynchedEntityData(this);
        m_8097_();
    }

    // Identity and level

    public EntityType<?> m_6095_() { return type; }

    public EntityType<?> getType() { return m_6095_(); }

    public int m_19879_() { return id; }

    public UUID m_20148_() { return uuid; }

    public UUID getUUID() { return m_20148_(); }

    public Level m_9236_() { return level; }

    public Level level() { return m_9236_(); }

    public Level m_20193_() { return level; }

    public RandomSource m_217043_() { return f_19796_; }

    public RandomSource getRandom() { return m_217043_(); }

    public SynchedEntityData m_20088_() { return f_19804_; }

    /**
     * Vanilla declares this method abstract; here it is an empty default, still called from the
     * constructor.
     */
    protected void m_8097_() {}

    // Position, motion, rotation

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    public Vec3 m_20182_() { return new Vec3(x, y, z); }

    public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }

    public BlockPos m_20097_() { return BlockPos.m_274561_(x, y - 0.2, z); }

    /**
     * Unlike vanilla, this moves passengers along at once rather than waiting for their next ride
     * tick.
     */
    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.bb = type.m_20680_().m_20384_(x, y, z);
        for (Entity passenger : passengers) m_7332_(passenger);
    }

    public void m_146884_(Vec3 pos) { m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_); }

    public void m_6027_(double x, double y, double z) { m_6034_(x, y, z); }

    /**
     * Adds the movement with no collision checks, unlike vanilla.
     */
    public void m_6478_(MoverType type, Vec3 movement) {
        m_6034_(x + movement.f_82479_, y + movement.f_82480_, z + movement.f_82481_);
    }

    public Vec3 m_20184_() { return deltaMovement; }

    public void m_20256_(Vec3 motion) { this.deltaMovement = motion; }

    public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }

    public float m_146908_() { return yRot; }

    public float m_146909_() { return xRot; }

    public void m_146922_(float yRot) { this.yRot = yRot; }

    public void m_146926_(float xRot) { this.xRot = xRot; }

    public void m_19915_(float yRot, float xRot) {
        this.yRot = yRot % 360.0F;
        this.xRot = xRot % 360.0F;
    }

    /** The unit vector the entity looks along (yaw 0 faces +z, pitch 90 faces down). */
    public Vec3 m_20154_() {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(yRot);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public void m_6453_(double x, double y, double z, float yRot, float xRot, int steps, boolean teleport) {
        m_6034_(x, y, z);
        m_19915_(yRot, xRot);
    }

    public double m_20275_(double x, double y, double z) {
        double dx = this.x - x;
        double dy = this.y - y;
        double dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double m_20280_(Entity other) { return m_20275_(other.x, other.y, other.z); }

    public AABB m_20191_() { return bb; }

    public AABB m_6921_() { return bb; }

    /**
     * Always true here; vanilla compares the distance from the camera with a render range.
     */
    public boolean m_6000_(double x, double y, double z) { return true; }

    public boolean m_20096_() { return onGround; }

    public void m_6853_(boolean onGround) { this.onGround = onGround; }

    public boolean m_20068_() { return noGravity; }

    /**
     * Always false here; vanilla tracks whether the entity touches water.
     */
    public boolean m_20069_() { return false; }

    public boolean m_6144_() { return shiftKeyDown; }

    public void m_20260_(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }

    public boolean m_5833_() { return false; }

    // Tick

    public void m_8119_() { m_6075_(); }

    /**
     * Vanilla's version also handles fire, lava, water and portals; here only the previous
     * rotation and the two counters change.
     */
    public void m_6075_() {
        f_19859_ = yRot;
        f_19860_ = xRot;
        f_19797_++;
        if (f_19802_ > 0) f_19802_--;
    }

    /** A tick while riding: the vehicle carries the entity. */
    public void m_6083_() {
        m_20256_(Vec3.f_82478_);
        m_8119_();
        if (vehicle != null) vehicle.m_7332_(this);
    }

    // Riding

    public boolean m_20329_(Entity vehicle) {
        // Skips vanilla's checks for a boarding cooldown, for riding loops and for whether the
        // vehicle accepts the passenger.
        if (vehicle == this.vehicle || vehicle == this) return false;
        if (this.vehicle != null) m_8127_();
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        vehicle.m_7332_(this);
        return true;
    }

    public void m_8127_() {
        if (vehicle == null) return;
        vehicle.passengers.remove(this);
        vehicle = null;
    }

    public void m_20153_() {
        for (Entity passenger : new ArrayList<>(passengers)) passenger.m_8127_();
    }

    public List<Entity> m_20197_() { return Collections.unmodifiableList(passengers); }

    public Entity m_146895_() { return passengers.isEmpty() ? null : passengers.get(0); }

    public Entity m_20202_() { return vehicle; }

    public boolean m_20159_() { return vehicle != null; }

    public double m_6048_() { return type.m_20680_().f_20378_ * 0.75; }

    public double m_6049_() { return 0.0; }

    protected void m_7332_(Entity passenger) {
        passenger.m_6034_(x, y + m_6048_() + passenger.m_6049_(), z);
    }

    // Interaction and damage

    public InteractionResult m_6096_(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    public boolean m_5829_() { return false; }

    public boolean m_6087_() { return false; }

    public boolean m_6097_() { return true; }

    public boolean m_7313_(Entity attacker) { return false; }

    /**
     * Here an invulnerable entity ignores every source; vanilla still lets through damage that
     * bypasses invulnerability and damage from creative players.
     */
    public boolean m_6673_(DamageSource source) { return removed || invulnerable; }

    public boolean m_6469_(DamageSource source, float amount) { return false; }

    public boolean m_6084_() { return !removed; }

    public void m_6074_() { m_146870_(); }

    public void m_146870_() {
        removed = true;
        m_20153_();
        m_8127_();
    }

    public boolean m_213877_() { return removed; }

    /**
     * Empty here; vanilla sends the event to the level's listeners.
     */
    public void m_146852_(GameEvent event, Entity cause) {}

    // Drops, sounds, names, messages

    public ItemEntity m_19998_(ItemLike item) { return m_19983_(new ItemStack(item)); }

    public ItemEntity spawnAtLocation(ItemLike item) { return m_19998_(item); }

    public ItemEntity m_19983_(ItemStack stack) {
        if (stack.m_41619_() || level.f_46443_) return null;
        ItemEntity entity = new ItemEntity(level, x, y, z, stack);
        entity.m_32060_();
        level.m_7967_(entity);
        return entity;
    }

    /**
     * Plays nothing here, unlike vanilla.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {}

    public SoundSource m_5720_() { return SoundSource.NEUTRAL; }

    public Component m_7755_() { return customName != null ? customName : type.m_20676_(); }

    public Component getName() { return m_7755_(); }

    /**
     * Returns the plain name; vanilla adds team formatting and a hover event.
     */
    public Component m_5446_() { return m_7755_(); }

    public void m_6593_(Component name) { this.customName = name; }

    public Component m_7770_() { return customName; }

    public boolean m_8077_() { return customName != null; }

    public void m_213846_(Component message) {}

    public void sendSystemMessage(Component message) { m_213846_(message); }

    // Tags, persistent data and saving

    protected void m_7378_(CompoundTag tag) {}

    /**
     * Vanilla declares this save hook abstract, like the read hook above; here both are empty.
     */
    protected void m_7380_(CompoundTag tag) {}

    @Override
    public String toString() {
        return getClass().getSimpleName() + "['" + m_7755_().getString() + "'/" + id + ", x=" + x + ", y=" + y + ", z=" + z + "]";
    }
}
