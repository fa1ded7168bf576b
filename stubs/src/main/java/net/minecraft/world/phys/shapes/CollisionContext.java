// Stand-in for Minecraft's CollisionContext: who a shape is asked for (plain).
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}
