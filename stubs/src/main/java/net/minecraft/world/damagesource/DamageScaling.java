// Stand-in for Minecraft's DamageScaling: whether damage scales with difficulty.
package net.minecraft.world.damagesource;

/**
 * Only NEVER here; Minecraft also has WHEN_CAUSED_BY_LIVING_NON_PLAYER and ALWAYS.
 */
public enum DamageScaling {
    NEVER
}
