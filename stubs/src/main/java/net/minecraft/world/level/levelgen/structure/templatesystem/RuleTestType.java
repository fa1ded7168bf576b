// Stand-in for Minecraft's RuleTestType (placeholder until filled in).
package net.minecraft.world.level.levelgen.structure.templatesystem;

public interface RuleTestType<P> {}
