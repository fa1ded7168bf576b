// Stand-in for Minecraft's AttributeModifier: an id, a name, an amount and how it applies (add, multiply base, multiply total).
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.nbt.CompoundTag;

import java.util.UUID;
import java.util.function.Supplier;

public class AttributeModifier {
    private final UUID id;
    private final Supplier<String> name;
    private final double amount;
    private final Operation operation;

    public AttributeModifier(String name, double amount, Operation operation) {
        this(UUID.randomUUID(), () -> name, amount, operation);
    }

    public AttributeModifier(UUID id, String name, double amount, Operation operation) {
        this(id, () -> name, amount, operation);
    }

    public AttributeModifier(UUID id, Supplier<String> name, double amount, Operation operation) {
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.operation = operation;
    }

    public UUID m_22209_() { return id; }

    public UUID getId() { return m_22209_(); }

    public String m_22214_() { return name.get(); }

    public Operation m_22217_() { return operation; }

    public double m_22218_() { return amount; }

    public double getAmount() { return m_22218_(); }

    public CompoundTag m_22219_() {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("Name", m_22214_());
        tag.m_128347_("Amount", amount);
        tag.m_128405_("Operation", operation.m_22235_());
        tag.m_128362_("UUID", id);
        return tag;
    }

    /**
     * A bad operation number throws out of this stub, while Minecraft catches errors on load, logs
     * them and returns null.
     */
    public static AttributeModifier m_22212_(CompoundTag tag) {
        return new AttributeModifier(tag.m_128342_("UUID"), tag.m_128461_("Name"), tag.m_128459_("Amount"),
                Operation.m_22236_(tag.m_128451_("Operation")));
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof AttributeModifier modifier && id.equals(modifier.id);
    }

    @Override
    public int hashCode() { return id.hashCode(); }

    @Override
    public String toString() {
        return "AttributeModifier{amount=" + amount + ", operation=" + operation + ", name='" + m_22214_() + "', id=" + id + "}";
    }

    public enum Operation {
        ADDITION,
        MULTIPLY_BASE,
        MULTIPLY_TOTAL;

        public int m_22235_() { return ordinal(); }

        /**
         * A value outside 0 to 2 throws ArrayIndexOutOfBoundsException here; Minecraft throws
         * IllegalArgumentException.
         */
        public static Operation m_22236_(int value) { return values()[value]; }
    }
}
