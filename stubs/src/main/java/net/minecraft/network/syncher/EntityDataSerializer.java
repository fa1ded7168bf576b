// Stand-in for Minecraft's EntityDataSerializer: the kind of a synced value (values stay in process, so nothing to write).
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
