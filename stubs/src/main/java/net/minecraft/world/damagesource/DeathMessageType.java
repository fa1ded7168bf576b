// Stand-in for Minecraft's DeathMessageType: how a damage type's death message is made.
package net.minecraft.world.damagesource;

/**
 * Only DEFAULT here; Minecraft also has FALL_VARIANTS and INTENTIONAL_GAME_DESIGN.
 */
public enum DeathMessageType {
    DEFAULT
}
