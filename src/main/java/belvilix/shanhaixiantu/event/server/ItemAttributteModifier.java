/*
 * Rewrites the base attack-speed and base physical-attack modifiers of each item as its attribute
 * modifiers are gathered. For each of the two attributes, it searches the item's original
 * modifiers for the one under the fixed UUID declared here. It removes that modifier and adds a
 * scaled copy under a different UUID from AttrubutesUUID. An item without that modifier keeps its
 * modifiers for that attribute unchanged.
 */
package belvilix.shanhaixiantu.event.server;

import belvilix.shanhaixiantu.attrubutes.AttrubutesUUID;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * 基础物品属性修饰
 *
 */
@Mod.EventBusSubscriber(modid = "shanhaixiantu", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ItemAttributteModifier {
    protected static final UUID BASE_ATTACK_DAMAGE_UUID = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    protected static final UUID BASE_ATTACK_SPEED_UUID = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");

    @SubscribeEvent
    public static void onItemAttributeModifierEvent(ItemAttributeModifierEvent event){
        // getOriginalModifiers().get gives an empty collection when the item has no modifier for
        // the attribute, so findAny is empty and the block is skipped.
        Optional<AttributeModifier> attack_speed = event.getOriginalModifiers().get(AttributeSHRegistries.ATTACK_SPEED).stream().filter(e -> e.m_22209_().equals(BASE_ATTACK_SPEED_UUID)).findAny();
        if (attack_speed.isPresent()) {
            // Halves the original amount and adds 2, so an original -2.4 becomes -1.2 + 2 = 0.8.
            double amount = attack_speed.get().m_22218_() * 0.5 + 2;
            event.removeModifier(AttributeSHRegistries.ATTACK_SPEED, new AttributeModifier(BASE_ATTACK_SPEED_UUID, "Weapon modifier", 1, AttributeModifier.Operation.ADDITION));
            event.addModifier(AttributeSHRegistries.ATTACK_SPEED, new AttributeModifier(AttrubutesUUID.Weapon_ATTACK_SPEED, "Weapon modifier", amount, AttributeModifier.Operation.ADDITION));
        }

        Optional<AttributeModifier> physical_attack = event.getOriginalModifiers().get(AttributeSHRegistries.Physical_Attack).stream().filter(e -> e.m_22209_().equals(BASE_ATTACK_DAMAGE_UUID)).findAny();
        if (physical_attack.isPresent()) {
            // Same scaling with an offset of 1, so an original 5 becomes 2.5 + 1 = 3.5.
            double amount = physical_attack.get().m_22218_() * 0.5 + 1;
            event.removeModifier(AttributeSHRegistries.Physical_Attack, new AttributeModifier(BASE_ATTACK_DAMAGE_UUID, "Weapon modifier", 1, AttributeModifier.Operation.ADDITION));
            event.addModifier(AttributeSHRegistries.Physical_Attack, new AttributeModifier(AttrubutesUUID.Weapon_Physical_Attack_add, "Weapon modifier", amount, AttributeModifier.Operation.ADDITION));
        }


    }
}
