// Stand-in for Minecraft's MobEffect: a category, a colour, attribute modifiers applied while active, and the per-tick hook.
package net.minecraft.world.effect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

import java.util.LinkedHashMap;
import java.util.Map;

public class MobEffect {
    private final Map<Attribute, AttributeModifier> attributeModifiers = new LinkedHashMap<>();
    private final MobEffectCategory category;
    private final int color;

    protected MobEffect(MobEffectCategory category, int color) {
        this.category = category;
        this.color = color;
    }

    /**
     * Empty here; vanilla applies regeneration, poison, wither, hunger, saturation and the instant
     * effects in this method.
     */
    public void m_6742_(LivingEntity entity, int amplifier) {}

    public void m_19461_(Entity source, Entity indirectSource, LivingEntity entity, int amplifier, double health) {
        m_6742_(entity, amplifier);
    }

    /**
     * Always false here; vanilla returns true on some ticks for regeneration, poison, wither and
     * hunger.
     */
    public boolean m_6584_(int duration, int amplifier) { return false; }

    /**
     * An unregistered effect gives effect.unregistered here, where vanilla gives
     * effect.unregistered_sadface.
     */
    public String m_19481_() {
        ResourceLocation id = BuiltInRegistries.of(Registries.MOB_EFFECT).m_7981_(this);
        return id == null ? "effect.unregistered" : "effect." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
    }

    public MobEffectCategory m_19483_() { return category; }

    public Map<Attribute, AttributeModifier> m_19485_() { return attributeModifiers; }

    public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
        for (Map.Entry<Attribute, AttributeModifier> entry : attributeModifiers.entrySet()) {
            AttributeInstance instance = attributes.m_22146_(entry.getKey());
            if (instance != null) instance.m_22130_(entry.getValue());
        }
    }

    public void m_6385_(LivingEntity entity, AttributeMap attributes, int amplifier) {
        for (Map.Entry<Attribute, AttributeModifier> entry : attributeModifiers.entrySet()) {
            AttributeInstance instance = attributes.m_22146_(entry.getKey());
            if (instance == null) continue;
            AttributeModifier modifier = entry.getValue();
            instance.m_22130_(modifier);
            instance.m_22118_(new AttributeModifier(modifier.m_22209_(), m_19481_() + " " + amplifier,
                    m_7048_(amplifier, modifier), modifier.m_22217_()));
        }
    }

    public double m_7048_(int amplifier, AttributeModifier modifier) { return modifier.m_22218_() * (amplifier + 1); }
}
