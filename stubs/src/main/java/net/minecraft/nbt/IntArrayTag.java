// Stand-in for Minecraft's IntArrayTag: an NBT array of ints (also how a UUID is kept).
package net.minecraft.nbt;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class IntArrayTag implements Tag {
    private final int[] values;

    public IntArrayTag(int[] values) { this.values = values; }

    public int[] m_128648_() { return values; }

    @Override
    public byte m_7060_() { return 11; }

    @Override
    public Tag m_6426_() { return new IntArrayTag(values.clone()); }

    @Override
    public void write(DataOutput out) throws IOException {
        out.writeInt(values.length);
        for (int v : values) out.writeInt(v);
    }

    /**
     * Any declared length is read, with no NbtAccounter quota as in the game's reader.
     */
    static IntArrayTag read(DataInput in) throws IOException {
        int[] values = new int[in.readInt()];
        for (int i = 0; i < values.length; i++) values[i] = in.readInt();
        return new IntArrayTag(values);
    }

    @Override
    public JsonElement toJson() {
        JsonArray array = new JsonArray();
        for (int v : values) array.add(v);
        return array;
    }

    @Override
    public boolean equals(Object o) { return o instanceof IntArrayTag t && Arrays.equals(t.values, values); }

    @Override
    public int hashCode() { return Arrays.hashCode(values); }

    @Override
    public String toString() { return "[I;" + String.join(",", Arrays.stream(values).mapToObj(String::valueOf).toList()) + "]"; }
}
