// Stand-in for Minecraft's TieredItem: an item made of a tier, whose uses become its durability.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

import java.util.UUID;

public class TieredItem extends Item {
    /** The ids of a weapon's base attack damage and speed modifiers: the ones the mod's ItemAttributteModifier looks for. */
    static final UUID ATTACK_DAMAGE_ID = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    static final UUID ATTACK_SPEED_ID = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");

    private final Tier tier;

    public TieredItem(Tier tier, Properties properties) {
        super(properties.m_41499_(tier.m_6609_()));
        this.tier = tier;
    }

    /** The main-hand modifiers of a weapon or tool: its attack damage and attack speed. */
    static Multimap<Attribute, AttributeModifier> attackModifiers(float damage, float speed) {
        return ImmutableMultimap.of(
                Attributes.f_22281_, new AttributeModifier(ATTACK_DAMAGE_ID, "Tool modifier", damage, AttributeModifier.Operation.ADDITION),
                Attributes.f_22283_, new AttributeModifier(ATTACK_SPEED_ID, "Tool modifier", speed, AttributeModifier.Operation.ADDITION));
    }
}
