// Stand-in for Minecraft's Camera: a position and a rotation.
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;
import org.joml.Quaternionf;

public class Camera {
    /**
     * Never moved here; Minecraft's Camera follows the viewing entity each frame.
     */
    private final Vec3 position = new Vec3(0, 0, 0);
    private final Quaternionf rotation = new Quaternionf();

    public Vec3 m_90583_() { return position; }

    public Quaternionf m_253121_() { return rotation; }
}
