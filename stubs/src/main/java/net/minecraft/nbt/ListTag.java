// Stand-in for Minecraft's ListTag: an NBT list of tags of one type.
package net.minecraft.nbt;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();

    public byte m_7264_() { return list.isEmpty() ? 0 : list.get(0).m_7060_(); }

    public CompoundTag m_128728_(int i) {
        return i >= 0 && i < list.size() && list.get(i) instanceof CompoundTag c ? c : new CompoundTag();
    }

    public String m_128778_(int i) {
        if (i < 0 || i >= list.size()) return "";
        Tag tag = list.get(i);
        return tag instanceof StringTag ? tag.m_7916_() : tag.toString();
    }

    @Override
    public Tag get(int i) { return list.get(i); }

    @Override
    public int size() { return list.size(); }

    @Override
    public Tag set(int i, Tag tag) { return list.set(i, tag); }

    /**
     * A tag of any type is accepted. The game's ListTag throws UnsupportedOperationException when
     * the type differs from the list's.
     */
    @Override
    public void add(int i, Tag tag) { list.add(i, tag); }

    @Override
    public Tag remove(int i) { return list.remove(i); }

    @Override
    public byte m_7060_() { return 9; }

    @Override
    public ListTag m_6426_() {
        ListTag copy = new ListTag();
        list.forEach(t -> copy.add(t.m_6426_()));
        return copy;
    }

    @Override
    public void write(DataOutput out) throws IOException {
        out.writeByte(m_7264_());
        out.writeInt(list.size());
        for (Tag tag : list) tag.write(out);
    }

    static ListTag read(DataInput in) throws IOException {
        byte type = in.readByte();
        int size = in.readInt();
        ListTag tag = new ListTag();
        for (int i = 0; i < size; i++) tag.add(Tag.read(type, in));
        return tag;
    }

    @Override
    public JsonElement toJson() {
        JsonArray array = new JsonArray();
        list.forEach(t -> array.add(t.toJson()));
        return array;
    }

    @Override
    public String toString() { return list.toString(); }
}
