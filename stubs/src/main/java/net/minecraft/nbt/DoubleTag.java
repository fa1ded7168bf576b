// Stand-in for Minecraft's DoubleTag: an NBT double.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class DoubleTag extends NumericTag {
    private final double value;

    public DoubleTag(double value) { this.value = value; }

    @Override
    public byte m_7060_() { return 6; }

    /**
     * Int and byte reads truncate, so -1.5 gives -1. The game's DoubleTag floors, giving -2.
     */
    @Override
    public Number m_8103_() { return value; }

    @Override
    public void write(DataOutput out) throws IOException { out.writeDouble(value); }
}
