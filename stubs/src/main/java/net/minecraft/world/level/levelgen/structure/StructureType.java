// Stand-in for Minecraft's StructureType: a structure kind, given by its codec.
package net.minecraft.world.level.levelgen.structure;

import com.mojang.serialization.Codec;

public interface StructureType<S extends Structure> {
    Codec<S> m_214079_();
}
