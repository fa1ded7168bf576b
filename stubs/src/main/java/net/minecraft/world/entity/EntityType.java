// Stand-in for Minecraft's EntityType (placeholder until filled in).
package net.minecraft.world.entity;

public class EntityType<T> {}
