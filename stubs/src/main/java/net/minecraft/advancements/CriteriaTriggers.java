// Stand-in for Minecraft's CriteriaTriggers: the registered criterion triggers, by id.
package net.minecraft.advancements;

import net.minecraft.resources.ResourceLocation;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class CriteriaTriggers {
    /**
     * Starts empty, unlike Minecraft, whose class registers every vanilla trigger when it loads.
     */
    private static final Map<ResourceLocation, CriterionTrigger<?>> CRITERIA = new LinkedHashMap<>();

    public static <T extends CriterionTrigger<?>> T m_10595_(T trigger) {
        if (CRITERIA.containsKey(trigger.m_7295_())) throw new IllegalArgumentException("Duplicate criterion id " + trigger.m_7295_());
        CRITERIA.put(trigger.m_7295_(), trigger);
        return trigger;
    }

    public static CriterionTrigger<?> m_10597_(ResourceLocation id) { return CRITERIA.get(id); }

    public static Collection<CriterionTrigger<?>> all() { return CRITERIA.values(); }
}
