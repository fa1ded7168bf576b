// Stand-in for Minecraft's Enchantment: an enchantment and the damage protection each level gives.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.damagesource.DamageSource;

public class Enchantment {
    private final int protectionPerLevel;

    public Enchantment(int protectionPerLevel) {
        this.protectionPerLevel = protectionPerLevel;
    }

    /**
     * The source is ignored here; in Minecraft the result depends on the enchantment and the
     * damage source.
     */
    public int m_7205_(int level, DamageSource source) { return protectionPerLevel * level; }
}
