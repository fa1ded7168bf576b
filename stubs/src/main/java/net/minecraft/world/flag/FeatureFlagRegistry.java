// Stand-in for Minecraft's FeatureFlagRegistry: hands out the set of all feature flags; plain.
package net.minecraft.world.flag;

public class FeatureFlagRegistry {
    public FeatureFlagSet m_247355_() { return FeatureFlagSet.ALL; }
}
