/*
 * Implements a flying sword that a player rides, carrying the sword as a synced item stack and a
 * synced flying flag. Each tick the server discards it once it has no item or no rider, and it
 * lets the flag lapse unless the flag is refreshed. Both sides steer it from the rider's look
 * direction and move it by the result. The client also plays a flight sound and turns the sword to
 * the rider's body yaw. Position updates between client and server are accepted only within set
 * distances.
 */
package belvilix.shanhaixiantu.entity.function.yvjian;

import belvilix.shanhaixiantu.network.client.CPacketYvjianControl;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;

public class YvJianEntity extends Entity {
	/**
	 * Synced item shown by the renderer; an empty stack makes the server discard the entity.
	 */
	private static final EntityDataAccessor<ItemStack> DATA_ITEM = SynchedEntityData.m_135353_(YvJianEntity.class, EntityDataSerializers.f_135033_);
	private static final EntityDataAccessor<Boolean> DATA_IsFly = SynchedEntityData.m_135353_(YvJianEntity.class, EntityDataSerializers.f_135035_);

	public YvJianEntity(EntityType<?> entityType, Level level) {
		super(entityType, level);
	}

	public double m_6048_() {
		return 0.1D;
	}

	public boolean m_5829_() {
		return true;
	}

	/**
	 * Server-side countdown that every setDATA_IsFly call restarts at 5; flight lapses when it
	 * reaches 0.
	 */
	int flytime;

	@Override
	public void m_8119_() {
		if (!m_9236_().f_46443_) {
			if (this.getItem().m_41619_()) {
				m_146870_();
			}
			if (m_146895_() == null) {
				m_146870_();
			}
			// After setDATA_IsFly(true) the count runs 5, 4, 3, 2, 1, 0, and on the sixth tick the
			// flag drops to false. That also restarts the count at 5, so staying airborne needs a
			// fresh true within that window.
			if (flytime <= 0) {
				setDATA_IsFly(false);
			}
			flytime--;
		} else {
			spawnBoostParticles();
		}
		if (m_146895_() instanceof Player player) {
			startfly(player);
			if (m_9236_().f_46443_) {
				if (isDATA_IsFly()) {
					m_9236_().m_6263_(player, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11886_, this.m_5720_(), 1.0F, 1.0F);
				}
				m_146922_(player.f_20883_);
			}
		}

		this.m_6478_(MoverType.SELF, this.m_20184_());
		super.m_8119_();
	}

	// Steers toward the rider's look direction while flying, otherwise stops
	private void startfly(Player player) {
		if (isDATA_IsFly()) {
			Vec3 look = player.m_20154_();
			Vec3 motion = player.m_20184_();
			// This uses the rider's motion, not the sword's own. Per axis it works out to half
			// that motion plus 0.85 of the look vector: looking along x at 0.4 motion gives 0.4 +
			// 0.1 + (1.5 − 0.4) × 0.5 = 1.05.
			this.m_20256_(motion.m_82520_(look.f_82479_ * 0.1D + (look.f_82479_ * 1.5D - motion.f_82479_) * 0.5D, look.f_82480_ * 0.1D + (look.f_82480_ * 1.5D - motion.f_82480_) * 0.5D, look.f_82481_ * 0.1D + (look.f_82481_ * 1.5D - motion.f_82481_) * 0.5D));
		} else {
			this.m_20256_(Vec3.f_82478_);
		}
	}

	@Override
	public void m_6453_(double pX, double pY, double pZ, float pYRot, float pXRot, int pLerpSteps, boolean pTeleport) {
		// Only snap to the synced position when it is far off (squared distance over 100)
		if (this.m_20275_(pX, pY, pZ) > 100) {
			this.m_6034_(pX, pY, pZ);
			this.m_19915_(pYRot, pXRot);
		}
	}

	public void updatepos(CPacketYvjianControl msg) {
		// Client-reported positions are applied only within a squared distance of 200, about 14
		// blocks, from the current position.
		if (m_20275_(msg.x, msg.y, msg.z) < 200) {
			this.m_6034_(msg.x, msg.y, msg.z);
		}
	}

	@Override
	public boolean m_6097_() {
		return true;
	}

	private void spawnBoostParticles() {
	}

	@Override
	public boolean m_7313_(Entity entity) {
		if (entity instanceof Player) {
			return false;
		}
		return true;
	}

	@Override
	public boolean m_6469_(DamageSource pSource, float pAmount) {
		if (!m_9236_().f_46443_ && !m_213877_()) {
			if (this.m_6673_(pSource)) {
				return false;
			} else {
				this.m_146852_(GameEvent.f_223706_, pSource.m_7639_());
				this.m_20153_();
				this.destroy(pSource);
				return true;
			}
		}
		return true;
	}

	public void destroy(DamageSource pDamageSource) {
		this.m_6074_();
	}

	@Override
	public boolean m_6087_() {
		return true;
	}

	@Override
	public InteractionResult m_6096_(Player player, InteractionHand hand) {
		if (player.m_36341_()) {
			return InteractionResult.SUCCESS;
		} else if (!m_9236_().f_46443_) {
			return player.m_20329_(this) ? InteractionResult.CONSUME : InteractionResult.PASS;
		} else {
			return InteractionResult.SUCCESS;
		}
	}

	public ItemStack getItem() {
		return this.m_20088_().m_135370_(DATA_ITEM);
	}

	public void setItem(ItemStack pStack) {
		this.m_20088_().m_135381_(DATA_ITEM, pStack);
	}

	public boolean isDATA_IsFly() {
		return this.m_20088_().m_135370_(DATA_IsFly);
	}

	public void setDATA_IsFly(boolean flying) {
		flytime = 5;
		this.m_20088_().m_135381_(DATA_IsFly, flying);
	}

	@Override
	protected void m_8097_() {
		// Both synced values must be registered here before any getter or setter touches them.
		this.m_20088_().m_135372_(DATA_ITEM, ItemStack.f_41583_);
		this.m_20088_().m_135372_(DATA_IsFly, false);
	}

	@Override
	protected void m_7378_(CompoundTag pCompound) {
		CompoundTag itemTag = pCompound.m_128469_("Item");
		this.setItem(ItemStack.m_41712_(itemTag));

		// A sword that loads with an empty item is discarded at once.
		if (this.getItem().m_41619_()) {
			this.m_146870_();
		}
	}

	@Override
	protected void m_7380_(CompoundTag pCompound) {
		// The Item tag is written only for a non-empty stack, which pairs with the discard on
		// load.
		if (!this.getItem().m_41619_()) {
			pCompound.m_128365_("Item", this.getItem().m_41739_(new CompoundTag()));
		}
	}
}
