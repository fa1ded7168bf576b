// Stand-in for Minecraft's TieredItem: an item made of a tier, whose uses become its durability.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class TieredItem extends Item {
    static final UUID ATTACK_DAMAGE_ID = UUID.nameUUIDFromBytes("standin:tool_attack_damage".getBytes(StandardCharsets.UTF_8));
    static final UUID ATTACK_SPEED_ID = UUID.nameUUIDFromBytes("standin:tool_attack_speed".getBytes(StandardCharsets.UTF_8));

    private final Tier tier;

    public TieredItem(Tier tier, Properties properties) {
        super(properties.m_41499_(tier.m_6609_()));
        this.tier = tier;
    }

    public Tier m_43314_() { return tier; }

    /** The main-hand modifiers of a weapon or tool: its attack damage and attack speed. */
    static Multimap<Attribute, AttributeModifier> attackModifiers(float damage, float speed) {
        return ImmutableMultimap.of(
                Attributes.f_22281_, new AttributeModifier(ATTACK_DAMAGE_ID, "Tool modifier", damage, AttributeModifier.Operation.ADDITION),
                Attributes.f_22283_, new AttributeModifier(ATTACK_SPEED_ID, "Tool modifier", speed, AttributeModifier.Operation.ADDITION));
    }
}
