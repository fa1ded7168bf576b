// Stand-in for Minecraft's ShovelItem: a digger tool of a tier.
package net.minecraft.world.item;

/**
 * There is no path-making on use, unlike the game's shovel.
 */
public class ShovelItem extends DiggerItem {
    public ShovelItem(Tier tier, float attackDamage, float attackSpeed, Properties properties) {
        super((float) attackDamage, attackSpeed, tier, properties);
    }
}
