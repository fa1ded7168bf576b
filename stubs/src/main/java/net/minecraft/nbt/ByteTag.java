// Stand-in for Minecraft's ByteTag: an NBT byte.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class ByteTag extends NumericTag {
    private final byte value;

    public ByteTag(byte value) { this.value = value; }

    @Override
    public byte m_7060_() { return 1; }

    @Override
    public Number m_8103_() { return value; }

    @Override
    public void write(DataOutput out) throws IOException { out.writeByte(value); }
}
