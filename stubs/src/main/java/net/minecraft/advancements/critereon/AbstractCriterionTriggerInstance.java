// Stand-in for Minecraft's AbstractCriterionTriggerInstance: a criterion's trigger id and player predicate.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;

public abstract class AbstractCriterionTriggerInstance implements CriterionTriggerInstance {
    private final ResourceLocation criterion;
    private final ContextAwarePredicate player;

    public AbstractCriterionTriggerInstance(ResourceLocation criterion, ContextAwarePredicate player) {
        this.criterion = criterion;
        this.player = player;
    }

    @Override
    public ResourceLocation m_7294_() { return criterion; }

    /**
     * Returns empty JSON, whereas Minecraft's version writes the player predicate under "player".
     */
    @Override
    public JsonObject m_7683_(SerializationContext context) { return new JsonObject(); }
}
