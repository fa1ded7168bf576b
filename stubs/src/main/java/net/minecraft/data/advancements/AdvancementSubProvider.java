// Stand-in for Minecraft's AdvancementSubProvider: makes advancements and hands each to the saver.
package net.minecraft.data.advancements;

import net.minecraft.advancements.Advancement;
import net.minecraft.core.HolderLookup;

import java.util.function.Consumer;

public interface AdvancementSubProvider {
    void m_245571_(HolderLookup.Provider registries, Consumer<Advancement> saver);
}
