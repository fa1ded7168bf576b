// Stand-in for Forge's PacketDistributor: picks the players a server message goes to.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(player -> List.of(player));

    private final Function<T, List<ServerPlayer>> players;

    private PacketDistributor(Function<T, List<ServerPlayer>> players) {
        this.players = players;
    }

    public PacketTarget with(Supplier<T> input) {
        return new PacketTarget(NetworkDirection.PLAY_TO_CLIENT, players.apply(input.get()));
    }

    /**
     * Keeps the chosen players, where Forge's target keeps a packet-sending function.
     */
    public record PacketTarget(NetworkDirection direction, List<ServerPlayer> players) {
    }
}
