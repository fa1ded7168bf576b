// Stand-in for Minecraft's Tag: an NBT value with its type id, a copy, a binary form and a JSON form.
package net.minecraft.nbt;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Map;

public interface Tag {
    byte m_7060_();

    Tag m_6426_();

    default String m_7916_() { return toString(); }

    void write(DataOutput out) throws IOException;

    JsonElement toJson();

    static Tag read(byte id, DataInput in) throws IOException {
        // There is no case for byte arrays (7) or long arrays (12), so those ids throw IOException
        // here, unlike in the game.
        return switch (id) {
            case 1 -> new ByteTag(in.readByte());
            case 2 -> new ShortTag(in.readShort());
            case 3 -> new IntTag(in.readInt());
            case 4 -> new LongTag(in.readLong());
            case 5 -> new FloatTag(in.readFloat());
            case 6 -> new DoubleTag(in.readDouble());
            case 8 -> StringTag.m_129297_(in.readUTF());
            case 9 -> ListTag.read(in);
            case 10 -> CompoundTag.read(in);
            case 11 -> IntArrayTag.read(in);
            default -> throw new IOException("Unknown tag type " + id);
        };
    }

    static Tag fromJson(JsonElement json) {
        if (json instanceof JsonObject object) {
            CompoundTag tag = new CompoundTag();
            for (Map.Entry<String, JsonElement> e : object.entrySet()) tag.m_128365_(e.getKey(), fromJson(e.getValue()));
            return tag;
        }
        if (json instanceof JsonArray array) {
            boolean ints = !array.isEmpty();
            for (JsonElement e : array) ints &= e instanceof JsonPrimitive p && p.isNumber() && isInt(p);
            if (ints) {
                int[] values = new int[array.size()];
                for (int i = 0; i < values.length; i++) values[i] = array.get(i).getAsInt();
                return new IntArrayTag(values);
            }
            ListTag list = new ListTag();
            array.forEach(e -> list.add(fromJson(e)));
            return list;
        }
        JsonPrimitive p = json.getAsJsonPrimitive();
        if (p.isBoolean()) return new ByteTag((byte) (p.getAsBoolean() ? 1 : 0));
        if (p.isString()) return StringTag.m_129297_(p.getAsString());
        if (isInt(p)) return new IntTag(p.getAsInt());
        try {
            return new LongTag(Long.parseLong(p.getAsString()));
        } catch (NumberFormatException e) {
            return new DoubleTag(p.getAsDouble());
        }
    }

    private static boolean isInt(JsonPrimitive p) {
        String s = p.getAsString();
        if (s.contains(".") || s.contains("e") || s.contains("E")) return false;
        try {
            Integer.parseInt(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
