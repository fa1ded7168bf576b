/*
 * A criterion trigger with no conditions: its JSON body is ignored, and trigger completes every
 * instance held for the given player because the test passed to m_66234_ always returns true.
 */
package belvilix.shanhaixiantu.advance;

import com.google.gson.JsonObject;

import belvilix.shanhaixiantu.ModMain;

import net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance;
import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class SHSimpleTrigger extends SimpleCriterionTrigger<SHSimpleTrigger.TriggerInstance> {
	/**
	 * Static, so each constructor call overwrites it, and every trigger and instance of this class
	 * reads the name given last.
	 */
	static ResourceLocation ID;

	public SHSimpleTrigger(String name) {
		ID = ModMain.prefix(name);
	}

	public ResourceLocation m_7295_() {
		return ID;
	}

	@Override
	public SHSimpleTrigger.TriggerInstance m_7214_(JsonObject json, ContextAwarePredicate predicate,
			DeserializationContext deserializationContext) {
		// Only the context predicate is kept; nothing is read from the JSON.
		return new SHSimpleTrigger.TriggerInstance(predicate);
	}

	public void trigger(ServerPlayer serverPlayer) {
		this.m_66234_(serverPlayer, (instance) -> {
			return true;
		});
	}

	public static class TriggerInstance extends AbstractCriterionTriggerInstance {
		public TriggerInstance(ContextAwarePredicate predicate) {
			super(SHSimpleTrigger.ID, predicate);
		}

		public static SHSimpleTrigger.TriggerInstance createInstance() {
			return new SHSimpleTrigger.TriggerInstance(ContextAwarePredicate.f_285567_);
		}
	}
}
