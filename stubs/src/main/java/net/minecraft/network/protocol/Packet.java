// Stand-in for Minecraft's Packet: a message to one side; the stand-in keeps packets as plain objects.
package net.minecraft.network.protocol;

/**
 * Unlike Minecraft's Packet, this has no write or handle method.
 */
public interface Packet<T> {
}
