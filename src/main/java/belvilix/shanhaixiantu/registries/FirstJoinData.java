/*
 * Keeps, in level saved data, the set of player UUIDs that have already been seen. The set lets
 * callers tell whether a player is joining for the first time.
 */
package belvilix.shanhaixiantu.registries;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public class FirstJoinData extends SavedData {
    /**
     * Starts empty for a new save and is filled by load or by markAsVisited.
     */
    private final Set<UUID> visitedPlayers = new HashSet<>();

    // 获取存档数据实例
    public static FirstJoinData get(ServerLevel level) {
        // Passes load and the no-argument constructor as the two factories, keyed by the name
        // "first_join_data".
        return level.m_8895_().m_164861_(
                FirstJoinData::load, FirstJoinData::new, "first_join_data"
        );
    }

    // 从 NBT 加载数据
    public static FirstJoinData load(CompoundTag tag) {
        FirstJoinData data = new FirstJoinData();
        ListTag list = tag.m_128437_("VisitedPlayers", 8); // 8 表示存储类型为字符串
        for (int i = 0; i < list.size(); i++) {
            // A malformed entry makes UUID.fromString throw IllegalArgumentException, which stops
            // loading.
            data.visitedPlayers.add(UUID.fromString(list.m_128778_(i)));
        }
        return data;
    }

    // 保存数据到 NBT
    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        ListTag list = new ListTag();
        for (UUID uuid : visitedPlayers) {
            // Each UUID is written as its standard string form, so load can parse it back.
            list.add(StringTag.m_129297_(uuid.toString()));
        }
        tag.m_128365_("VisitedPlayers", list);
        return tag;
    }

    // 判断玩家是否是第一次
    public boolean isFirstTime(UUID playerUuid) {
        return !visitedPlayers.contains(playerUuid);
    }

    // 标记玩家已经来过
    public void markAsVisited(UUID playerUuid) {
        visitedPlayers.add(playerUuid);
        this.m_77762_(); // 标记数据需要保存
    }
}
