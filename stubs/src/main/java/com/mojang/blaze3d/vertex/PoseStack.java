// Stand-in for Blaze3D's PoseStack: a stack of transform matrices (push, pop, translate, scale, rotate).
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.push(new Pose(new Matrix4f()));
    }

    public void m_85836_() { poses.push(new Pose(new Matrix4f(poses.peek().pose))); }

    public void m_85849_() { poses.pop(); }

    public Pose m_85850_() { return poses.peek(); }

    /** Whether only the first pose is left, as after balanced pushes and pops. */
    public boolean m_85851_() { return poses.size() == 1; }

    public void m_252880_(float x, float y, float z) { poses.peek().pose.translate(x, y, z); }

    /**
     * Changes only the pose matrix here; Blaze3D's PoseStack also updates the normal matrix.
     */
    public void m_85841_(float x, float y, float z) { poses.peek().pose.scale(x, y, z); }

    public void m_252781_(Quaternionf rotation) { poses.peek().pose.rotate(rotation); }

    public static final class Pose {
        private final Matrix4f pose;

        Pose(Matrix4f pose) {
            this.pose = pose;
        }

        public Matrix4f m_252922_() { return pose; }
    }
}
