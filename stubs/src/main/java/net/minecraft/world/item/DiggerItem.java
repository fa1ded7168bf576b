// Stand-in for Minecraft's DiggerItem: a tiered tool with main-hand attack damage and speed; mining itself is plain.
package net.minecraft.world.item;

import com.google.common.collect.Multimap;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

/**
 * The harvest check stays false; Minecraft checks the tier and block tag.
 */
public class DiggerItem extends TieredItem {
    private final Multimap<Attribute, AttributeModifier> modifiers;

    public DiggerItem(float attackDamage, float attackSpeed, Tier tier, Properties properties) {
        super(tier, properties);
        this.modifiers = attackModifiers(attackDamage + tier.m_6631_(), attackSpeed);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? modifiers : super.m_7167_(slot);
    }
}
