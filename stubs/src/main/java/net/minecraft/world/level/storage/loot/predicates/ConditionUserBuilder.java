// Stand-in for Minecraft's ConditionUserBuilder: a loot builder that conditions can be added to.
package net.minecraft.world.level.storage.loot.predicates;

public interface ConditionUserBuilder<T extends ConditionUserBuilder<T>> {
    T m_79080_(LootItemCondition.Builder condition);

    default T when(LootItemCondition.Builder condition) { return m_79080_(condition); }
}
