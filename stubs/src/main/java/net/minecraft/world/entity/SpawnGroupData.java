// Stand-in for Minecraft's SpawnGroupData: the marker for data shared by a group of spawned mobs; holds nothing.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
