// Stand-in for Minecraft's Frustum: the camera's view volume; plain, everything is visible.
package net.minecraft.client.renderer.culling;

import net.minecraft.world.phys.AABB;

public class Frustum {
    /**
     * Always true; Minecraft tests the box.
     */
    public boolean m_113029_(AABB box) { return true; }
}
