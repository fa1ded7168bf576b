// Stand-in for Minecraft's PickaxeItem: a digger tool of a tier.
package net.minecraft.world.item;

public class PickaxeItem extends DiggerItem {
    public PickaxeItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
        super((float) attackDamage, attackSpeed, tier, properties);
    }

    /** Harvests the blocks tagged mineable with a pickaxe (the tier is not compared here). */
    @Override
    public boolean m_8096_(net.minecraft.world.level.block.state.BlockState state) { return state.m_204336_(net.minecraft.tags.BlockTags.f_144282_); }
}
