// Stand-in for Minecraft's DamageType (placeholder until filled in).
package net.minecraft.world.damagesource;

public class DamageType {}
