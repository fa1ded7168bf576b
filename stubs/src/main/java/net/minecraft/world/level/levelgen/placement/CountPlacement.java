// Stand-in for Minecraft's CountPlacement: how many times a feature is tried per chunk.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.util.valueproviders.IntProvider;

public class CountPlacement extends PlacementModifier {
    private final Object count;

    public CountPlacement(Object count) { this.count = count; }

    public static CountPlacement m_191628_(int count) { return new CountPlacement(count); }

    public static CountPlacement m_191630_(IntProvider count) { return new CountPlacement(count); }
}
