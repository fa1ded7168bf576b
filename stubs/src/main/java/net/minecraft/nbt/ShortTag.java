// Stand-in for Minecraft's ShortTag: an NBT short.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class ShortTag extends NumericTag {
    private final short value;

    public ShortTag(short value) { this.value = value; }

    @Override
    public byte m_7060_() { return 2; }

    @Override
    public Number m_8103_() { return value; }

    @Override
    public void write(DataOutput out) throws IOException { out.writeShort(value); }
}
