// Stand-in for Minecraft's NumericTag: an NBT number that reads as any numeric type.
package net.minecraft.nbt;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public abstract class NumericTag implements Tag {
    public abstract Number m_8103_();

    public int m_7047_() { return m_8103_().intValue(); }

    public byte m_7063_() { return m_8103_().byteValue(); }

    public double m_7061_() { return m_8103_().doubleValue(); }

    @Override
    public Tag m_6426_() { return this; }

    @Override
    public JsonElement toJson() { return new JsonPrimitive(m_8103_()); }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((NumericTag) o).m_8103_().equals(m_8103_());
    }

    @Override
    public int hashCode() { return m_8103_().hashCode(); }

    /**
     * Numbers print bare. The game's text adds suffixes such as 1b, 3s and 2.5d.
     */
    @Override
    public String toString() { return m_8103_().toString(); }
}
