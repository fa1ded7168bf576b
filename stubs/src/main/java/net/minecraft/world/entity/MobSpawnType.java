// Stand-in for Minecraft's MobSpawnType: why a mob was spawned.
package net.minecraft.world.entity;

public enum MobSpawnType {
    COMMAND,
    SPAWN_EGG,
    STRUCTURE
}
