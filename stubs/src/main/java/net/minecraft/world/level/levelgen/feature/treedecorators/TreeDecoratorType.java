// Stand-in for Minecraft's TreeDecoratorType (placeholder until filled in).
package net.minecraft.world.level.levelgen.feature.treedecorators;

public class TreeDecoratorType<P> {}
