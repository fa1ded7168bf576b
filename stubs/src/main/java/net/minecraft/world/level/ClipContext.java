// Stand-in for Minecraft's ClipContext: a ray from one point to another, for Level.clip.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
    private final Vec3 from;
    private final Vec3 to;
    private final Block block;
    private final Entity entity;

    /**
     * Fluid is ignored here; in Minecraft fluids can stop the ray.
     */
    public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) {
        this.from = from;
        this.to = to;
        this.block = block;
        this.entity = entity;
    }

    public Vec3 m_45702_() { return from; }

    public Vec3 m_45693_() { return to; }

    /** Whether the ray stops at this state: any non-air block for OUTLINE, blocks with collision for COLLIDER. */
    boolean stopsAt(net.minecraft.world.level.block.state.BlockState state, BlockGetter level, net.minecraft.core.BlockPos pos) {
        return !state.m_60795_() && (block == Block.OUTLINE || !state.m_60808_(level, pos).m_83281_());
    }

    public enum Block { COLLIDER, OUTLINE, VISUAL, FALLDAMAGE_RESETTING }

    public enum Fluid { NONE, SOURCE_ONLY, ANY, WATER }
}
