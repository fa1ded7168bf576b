// Stand-in for Minecraft's RuleTestType: a rule test kind, given by its codec.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import com.mojang.serialization.Codec;

public interface RuleTestType<P extends RuleTest> {
    Codec<P> m_74322_();
}
