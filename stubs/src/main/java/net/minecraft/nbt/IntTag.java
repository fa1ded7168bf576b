// Stand-in for Minecraft's IntTag: an NBT int.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class IntTag extends NumericTag {
    private final int value;

    public IntTag(int value) { this.value = value; }

    @Override
    public byte m_7060_() { return 3; }

    @Override
    public Number m_8103_() { return value; }

    @Override
    public void write(DataOutput out) throws IOException { out.writeInt(value); }
}
