// Stand-in for Minecraft's SimpleCriterionTrigger: tells the listening criteria a player met, and keeps the players who triggered it.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.server.level.ServerPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public abstract class SimpleCriterionTrigger<T extends AbstractCriterionTriggerInstance> implements CriterionTrigger<T> {
    private final List<Listener<T>> listeners = new ArrayList<>();
    private final List<ServerPlayer> triggeredBy = new ArrayList<>();

    protected abstract T m_7214_(JsonObject json, ContextAwarePredicate player, DeserializationContext context);

    /**
     * Ignores any "player" conditions in the JSON and always passes the any-predicate, unlike
     * Minecraft, which parses them.
     */
    @Override
    public final T m_5868_(JsonObject json, DeserializationContext context) { return m_7214_(json, ContextAwarePredicate.f_285567_, context); }

    @Override
    public void addListener(Listener<T> listener) { listeners.add(listener); }

    @Override
    public void removeAllListeners() { listeners.clear(); }

    /** The players this trigger fired for, in order. */
    public List<ServerPlayer> triggeredBy() { return triggeredBy; }

    protected void m_66234_(ServerPlayer player, Predicate<T> test) {
        triggeredBy.add(player);
        for (Listener<T> listener : new ArrayList<>(listeners)) {
            if (test.test(listener.trigger())) listener.m_8033_(player);
        }
    }
}
