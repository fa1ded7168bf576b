// Stand-in for Minecraft's LootItemEntityPropertyCondition: passes when the roll has the target entity (its properties are kept, not checked).
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.world.level.storage.loot.LootContext;

public class LootItemEntityPropertyCondition implements LootItemCondition {
    private final LootContext.EntityTarget target;
    private final JsonObject predicate;

    LootItemEntityPropertyCondition(LootContext.EntityTarget target, JsonObject predicate) {
        this.target = target;
        this.predicate = predicate;
    }

    public static LootItemCondition.Builder m_81864_(LootContext.EntityTarget target, EntityPredicate.Builder predicate) {
        return () -> new LootItemEntityPropertyCondition(target, predicate.m_36662_().toJson());
    }

    /**
     * Only checks that the target entity is present and never tests the predicate, unlike
     * Minecraft, which does.
     */
    @Override
    public boolean test(LootContext context) { return context.hasParam(target.getParam()); }

    @Override
    public JsonObject toJson() {
        JsonObject json = LootItemCondition.json("minecraft:entity_properties");
        json.addProperty("entity", target.getName());
        json.add("predicate", predicate);
        return json;
    }
}
