// Stand-in for Minecraft's DamageType: a message id, how it scales with difficulty, the exhaustion it causes, its effects and its death message kind.
package net.minecraft.world.damagesource;

public record DamageType(String msgId, DamageScaling scaling, float exhaustion, DamageEffects effects, DeathMessageType deathMessageType) {}
