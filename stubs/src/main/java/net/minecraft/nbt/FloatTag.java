// Stand-in for Minecraft's FloatTag: an NBT float.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class FloatTag extends NumericTag {
    private final float value;

    public FloatTag(float value) { this.value = value; }

    @Override
    public byte m_7060_() { return 5; }

    /**
     * Int and byte reads truncate, so -1.5f gives -1. The game's FloatTag floors, giving -2.
     */
    @Override
    public Number m_8103_() { return value; }

    @Override
    public void write(DataOutput out) throws IOException { out.writeFloat(value); }
}
