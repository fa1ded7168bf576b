/*
 * Places a rideable cushion whose server-side tick drives cultivation for a seated player. While
 * the rider holds a technique item that allows practice, a counter advances and calls the item's
 * success hook once it reaches the item's required time. An empty hand or a non-technique item
 * triggers meditation instead. The tracked item and the counter live only in memory, so both
 * restart after a reload, and breaking the cushion drops it as an item.
 */
package belvilix.shanhaixiantu.entity.function.putuan;

import belvilix.shanhaixiantu.entity.EntityRigisters;
import belvilix.shanhaixiantu.items.ItemsRegistries;
import belvilix.shanhaixiantu.items.art.Artinterface;
import belvilix.shanhaixiantu.util.PlayerCultivationUtil;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;

public class PutuanEntity extends Entity {
	public PutuanEntity(EntityType<?> entityType, Level level) {
		super(entityType, level);
	}

	public PutuanEntity(Level level, double pX, double pY, double pZ) {
		super(EntityRigisters.putuanentity.get(), level);
		this.m_6034_(pX, pY, pZ);
	}

	public double m_6048_() {
		return 0.1D;
	}

	public boolean m_5829_() {
		return true;
	}

	/**
	 * Ticks spent on the current technique item; reset to 0 whenever the item changes, practice is
	 * refused, or the seat is empty.
	 */
	int progressOfCultivationTechniques;

	public enum State {
		EMPTY,
		GONGFA,
		LINGMAI;

		public void tick(final Player player, List<Entity> passengers) {
			switch (this) {
				case EMPTY:
					return;
				default:
					throw new IllegalStateException("Unexpected value: " + this);
			}
		}
	}

	/**
	 * The technique item last seen in the rider's main hand; the empty stack means none is
	 * tracked.
	 */
	ItemStack artitem = ItemStack.f_41583_;

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.m_9236_().f_46443_) {
			return;
		}
		Entity firstPassenger = this.m_146895_();
		if (firstPassenger != null && firstPassenger instanceof ServerPlayer serverPlayer) {
			ItemStack itemInHand = serverPlayer.m_21120_(InteractionHand.MAIN_HAND);
			if (!itemInHand.m_41619_() && itemInHand.m_41720_() instanceof Artinterface artinterface && artinterface.canXiulian(serverPlayer, itemInHand)) {
				// Keep counting while the same technique item stays in hand; switching items restarts the progress
				if (itemInHand.m_150930_(artitem.m_41720_())) {
					int xiuliantime = artinterface.getXiuliantime(serverPlayer, itemInHand);
					// With a required time of 3, the adopting tick sets the counter to 0, and the
					// next four ticks check 0, 1, 2 and 3. Success fires on the fourth; the
					// counter then restarts at 1, so success repeats every three ticks.
					if (xiuliantime <= progressOfCultivationTechniques) {
						artinterface.success(serverPlayer, itemInHand);
						progressOfCultivationTechniques = 0;
					}
					progressOfCultivationTechniques++;
				} else {
					artitem = itemInHand;
					progressOfCultivationTechniques = 0;
				}
			} else {
				// Meditation runs only for an empty hand or a non-technique item; a technique item
				// that refuses practice just resets the counter.
				if (itemInHand.m_41619_() || !(itemInHand.m_41720_() instanceof Artinterface)) {
					PlayerCultivationUtil.meditationxiulian(serverPlayer);
				}
				artitem = ItemStack.f_41583_;
				progressOfCultivationTechniques = 0;
			}
		} else {
			artitem = ItemStack.f_41583_;
			progressOfCultivationTechniques = 0;
		}
	}

	@Override
	public boolean m_6097_() {
		return true;
	}

	@Override
	public boolean m_7313_(Entity entity) {
		// Attacks by players reach the damage handler; attacks by any other entity are skipped.
		if (entity instanceof Player) {
			return false;
		}
		return true;
	}

	@Override
	public boolean m_6469_(DamageSource pSource, float pAmount) {
		if (!this.m_9236_().f_46443_ && !m_213877_()) {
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
		// The drop obeys the entity-drops game rule, and a custom name on the cushion is copied
		// onto the dropped item.
		if (this.m_9236_().m_46469_().m_46207_(GameRules.f_46137_)) {
			ItemStack itemstack = new ItemStack(this.getDropItem());
			if (this.m_8077_()) {
				itemstack.m_41714_(this.m_7770_());
			}
			this.m_19983_(itemstack);
		}
	}

	protected Item getDropItem() {
		return ItemsRegistries.putuan.get();
	}

	@Override
	public boolean m_6087_() {
		return true;
	}

	@Override
	public InteractionResult m_6096_(Player player, InteractionHand hand) {
		// Sneaking players get a success result without sitting down; otherwise the server tries
		// to mount them and reports CONSUME or PASS depending on whether mounting worked.
		if (player.m_36341_()) {
			return InteractionResult.SUCCESS;
		} else if (!this.m_9236_().f_46443_) {
			return player.m_20329_(this) ? InteractionResult.CONSUME : InteractionResult.PASS;
		} else {
			return InteractionResult.SUCCESS;
		}
	}

	@Override
	protected void m_8097_() {
	}

	@Override
	protected void m_7378_(CompoundTag pCompound) {
	}

	@Override
	protected void m_7380_(CompoundTag pCompound) {
	}
}
