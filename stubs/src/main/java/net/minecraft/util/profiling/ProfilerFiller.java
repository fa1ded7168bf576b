// Stand-in for Minecraft's ProfilerFiller: the profiler reload listeners are handed; it records nothing.
package net.minecraft.util.profiling;

public interface ProfilerFiller {
    ProfilerFiller INACTIVE = new ProfilerFiller() {};
}
