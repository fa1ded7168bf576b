// Stand-in for Minecraft's VoxelShape: a block's shape, kept as one box (plain: nothing collides by shape).
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

public class VoxelShape {
    private final AABB box;

    public VoxelShape(AABB box) {
        this.box = box;
    }

    public boolean m_83281_() { return box == null; }

}
