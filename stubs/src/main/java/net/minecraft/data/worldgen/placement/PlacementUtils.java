// Stand-in for Minecraft's PlacementUtils: common placement steps and the placed-feature register helper.
package net.minecraft.data.worldgen.placement;

import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.HeightmapPlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

import java.util.List;

public class PlacementUtils {
    public static final PlacementModifier f_195355_ = new HeightmapPlacement(Heightmap.Types.MOTION_BLOCKING);
    /**
     * The range is fixed at -64 to 319. The game uses each dimension's own bottom and top.
     */
    public static final PlacementModifier f_195359_ = HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(319));

    /** A base count, plus the extra count with the given chance. */
    public record ExtraCount(int base, float chance, int extra) {
    }

    /**
     * This skips the game's check, which throws unless 1/chance is a whole number.
     */
    public static PlacementModifier m_195364_(int base, float chance, int extra) { return new CountPlacement(new ExtraCount(base, chance, extra)); }

    public static void m_254943_(BootstapContext<PlacedFeature> context, ResourceKey<PlacedFeature> key, Holder<ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) {
        context.m_255272_(key, new PlacedFeature(feature, List.copyOf(placement)));
    }
}
