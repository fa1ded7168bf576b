// Stand-in for Minecraft's FunctionUserBuilder: a loot builder that functions can be added to.
package net.minecraft.world.level.storage.loot.functions;

public interface FunctionUserBuilder<T extends FunctionUserBuilder<T>> {
    T m_79078_(LootItemFunction.Builder function);

    T m_79073_();

    default T apply(LootItemFunction.Builder function) { return m_79078_(function); }
}
