// Stand-in for Minecraft's LongTag: an NBT long.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class LongTag extends NumericTag {
    private final long value;

    public LongTag(long value) { this.value = value; }

    @Override
    public byte m_7060_() { return 4; }

    @Override
    public Number m_8103_() { return value; }

    @Override
    public void write(DataOutput out) throws IOException { out.writeLong(value); }
}
