/*
 * Places a PutuanEntity instead of a block, at the spot where a block would go. Using it on a
 * bottom face fails. Otherwise the entity type's bounding box at that spot must be free of block
 * collisions and entities before anything happens. The entity is created and added only on the
 * server, taking the stack's custom name if it has one, while one item is consumed on both sides.
 */
package belvilix.shanhaixiantu.items.function;

import belvilix.shanhaixiantu.entity.EntityRigisters;
import belvilix.shanhaixiantu.entity.function.putuan.PutuanEntity;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class PutuanItem extends Item {
    public PutuanItem() {
        super(new Item.Properties().m_41487_(1));
    }
    public InteractionResult m_6225_(UseOnContext pContext) {
        Direction direction = pContext.m_43719_();
        if (direction == Direction.DOWN) {
            return InteractionResult.FAIL;
        } else {
            Level level = pContext.m_43725_();
            BlockPlaceContext blockplacecontext = new BlockPlaceContext(pContext);
            // BlockPlaceContext supplies the position a block placed here would take.
            BlockPos blockpos = blockplacecontext.m_8083_();
            ItemStack itemstack = pContext.m_43722_();
            // The same point is used for the collision box and for the spawn, so the check and the
            // entity agree.
            Vec3 vec3 = Vec3.m_82539_(blockpos);
            AABB aabb = EntityRigisters.putuanentity.get().m_20680_().m_20384_(vec3.m_7096_(), vec3.m_7098_(), vec3.m_7094_());
            // Both queries pass null as the entity, so no entity is excluded; anything overlapping
            // the box blocks placement.
            if (level.m_45756_(null, aabb) && level.m_45933_(null, aabb).isEmpty()) {
                if (level instanceof ServerLevel) {
                    PutuanEntity putuanEntity = new PutuanEntity(level, vec3.m_7096_(), vec3.m_7098_(), vec3.m_7094_());
                    level.m_6263_(null, putuanEntity.m_20185_(), putuanEntity.m_20186_(), putuanEntity.m_20189_(), SoundEvents.f_11684_, SoundSource.BLOCKS, 0.75F, 0.8F);
                    if (itemstack.m_41788_()) {
                        putuanEntity.m_6593_(itemstack.m_41786_());
                    }
                    level.m_7967_(putuanEntity);
                }

                itemstack.m_41774_(1);
                return InteractionResult.m_19078_(level.f_46443_);
            } else {
                return InteractionResult.FAIL;
            }
        }
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        pTooltip.add(Component.m_237115_("\u6253\u5750\u4fee\u70bc\uff0c\u4fee\u70bc\u529f\u6cd5").m_130940_(ChatFormatting.GREEN));
    }
}
