// Stand-in for Minecraft's DefaultAttributes: each living entity type's attribute supplier (the player's and the vanilla mobs' built in; the host adds the mod's from Forge's attribute events).
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import java.util.LinkedHashMap;
import java.util.Map;

public class DefaultAttributes {
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new LinkedHashMap<>();

    static {
        SUPPLIERS.put(EntityType.f_20532_, Player.m_36340_().m_22265_());
        // Every type below shares this one supplier; Minecraft gives each mob its own attributes
        // and values.
        AttributeSupplier monster = LivingEntity.m_21183_().m_22266_(Attributes.f_22281_).m_22266_(Attributes.f_22277_).m_22265_();
        for (EntityType<?> type : java.util.List.of(EntityType.f_20453_, EntityType.f_20455_, EntityType.f_20456_, EntityType.f_20458_,
                EntityType.f_20468_, EntityType.f_20479_, EntityType.f_20481_, EntityType.f_20491_, EntityType.f_20493_, EntityType.f_20496_,
                EntityType.f_20497_, EntityType.f_20499_, EntityType.f_20500_, EntityType.f_20501_, EntityType.f_20509_, EntityType.f_20511_,
                EntityType.f_20512_, EntityType.f_20513_, EntityType.f_20518_, EntityType.f_20521_, EntityType.f_20524_, EntityType.f_20526_,
                EntityType.f_20530_, EntityType.f_20531_, EntityType.f_20551_, EntityType.f_20554_, EntityType.f_20562_, EntityType.f_20563_,
                EntityType.f_20565_, EntityType.f_20566_, EntityType.f_20567_, EntityType.f_20568_, EntityType.f_217015_)) {
            SUPPLIERS.put(type, monster);
        }
    }

    public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) {
        AttributeSupplier supplier = SUPPLIERS.get(type);
        if (supplier == null) throw new IllegalStateException("No attributes for " + type);
        return supplier;
    }

    public static boolean m_22301_(EntityType<?> type) { return SUPPLIERS.containsKey(type); }

    /** Sets a type's supplier: the host applies EntityAttributeCreationEvent and EntityAttributeModificationEvent through it. */
    public static void put(EntityType<?> type, AttributeSupplier supplier) { SUPPLIERS.put(type, supplier); }

    /** Every type with a supplier, in the order added. */
    public static Map<EntityType<?>, AttributeSupplier> all() { return SUPPLIERS; }
}
