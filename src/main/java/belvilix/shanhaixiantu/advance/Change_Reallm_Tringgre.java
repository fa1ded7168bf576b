/*
 * A criterion trigger that fires when a realm UUID is reported for a player. Each criterion keeps
 * a "reallm" string from its JSON. trigger hands a UUID to m_66234_, and each instance held for
 * that player is tested by matches, which turns its string into a name-based UUID and compares the
 * two. When the criterion is serialized, the string is written back under the same key.
 */
package belvilix.shanhaixiantu.advance;

import com.google.gson.JsonObject;

import belvilix.shanhaixiantu.ModMain;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance;
import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.advancements.critereon.SerializationContext;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.GsonHelper;

public class Change_Reallm_Tringgre extends SimpleCriterionTrigger<Change_Reallm_Tringgre.TriggerInstance> {
	static final ResourceLocation ID = ModMain.prefix("changed_reallm");

	public ResourceLocation m_7295_() {
		return ID;
	}

	@Override
	public Change_Reallm_Tringgre.TriggerInstance m_7214_(JsonObject json, ContextAwarePredicate predicate,
			DeserializationContext deserializationContext) {
		// A missing "reallm" key becomes the empty string, not null, so the instance still has a
		// string to hash.
		String dengji = json.has("reallm") ? GsonHelper.m_13906_(json, "reallm") : "";
		return new Change_Reallm_Tringgre.TriggerInstance(predicate, dengji);
	}

	public void trigger(ServerPlayer serverPlayer, UUID dengji) {
		this.m_66234_(serverPlayer, (instance) -> {
			return instance.matches(dengji);
		});
	}

	public static class TriggerInstance extends AbstractCriterionTriggerInstance {
		@Nullable
		private final String reallm;

		public TriggerInstance(ContextAwarePredicate predicate, @Nullable String dengji) {
			super(Change_Reallm_Tringgre.ID, predicate);
			this.reallm = dengji;
		}

		public static TriggerInstance createInstance(String dengji) {
			return new TriggerInstance(ContextAwarePredicate.f_285567_, dengji);
		}

		public boolean matches(UUID dengji) {
			// Uses UUID.nameUUIDFromBytes on the UTF-8 bytes, the same derivation as
			// AttrubutesUUID.register, so a criterion matches only the UUID made from exactly its
			// own "reallm" text.
			if (UUID.nameUUIDFromBytes(reallm.getBytes(StandardCharsets.UTF_8)).equals(dengji))
				return true;
			return false;
		}

		@Override
		public JsonObject m_7683_(SerializationContext serializationContext) {
			JsonObject jsonobject = super.m_7683_(serializationContext);
			jsonobject.addProperty("reallm", reallm);
			return jsonobject;
		}
	}
}
