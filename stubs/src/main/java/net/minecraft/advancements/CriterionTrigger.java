// Stand-in for Minecraft's CriterionTrigger: a trigger by id that makes criterion instances from JSON and tells its listeners.
package net.minecraft.advancements;

import com.google.gson.JsonObject;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public interface CriterionTrigger<T extends CriterionTriggerInstance> {
    ResourceLocation m_7295_();

    T m_5868_(JsonObject json, DeserializationContext context);

    void addListener(Listener<T> listener);

    /**
     * Clears all players' listeners; Minecraft's clears one player's.
     */
    void removeAllListeners();

    /** An advancement's criterion waiting on this trigger. */
    record Listener<T extends CriterionTriggerInstance>(T trigger, Advancement advancement, String criterion) {
        public void m_8033_(ServerPlayer player) { advancement.award(player, criterion); }
    }
}
