// Stand-in for Minecraft's FeatureFlagSet: the enabled feature flags; plain, every feature is on.
package net.minecraft.world.flag;

public class FeatureFlagSet {
    static final FeatureFlagSet ALL = new FeatureFlagSet();
}
